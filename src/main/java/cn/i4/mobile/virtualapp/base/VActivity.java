/*
 * Abstract base activity that extends BaseActivity with a view model type and a data binding type.
 * Subclasses supply their layout through layout(). It also hands out the deferred manager from
 * VUiKit and returns itself as both Activity and Context.
 */
package cn.i4.mobile.virtualapp.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.app.BaseActivity;
import cn.i4.mobile.virtualapp.abs.ui.VUiKit;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.jdeferred.android.AndroidDeferredManager;

public abstract class VActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {


    /**
     * Delegates to VUiKit.defer() each time; the activity holds no manager of its own.
     */
    protected AndroidDeferredManager defer() {
        return VUiKit.defer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int layoutId() {
        // BaseActivity asks for its layout id here, and subclasses answer through layout().
        return layout();
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @LayoutRes
    public abstract int layout();

}
