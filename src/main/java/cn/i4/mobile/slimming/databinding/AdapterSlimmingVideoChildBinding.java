/*
 * Base binding for the video child row layout. It holds the thumbnail, radio button and text views
 * plus the bindable VideoDataShow, and leaves setChildData to a subclass. Each inflate and bind
 * factory resolves to R.layout.adapter_slimming_video_child; the forms without a component
 * argument pass DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.VideoDataShow;

public abstract class AdapterSlimmingVideoChildBinding extends ViewDataBinding {
    @NonNull
    public final MeasureAppCompatImageView ivVideo;
    @NonNull
    public final AppCompatRadioButton radioCheck;
    @NonNull
    public final AppCompatTextView tvDate;
    /**
     * Written by the subclass's setChildData; getChildData returns it and does not trigger
     * binding.
     */
    @Bindable
    protected VideoDataShow mChildData;

    protected AdapterSlimmingVideoChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MeasureAppCompatImageView ivVideo
        , AppCompatRadioButton radioCheck
        , AppCompatTextView tvDate
        ) {
        // _localFieldCount tells the base class how many observable slots to reserve for property
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideo = ivVideo;
        this.radioCheck = radioCheck;
        this.tvDate = tvDate;
    }
    public abstract void setChildData(@Nullable VideoDataShow childData);
    @Nullable
    public VideoDataShow getChildData() {
        return mChildData;
    }

    @NonNull
    public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding object attached to its root
        // view.
        return ViewDataBinding.<AdapterSlimmingVideoChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_child, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is not added anywhere; the
        // caller must place it.
        return ViewDataBinding.<AdapterSlimmingVideoChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_child, null, false, component);
    }
    public static AdapterSlimmingVideoChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingVideoChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout id and casts it to
        // this type.
        return (AdapterSlimmingVideoChildBinding)bind(component, view, R.layout.adapter_slimming_video_child);
    }
}
