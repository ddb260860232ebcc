/*
 * Views of the location check (har_test_location_activity): the title bar and the map.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;

/**
 * Base of the location check binding: it holds the title include and the map view, has no
 * variables, and leaves finding both views to the Impl.
 */
public abstract class HarTestLocationActivityBinding extends ViewDataBinding {

    @Nullable
    public final View harTestInclude;
    /**
     * Typed as the Baidu map SDK's TextureMapView; the binding only holds it and calls nothing on
     * it.
     */
    @NonNull
    public final com.baidu.mapapi.map.TextureMapView harTestMap;

    /**
     * The Impl passes 0 for _localFieldCount, since nothing in this layout is observed.
     */
    protected HarTestLocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View harTestInclude, com.baidu.mapapi.map.TextureMapView harTestMap
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.harTestInclude = harTestInclude;
        this.harTestMap = harTestMap;
    }

    /**
     * The same factories as the home binding, for har_test_location_activity; the casts hold
     * because the mapper returns a HarTestLocationActivityBindingImpl for this layout and tag.
     */
    @NonNull
    public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HarTestLocationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.har_test_location_activity, root, attachToRoot, component);
    }
    /**
     * With no parent, the root is not attached to anything.
     */
    @NonNull
    public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HarTestLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HarTestLocationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.har_test_location_activity, null, false, component);
    }
    /**
     * Needs the root tag layout/har_test_location_activity_0, or the mapper throws
     * IllegalArgumentException.
     */
    @NonNull
    public static HarTestLocationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HarTestLocationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HarTestLocationActivityBinding)bind(component, view, R.layout.har_test_location_activity);
    }
}
