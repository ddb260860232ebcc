/*
 * Declares the binding for the activity_slimming_image_big layout. It holds final references to
 * the layout's views, its included bindings and a view stub, plus two bindable variables whose
 * setters a subclass supplies. Static inflate and bind methods pass the layout id to the
 * data-binding runtime and return the concrete binding it creates, using the default component
 * unless one is passed in.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageBigViewModel;

public abstract class ActivitySlimmingImageBigBinding extends ViewDataBinding {

    /**
     * The getters return exactly what the setters stored, so they return null before any setter
     * has run.
     */
    @Bindable
    protected ImageBigViewModel mBigData;

    @Bindable
    protected BaseExpandListAdapter mBigAdapter;

    public final IncludeSlimmingImageShowBinding includeHead;

    public final IncludeSlimmingClearBinding includeClear;

    public final NestedScrollView scrollView;

    public final RecyclerView rvAudio;

    public final ToolbarStatusBinding includes;

    public final ConstraintLayout clToolbar;

    public final ViewStubProxy vsComplete;

    /**
     * The parameters arrive in a fixed order that the subclass constructor must match.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivitySlimmingImageBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , cn.i4.slimming.databinding.IncludeSlimmingClearBinding includeClear
        , cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding includeHead
        , cn.i4.basics.databinding.ToolbarStatusBinding includes
        , androidx.recyclerview.widget.RecyclerView rvAudio
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.databinding.ViewStubProxy vsComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.includeClear = includeClear;
        // Each included binding is registered as contained so the base class links it to this
        // parent. Plain views and the stub proxy are only stored.
        setContainedBinding(this.includeClear);
        this.includeHead = includeHead;
        setContainedBinding(this.includeHead);
        this.includes = includes;
        setContainedBinding(this.includes);
        this.rvAudio = rvAudio;
        this.scrollView = scrollView;
        // vsComplete wraps a ViewStub, so its content exists only after the stub has been
        // inflated.
        this.vsComplete = vsComplete;
    }



    /**
     * Implemented in the subclass; getBigData reads back the field that the setter stores.
     */
    public abstract void setBigData(@Nullable ImageBigViewModel BigData);




    @Nullable
    public ImageBigViewModel getBigData() {
        return mBigData;
    }





    public abstract void setBigAdapter(@Nullable BaseExpandListAdapter BigAdapter);




    @Nullable
    public BaseExpandListAdapter getBigAdapter() {
        return mBigAdapter;
    }





    @NonNull
    public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
        @Deprecated
    public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ActivitySlimmingImageBigBinding>inflateInternal(inflater, R.layout.activity_slimming_image_big, root, attachToRoot, component);
    }


    @NonNull
    public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
        @Deprecated
    public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached.
        return ViewDataBinding.<ActivitySlimmingImageBigBinding>inflateInternal(inflater, R.layout.activity_slimming_image_big, null, false, component);
    }


    @NonNull
    public static ActivitySlimmingImageBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ActivitySlimmingImageBigBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The layout id tells the runtime which binding to build,
        // and the result is cast to this type.
        return (ActivitySlimmingImageBigBinding)bind(component, view, R.layout.activity_slimming_image_big);
    }
}
