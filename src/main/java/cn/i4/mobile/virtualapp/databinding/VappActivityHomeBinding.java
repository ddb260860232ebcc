/*
 * Typed handle on the views of the vapp_activity_home layout and on the three variables its
 * expressions use: a list adapter, the home view model and a click proxy from VAppHomeActivity.
 * Besides the RecyclerView, the layout holds a separate empty-state group with its own image, hint
 * and add text, plus an included title binding. The static inflate and bind methods create or
 * attach an instance through DataBindingUtil. The final view fields are assigned once by the
 * constructor.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppHomeViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class VappActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final AppCompatTextView vAppHomeDel;

  @NonNull
  public final AppCompatTextView vAppHomeEmptyAdd;

  @NonNull
  public final ConstraintLayout vAppHomeEmptyCl;

  @NonNull
  public final AppCompatTextView vAppHomeEmptyHint;

  @NonNull
  public final AppCompatImageView vAppHomeEmptyIv;

  @NonNull
  public final AppCompatTextView vAppHomeQuit;

  @NonNull
  public final RecyclerView vAppHomeRv;

  @NonNull
  public final AppCompatTextView vappHomeAdd;

  /**
   * Binding of an included title layout; its views are reached through this object, not as direct
   * fields.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding vappHomeTitle;

  /**
   * Bindable variables that the getters read back; each one is null until it is assigned.
   */
  @Bindable
  protected BaseQuickAdapter mInstallAdapter;

  @Bindable
  protected VAppHomeViewModel mData;

  @Bindable
  protected VAppHomeActivity.VAppHomeProxyClick mProxyClick;

  /**
   * The views arrive already located by the concrete subclass. _localFieldCount is the number of
   * observable variables that subclass listens to.
   */
  protected VappActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ringToolsItemSl, AppCompatTextView vAppHomeDel,
      AppCompatTextView vAppHomeEmptyAdd, ConstraintLayout vAppHomeEmptyCl,
      AppCompatTextView vAppHomeEmptyHint, AppCompatImageView vAppHomeEmptyIv,
      AppCompatTextView vAppHomeQuit, RecyclerView vAppHomeRv, AppCompatTextView vappHomeAdd,
      PublicIncludeBindingTitleBinding vappHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.vAppHomeDel = vAppHomeDel;
    this.vAppHomeEmptyAdd = vAppHomeEmptyAdd;
    this.vAppHomeEmptyCl = vAppHomeEmptyCl;
    this.vAppHomeEmptyHint = vAppHomeEmptyHint;
    this.vAppHomeEmptyIv = vAppHomeEmptyIv;
    this.vAppHomeQuit = vAppHomeQuit;
    this.vAppHomeRv = vAppHomeRv;
    this.vappHomeAdd = vappHomeAdd;
    this.vappHomeTitle = vappHomeTitle;
  }

  public abstract void setInstallAdapter(@Nullable BaseQuickAdapter installAdapter);

  @Nullable
  public BaseQuickAdapter getInstallAdapter() {
    return mInstallAdapter;
  }

  public abstract void setData(@Nullable VAppHomeViewModel data);

  @Nullable
  public VAppHomeViewModel getData() {
    return mData;
  }

  public abstract void setProxyClick(@Nullable VAppHomeActivity.VAppHomeProxyClick proxyClick);

  @Nullable
  public VAppHomeActivity.VAppHomeProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vapp_activity_home and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<VappActivityHomeBinding>inflateInternal(inflater, R.layout.vapp_activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is attached.
   */
  @NonNull
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VappActivityHomeBinding>inflateInternal(inflater, R.layout.vapp_activity_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from vapp_activity_home; view must be the root of that layout.
   */
  public static VappActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout resource being mapped to this binding class.
    return (VappActivityHomeBinding)bind(component, view, R.layout.vapp_activity_home);
  }
}
