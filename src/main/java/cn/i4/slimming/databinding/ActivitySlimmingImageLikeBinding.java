/*
 * Abstract binding for the activity_slimming_image_like layout. It holds the toolbar container, a
 * RecyclerView and four included layout bindings, plus the likeData view model and likeAdapter
 * variables, whose setters a concrete subclass supplies. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding, and use the default binding component when none is
 * given.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageLikeViewModel;

public abstract class ActivitySlimmingImageLikeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Set only through the subclass's setter; the getter returns whatever was last set, which may
     * be null.
     */
    @Bindable
    protected ImageLikeViewModel mLikeData;
    public final IncludeCleanableCompleteBinding imageComplete;

    @NonNull
    public final IncludeSlimmingClearBinding includeClear;

    @NonNull
    public final ItemSlimmingImageLikeLoadBinding includeLoad;

    @NonNull
    public final ToolbarStatusBinding includes;

    @Bindable
    protected BaseExpandListAdapter mLikeAdapter;

    @NonNull
    public final RecyclerView rvScreen;

    protected ActivitySlimmingImageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ConstraintLayout clToolbar, IncludeCleanableCompleteBinding imageComplete, IncludeSlimmingClearBinding includeClear
         , ItemSlimmingImageLikeLoadBinding includeLoad, ToolbarStatusBinding includes, RecyclerView rvScreen
        ) {
        // _localFieldCount is the number of observable ids the subclass registers, and it goes
        // straight to the superclass.
        super( _bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.imageComplete = imageComplete;
        // Links each include to this binding so that a rebind the include requests is routed
        // through this one; clToolbar and rvScreen are plain views and need no such link.
        setContainedBinding(this.imageComplete);
        this.includeClear = includeClear;
        setContainedBinding(this.includeClear);
        this.includeLoad = includeLoad;
        setContainedBinding(this.includeLoad);
        this.includes = includes;
        setContainedBinding(this.includes);
        this.rvScreen = rvScreen;
    }

    public abstract void setLikeData( ImageLikeViewModel likeData);
    public ImageLikeViewModel getLikeData() {
        return mLikeData;
    }

    public abstract void setLikeAdapter( BaseExpandListAdapter likeAdapter);
    public BaseExpandListAdapter getLikeAdapter() {
        return mLikeAdapter;
    }

    /**
     * Uses the app's default component; the overload that takes a component inflates
     * activity_slimming_image_like and attaches it to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySlimmingImageLikeBinding>inflateInternal(inflater, R.layout.activity_slimming_image_like, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout params of the layout's root element are not applied
     * until the view is attached.
     */
    @NonNull
    public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySlimmingImageLikeBinding>inflateInternal(inflater, R.layout.activity_slimming_image_like, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated; the cast expects the view to come from
     * activity_slimming_image_like.
     */
    public static ActivitySlimmingImageLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySlimmingImageLikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySlimmingImageLikeBinding)bind(component, view, R.layout.activity_slimming_image_like);
    }
}
