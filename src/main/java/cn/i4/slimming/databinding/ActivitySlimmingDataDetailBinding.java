/*
 * Declares the abstract binding for the activity_slimming_data_detail layout. It holds the
 * layout's id'd views, including the nested toolbar binding, and two bindable variables, a view
 * model and a click handler, whose setters concrete subclasses implement. The static inflate and
 * bind methods create or attach an instance for that layout. The forms without a component use the
 * default binding component.
 */
package cn.i4.slimming.databinding;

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

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.activity.SlimmingDataDetailActivity;
import cn.i4.slimming.ui.view.SectorView;
import cn.i4.slimming.vm.AppDetailViewModel;

public abstract class ActivitySlimmingDataDetailBinding extends ViewDataBinding {

    @NonNull
    public final View divDataEnd;
    @NonNull
    public final View divDataStart;
    @NonNull
    public final ToolbarStatusBinding include;
    @NonNull
    public final AppCompatImageView ivAppIcon;
    @NonNull
    public final SectorView sectorView;
    @NonNull
    public final AppCompatTextView tvProText;

    /**
     * A concrete subclass assigns this field in setAppData, and getAppData simply returns it.
     */
    @Bindable
    protected AppDetailViewModel mAppData;

    @Bindable
    protected SlimmingDataDetailActivity.SlimmingSettingProxy mClick;

    /**
     * _localFieldCount is forwarded to the base class as the number of observed slots the concrete
     * subclass uses.
     */
    protected ActivitySlimmingDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divDataEnd, View divDataStart, ToolbarStatusBinding include,
        AppCompatImageView ivAppIcon, SectorView sectorView, AppCompatTextView tvProText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divDataEnd = divDataEnd;
        this.divDataStart = divDataStart;
        this.include = include;
        // Registers the toolbar binding as nested in this one, so the base class treats it as a
        // contained binding.
        setContainedBinding(this.include);
        this.ivAppIcon = ivAppIcon;
        this.sectorView = sectorView;
        this.tvProText = tvProText;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is applied to the views.
     */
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
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking form with the default component, which inflates
        // activity_slimming_data_detail.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySlimmingDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_data_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // yet.
        return ViewDataBinding.<ActivitySlimmingDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_data_detail, null, false, component);
    }

    public static ActivitySlimmingDataDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySlimmingDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of activity_slimming_data_detail and
        // casts the result to this type.
        return (ActivitySlimmingDataDetailBinding)bind(component, view, R.layout.activity_slimming_data_detail);
    }
}
