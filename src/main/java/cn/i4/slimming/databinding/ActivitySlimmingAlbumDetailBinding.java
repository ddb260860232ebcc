/*
 * Declares the typed view handles and bindable variables of the album detail screen's layout, plus
 * static ways to create the binding. The inflate variants inflate activity_slimming_album_detail,
 * while bind attaches to a view already inflated from it; each returns the layout's binding cast
 * to this type. The two setters are abstract, and the getters return the protected fields
 * mDetailData and mDetailAdapter, which are null until set.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivitySlimmingAlbumDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClear;
    @NonNull
    public final cn.i4.basics.databinding.ToolbarStatusBinding include;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudio;
    /**
     * The proxy wraps a ViewStub, so the views inside it are absent until the stub is inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsComplete;
    @Bindable
    protected cn.i4.slimming.vm.AlbumDetailViewModel mDetailData;
    @Bindable
    protected cn.i4.basics.ui.adapter.BaseExpandListAdapter mDetailAdapter;

    protected ActivitySlimmingAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnClear
        , cn.i4.basics.databinding.ToolbarStatusBinding include
        , androidx.appcompat.widget.LinearLayoutCompat llImage
        , androidx.recyclerview.widget.RecyclerView rvAudio
        , androidx.databinding.ViewStubProxy vsComplete
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.include = include;
        // Marking the toolbar include as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.include);
        this.llImage = llImage;
        this.rvAudio = rvAudio;
        this.vsComplete = vsComplete;
    }
    public abstract void setDetailData(@Nullable cn.i4.slimming.vm.AlbumDetailViewModel DetailData);
    @Nullable
    public cn.i4.slimming.vm.AlbumDetailViewModel getDetailData() {
        return mDetailData;
    }
    public abstract void setDetailAdapter(@Nullable cn.i4.basics.ui.adapter.BaseExpandListAdapter DetailAdapter);
    @Nullable
    public cn.i4.basics.ui.adapter.BaseExpandListAdapter getDetailAdapter() {
        return mDetailAdapter;
    }
    @NonNull
    public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivitySlimmingAlbumDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.slimming.R.layout.activity_slimming_album_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingAlbumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root gets no layout parameters from a parent.
        return (ActivitySlimmingAlbumDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.i4.slimming.R.layout.activity_slimming_album_detail, null, false, component);
    }
    @NonNull
    public static ActivitySlimmingAlbumDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingAlbumDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a hierarchy inflated from activity_slimming_album_detail.
        return (ActivitySlimmingAlbumDetailBinding)bind(component, view, cn.i4.slimming.R.layout.activity_slimming_album_detail);
    }
}
