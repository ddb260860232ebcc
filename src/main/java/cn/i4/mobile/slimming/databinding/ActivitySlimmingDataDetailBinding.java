/*
 * Abstract data binding for the activity_slimming_data_detail layout. It holds the views that
 * layout exposes, the included toolbar binding and two bindable variables: a view model and a
 * click proxy. The variable setters are abstract so that ActivitySlimmingDataDetailBindingImpl can
 * mark dirty bits and schedule a rebind, and the getters only return the stored fields. Each
 * inflate or bind factory without a component passes the default DataBindingUtil component to its
 * deprecated overload, which does the work through ViewDataBinding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingDataDetailActivity;
import cn.i4.mobile.slimming.ui.view.SectorView;
import cn.i4.mobile.slimming.vm.AppDetailViewModel;

public abstract class ActivitySlimmingDataDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divDataEnd;
    @NonNull
    public final View divDataStart;
    /**
     * This holds the binding of the included toolbar layout rather than a plain View. The Impl
     * makes this binding its container and rebinds it through executeBindingsOn.
     */
    @NonNull
    public final ToolbarStatusBinding include;
    @NonNull
    public final AppCompatImageView ivAppIcon;
    @NonNull
    public final SectorView sectorView;
    @NonNull
    public final AppCompatTextView tvProText;
    /**
     * Set only through setAppData, and read in executeBindings to reach its data and barBinging
     * LiveData.
     */
    @Bindable
    protected AppDetailViewModel mAppData;
    @Bindable
    protected SlimmingDataDetailActivity.SlimmingSettingProxy mClick;

    /**
     * The Impl calls this with views cast from its mapped bindings array. _localFieldCount tells
     * ViewDataBinding how many observed fields to keep slots for.
     */
    protected ActivitySlimmingDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divDataEnd, View divDataStart, ToolbarStatusBinding include, AppCompatImageView ivAppIcon,
            SectorView sectorView, AppCompatTextView tvProText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divDataEnd = divDataEnd;
        this.divDataStart = divDataStart;
        this.include = include;
        this.ivAppIcon = ivAppIcon;
        this.sectorView = sectorView;
        this.tvProText = tvProText;
    }

    public abstract void setAppData(@Nullable AppDetailViewModel appData);

    @Nullable
    public AppDetailViewModel getAppData() {
        return mAppData;
    }

    public abstract void setClick(@Nullable SlimmingDataDetailActivity.SlimmingSettingProxy click);

    @Nullable
    public SlimmingDataDetailActivity.SlimmingSettingProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_slimming_data_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivitySlimmingDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_data_detail, null, false, component);
    }

    public static ActivitySlimmingDataDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySlimmingDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The cast
        // relies on the view coming from activity_slimming_data_detail.
        return (ActivitySlimmingDataDetailBinding)bind(component, view, R.layout.activity_slimming_data_detail);
    }
}
