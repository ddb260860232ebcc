/*
 * Declares the binding for the recycle screen's layout, holding final references to its twelve
 * bound views and included bindings plus four bindable variables. Getters return the stored
 * variables, while setters are abstract and left to a concrete subclass. Every static inflate and
 * bind factory resolves to the activity_slimming_recycle layout, and the overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Extends ViewDataBinding, which supplies inflateInternal and bind for the factories below.
 */
public abstract class ActivitySlimmingRecycleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRestore;
    /**
     * imageComplete and videoComplete are bindings of an included layout rather than views, so
     * their inner views are reached through them.
     */
    @NonNull
    public final cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding imageComplete;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;
    /**
     * The title is a binding of an included layout from another module, exposed the same way as
     * the complete panels.
     */
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding slimmingRecycleTitle;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabItem1;
    @NonNull
    public final com.google.android.material.tabs.TabItem tabItem2;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding videoComplete;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The variables are protected so an implementing subclass can assign them directly, and each
     * stays null until its setter runs.
     */
    @Bindable
    protected cn.i4.mobile.slimming.vm.RecycleViewModel mRecycleData;
    @Bindable
    protected cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy mRecyclerClick;
    @Bindable
    protected androidx.recyclerview.widget.ListAdapter mImageAdapter;
    @Bindable
    protected androidx.recyclerview.widget.ListAdapter mVideoAdapter;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored
     * unchanged with no null check.
     */
    protected ActivitySlimmingRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDel
        , androidx.appcompat.widget.AppCompatButton btnRestore
        , cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding imageComplete
        , androidx.appcompat.widget.LinearLayoutCompat llBottom
        , androidx.recyclerview.widget.RecyclerView rvImage
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding slimmingRecycleTitle
        , com.google.android.material.tabs.TabItem tabItem1
        , com.google.android.material.tabs.TabItem tabItem2
        , com.google.android.material.tabs.TabLayout tabLayout
        , cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding videoComplete
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.btnRestore = btnRestore;
        this.imageComplete = imageComplete;
        this.llBottom = llBottom;
        this.rvImage = rvImage;
        this.rvVideo = rvVideo;
        this.slimmingRecycleTitle = slimmingRecycleTitle;
        this.tabItem1 = tabItem1;
        this.tabItem2 = tabItem2;
        this.tabLayout = tabLayout;
        this.videoComplete = videoComplete;
        this.viewPager = viewPager;
    }
    /**
     * Abstract because this class only stores the value, while the getter simply returns whatever
     * was last assigned.
     */
    public abstract void setRecycleData(@Nullable cn.i4.mobile.slimming.vm.RecycleViewModel recycleData);
    @Nullable
    public cn.i4.mobile.slimming.vm.RecycleViewModel getRecycleData() {
        return mRecycleData;
    }
    public abstract void setRecyclerClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy recyclerClick);
    @Nullable
    public cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity.RecycleProxy getRecyclerClick() {
        return mRecyclerClick;
    }
    public abstract void setImageAdapter(@Nullable androidx.recyclerview.widget.ListAdapter imageAdapter);
    @Nullable
    public androidx.recyclerview.widget.ListAdapter getImageAdapter() {
        return mImageAdapter;
    }
    public abstract void setVideoAdapter(@Nullable androidx.recyclerview.widget.ListAdapter videoAdapter);
    @Nullable
    public androidx.recyclerview.widget.ListAdapter getVideoAdapter() {
        return mVideoAdapter;
    }

    /**
     * Uses the default component. attachToRoot has the usual LayoutInflater meaning of adding the
     * inflated view to root.
     */
    @NonNull
    public static ActivitySlimmingRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_slimming_recycle and returns its binding typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivitySlimmingRecycleBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.activity_slimming_recycle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlimmingRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the new root.
        return androidx.databinding.ViewDataBinding.<ActivitySlimmingRecycleBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.activity_slimming_recycle, null, false, component);
    }
    @NonNull
    public static ActivitySlimmingRecycleBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingRecycleBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding matches activity_slimming_recycle, and the result is
        // cast to this type.
        return (ActivitySlimmingRecycleBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.activity_slimming_recycle);
    }
}
