/*
 * Declares the binding for the slimming main activity layout. It exposes the id-bearing views as
 * public final fields and holds three bindable variables (click proxy, view model and list
 * adapter), whose setters a concrete subclass must supply. Static factories either inflate
 * activity_slimming_main through inflateInternal or bind an existing view. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity;
import cn.i4.mobile.slimming.ui.adapter.SlimmingBindingAdapter;
import cn.i4.mobile.slimming.ui.view.RadarView;
import cn.i4.mobile.slimming.vm.SlimmingViewModel;

public abstract class ActivitySlimmingMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnStop;
    @NonNull
    public final CircleProgress circleProgress;
    @NonNull
    public final ConstraintLayout clSlimming;
    /**
     * Holds the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final ToolbarStatusBinding include;
    @NonNull
    public final RecyclerView lvSlimming;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadarView radarView;
    @NonNull
    public final AppCompatTextView tvProgress;
    @NonNull
    public final AppCompatTextView tvSystemSize;
    /**
     * The getters read these protected fields, and the subclass setters are expected to assign
     * them.
     */
    @Bindable
    protected SlimmingMainActivity.SlimmingClickProxy mClick;
    @Bindable
    protected SlimmingViewModel mVm;
    @Bindable
    protected SlimmingBindingAdapter mSlimmingAdapter;

    /**
     * _localFieldCount is passed up to size the observer slots the subclass uses. Every view
     * reference is assigned once, here.
     */
    protected ActivitySlimmingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnStop, CircleProgress circleProgress, ConstraintLayout clSlimming,
        ToolbarStatusBinding include, RecyclerView lvSlimming, ProgressBar progressBar,
        RadarView radarView, AppCompatTextView tvProgress, AppCompatTextView tvSystemSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStop = btnStop;
        this.circleProgress = circleProgress;
        this.clSlimming = clSlimming;
        this.include = include;
        this.lvSlimming = lvSlimming;
        this.progressBar = progressBar;
        this.radarView = radarView;
        this.tvProgress = tvProgress;
        this.tvSystemSize = tvSystemSize;
    }

    /**
     * The setters are abstract so the subclass can mark its own dirty bits and request a rebind
     * after storing the value.
     */
    public abstract void setClick(@Nullable SlimmingMainActivity.SlimmingClickProxy Click);

    @Nullable
    public SlimmingMainActivity.SlimmingClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable SlimmingViewModel Vm);

    @Nullable
    public SlimmingViewModel getVm() {
        return mVm;
    }

    public abstract void setSlimmingAdapter(@Nullable SlimmingBindingAdapter SlimmingAdapter);

    @Nullable
    public SlimmingBindingAdapter getSlimmingAdapter() {
        return mSlimmingAdapter;
    }

    @NonNull
    public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater semantics for root and attachToRoot, supplying the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySlimmingMainBinding>inflateInternal(inflater, R.layout.activity_slimming_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Passes null and false as the parent and the attach flag, matching the overload above.
        return ViewDataBinding.<ActivitySlimmingMainBinding>inflateInternal(inflater, R.layout.activity_slimming_main, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_slimming_main layout.
     */
    public static ActivitySlimmingMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySlimmingMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding class.
        return (ActivitySlimmingMainBinding)bind(component, view, R.layout.activity_slimming_main);
    }
}
