/*
 * Abstract binding for the adapter_slimming_audio row. It holds the radio button, the audio-name,
 * name and size labels, and one AudioDataShow variable that a concrete subclass applies. The
 * static inflate overloads inflate the layout, attached to a parent or detached, and bind attaches
 * to a view that already exists. Each result is cast to this type, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class AdapterSlimmingAudioBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAudioName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    /**
     * The last AudioDataShow set; getData returns it as is, possibly null.
     */
    @Bindable
    protected cn.i4.basics.data.common.AudioDataShow mData;

    /**
     * _localFieldCount sets how many observable fields the base class tracks. The four views are
     * assigned once and never change.
     */
    protected AdapterSlimmingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioCheck
        , androidx.appcompat.widget.AppCompatTextView tvAudioName
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioCheck = radioCheck;
        this.tvAudioName = tvAudioName;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
    /**
     * Abstract, so the concrete binding decides how the audio data is mapped onto the labels and
     * the radio button.
     */
    public abstract void setData(@Nullable cn.i4.basics.data.common.AudioDataShow Data);
    @Nullable
    public cn.i4.basics.data.common.AudioDataShow getData() {
        return mData;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static AdapterSlimmingAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.adapter_slimming_audio, adding it to root only if attachToRoot is
        // true. The layout id fixes the binding type for the cast.
        return (AdapterSlimmingAudioBinding)androidx.databinding.ViewDataBinding.<AdapterSlimmingAudioBinding>inflateInternal(inflater, R.layout.adapter_slimming_audio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingAudioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false leave the row unattached, without parent layout params.
        return (AdapterSlimmingAudioBinding)androidx.databinding.ViewDataBinding.<AdapterSlimmingAudioBinding>inflateInternal(inflater, R.layout.adapter_slimming_audio, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingAudioBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAudioBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from adapter_slimming_audio instead of creating a
        // new one.
        return (AdapterSlimmingAudioBinding)bind(bindingComponent, view, R.layout.adapter_slimming_audio);
    }
}
