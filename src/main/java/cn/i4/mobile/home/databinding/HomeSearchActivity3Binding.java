/*
 * Declares the binding for the third search panel, which has no variables and only exposes its two
 * views, a MagicIndicator and a ViewPager, set once in the constructor. Static factories inflate
 * the home_search_activity_3 layout, or bind an existing view of it, and return this typed
 * binding.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;

public abstract class HomeSearchActivity3Binding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator homeSearchAc3Indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager homeSearchAc3ViewPager;

    protected HomeSearchActivity3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator homeSearchAc3Indicator
        , androidx.viewpager.widget.ViewPager homeSearchAc3ViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearchAc3Indicator = homeSearchAc3Indicator;
        this.homeSearchAc3ViewPager = homeSearchAc3ViewPager;
    }
    @NonNull
    public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<HomeSearchActivity3Binding>inflateInternal(inflater, R.layout.home_search_activity_3, root, attachToRoot, component);
    }
    @NonNull
    public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchActivity3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to add the root view to a hierarchy.
        return ViewDataBinding.<HomeSearchActivity3Binding>inflateInternal(inflater, R.layout.home_search_activity_3, null, false, component);
    }
    public static HomeSearchActivity3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeSearchActivity3Binding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view was inflated from home_search_activity_3; the cast ties the result to
        // this type.
        return (HomeSearchActivity3Binding)bind(component, view, R.layout.home_search_activity_3);
    }
}
