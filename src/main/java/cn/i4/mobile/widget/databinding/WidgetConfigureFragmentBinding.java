/*
 * Defines the abstract data-binding type for the widget_configure_fragment layout, which exposes
 * one FrameLayout container. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads attach a binding to a view that has already been
 * inflated. Both paths use DataBindingUtil's default component unless one is passed in. The
 * container field is assigned by the constructor, which WidgetConfigureFragmentBindingImpl calls
 * with the view it mapped.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;

public abstract class WidgetConfigureFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout widgetConfigureFragmentContainer;
    protected WidgetConfigureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout widgetConfigureFragmentContainer
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetConfigureFragmentContainer = widgetConfigureFragmentContainer;
    }
    @NonNull
    public static WidgetConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the global default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<WidgetConfigureFragmentBinding>inflateInternal(inflater, R.layout.widget_configure_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WidgetConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false is the same as the three-argument overload with no parent.
        return ViewDataBinding.<WidgetConfigureFragmentBinding>inflateInternal(inflater, R.layout.widget_configure_fragment, null, false, component);
    }
    public static WidgetConfigureFragmentBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WidgetConfigureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind inherited from ViewDataBinding looks up the binding by layout id; the
        // cast assumes the view was inflated from widget_configure_fragment.
        return (WidgetConfigureFragmentBinding)bind(component, view, R.layout.widget_configure_fragment);
    }
}
