/*
 * Declares the views and the single bindable AudioDataShow variable for the audio list item, plus
 * static helpers that inflate adapter_slimming_audio or bind a view already inflated from it.
 * setData is left to a subclass, which stores the value in mData and refreshes the views. getData
 * only returns the stored field, so it gives null until a value has been set.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.slimming.R;

public abstract class AdapterSlimmingAudioBinding extends ViewDataBinding {
    /**
     * The selection icon, name, artist, container and size views; each is fixed at construction
     * and never null.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView radioCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingAudioName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingAudioSing;
    @NonNull
    public final com.lihang.ShadowLayout slimmingAudioSl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    /**
     * Read by getData and written by the subclass's setData.
     */
    @Bindable
    protected AudioDataShow mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected AdapterSlimmingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView radioCheck
        , androidx.appcompat.widget.AppCompatTextView slimmingAudioName
        , androidx.appcompat.widget.AppCompatTextView slimmingAudioSing
        , com.lihang.ShadowLayout slimmingAudioSl
        , androidx.appcompat.widget.AppCompatTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioCheck = radioCheck;
        this.slimmingAudioName = slimmingAudioName;
        this.slimmingAudioSing = slimmingAudioSing;
        this.slimmingAudioSl = slimmingAudioSl;
        this.tvSize = tvSize;
    }

    public abstract void setData(@Nullable AudioDataShow data);

    @Nullable
    public AudioDataShow getData() {
        return mData;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static AdapterSlimmingAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSlimmingAudioBinding>inflateInternal(inflater, R.layout.adapter_slimming_audio, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static AdapterSlimmingAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSlimmingAudioBinding>inflateInternal(inflater, R.layout.adapter_slimming_audio, null, false, component);
    }
    /**
     * Binds a view already inflated from adapter_slimming_audio, using the default component.
     */
    public static AdapterSlimmingAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id so the binding created matches it, then casts the result to this
     * type.
     */
    @Deprecated
    public static AdapterSlimmingAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSlimmingAudioBinding)bind(component, view, R.layout.adapter_slimming_audio);
    }
}
