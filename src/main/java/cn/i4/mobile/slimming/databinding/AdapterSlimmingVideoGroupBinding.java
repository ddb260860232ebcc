/*
 * Base binding for the video group row layout. It holds a date header container, an expansion
 * arrow, a radio button, a date text and two plain views. It also declares two bindable variables:
 * the group's VideoDataShowChild data and a RecyclerView ListAdapter, whose setters a subclass
 * implements. Each inflate and bind factory resolves to R.layout.adapter_slimming_video_group; the
 * forms without a component argument use DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.VideoDataShowChild;

public abstract class AdapterSlimmingVideoGroupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDate;
    @NonNull
    public final AppCompatImageView ivExpansion;
    @NonNull
    public final AppCompatRadioButton radioCheck;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View viewLightGray;
    /**
     * Set through the subclass's setDataShow; getDataShow only returns the stored value.
     */
    @Bindable
    protected VideoDataShowChild mDataShow;
    /**
     * A ListAdapter is stored as a bindable variable so the layout's expressions can reach it; it
     * is set through setAudioChildAdapter.
     */
    @Bindable
    protected ListAdapter mAudioChildAdapter;

    protected AdapterSlimmingVideoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDate
        , AppCompatImageView ivExpansion
        , AppCompatRadioButton radioCheck
        , AppCompatTextView tvDate
        , View vBottom
        , View viewLightGray
        ) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.ivExpansion = ivExpansion;
        this.radioCheck = radioCheck;
        this.tvDate = tvDate;
        this.vBottom = vBottom;
        this.viewLightGray = viewLightGray;
    }
    /**
     * Abstract: the subclass must store the value in mDataShow and schedule a rebind.
     */
    public abstract void setDataShow(@Nullable VideoDataShowChild dataShow);
    @Nullable
    public VideoDataShowChild getDataShow() {
        return mDataShow;
    }
    public abstract void setAudioChildAdapter(@Nullable ListAdapter audioChildAdapter);
    @Nullable
    public ListAdapter getAudioChildAdapter() {
        return mAudioChildAdapter;
    }

    @NonNull
    public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into the given parent and returns its binding.
        return ViewDataBinding.<AdapterSlimmingVideoGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_group, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return ViewDataBinding.<AdapterSlimmingVideoGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_group, null, false, component);
    }
    public static AdapterSlimmingVideoGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingVideoGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to the group binding type to hold.
        return (AdapterSlimmingVideoGroupBinding)bind(component, view, R.layout.adapter_slimming_video_group);
    }
}
