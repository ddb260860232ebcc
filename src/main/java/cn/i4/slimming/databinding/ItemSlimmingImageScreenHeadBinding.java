/*
 * Abstract binding for the screen-image list header. It holds the included image-show header
 * binding, a radio button, length and title text views, and an ImageScreenViewModel variable. Its
 * static factories inflate or bind item_slimming_image_screen_head and cast the result to this
 * type. Subclasses implement setScreenData and the expression logic; this class only stores the
 * views handed to its constructor.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageScreenViewModel;

public abstract class ItemSlimmingImageScreenHeadBinding extends ViewDataBinding {
    @NonNull
    public final cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding includeHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLength;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Read through getScreenData; subclass implementations of setScreenData assign it.
     */
    @Bindable
    protected ImageScreenViewModel mScreenData;

    protected ItemSlimmingImageScreenHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding includeHead
        , androidx.appcompat.widget.AppCompatRadioButton radioCheck
        , androidx.appcompat.widget.AppCompatTextView tvLength
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHead = includeHead;
        // Registers the included header as a contained binding of this one, so the child binding
        // is linked to this parent binding.
        setContainedBinding(this.includeHead);
        this.radioCheck = radioCheck;
        this.tvLength = tvLength;
        this.tvTitle = tvTitle;
    }
    public abstract void setScreenData(@Nullable ImageScreenViewModel ScreenData);
    @Nullable
    public ImageScreenViewModel getScreenData() {
        return mScreenData;
    }

    @NonNull
    public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the overload taking a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_slimming_image_screen_head and casts the binding that inflateInternal
        // returns for its root.
        return (ItemSlimmingImageScreenHeadBinding)androidx.databinding.ViewDataBinding.<ItemSlimmingImageScreenHeadBinding>inflateInternal(inflater, R.layout.item_slimming_image_screen_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root stands alone without container
        // layout parameters.
        return (ItemSlimmingImageScreenHeadBinding)androidx.databinding.ViewDataBinding.<ItemSlimmingImageScreenHeadBinding>inflateInternal(inflater, R.layout.item_slimming_image_screen_head, null, false, component);
    }
    public static ItemSlimmingImageScreenHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemSlimmingImageScreenHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ItemSlimmingImageScreenHeadBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_slimming_image_screen_head);
    }
}
