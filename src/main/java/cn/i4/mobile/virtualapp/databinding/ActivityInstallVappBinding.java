/*
 * Typed handle on the views of the activity_install_vapp layout and on the four variables its
 * expressions use: the install view model, two list adapters and a click proxy from
 * VAppInstallActivity. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding and DataBindingUtil, which return the concrete subclass that implements the
 * abstract setters. The constructor receives views that are already located, so each final view
 * field stays fixed for the life of the binding.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.view.LetterView;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppInstallViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityInstallVappBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ConstraintLayout vAppInstallCl;

  @NonNull
  public final AppCompatImageView vAppInstallIv;

  @NonNull
  public final LetterView vAppInstallLetter;

  @NonNull
  public final RecyclerView vAppInstallRv;

  @NonNull
  public final AppCompatEditText vAppInstallSearch;

  @NonNull
  public final RecyclerView vAppInstallSearchRv;

  @NonNull
  public final AppCompatTextView vAppInstallShow;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final PublicIncludeBindingTitleBinding vappInstallTitle;

  /**
   * Bindable variables that the getters below read back; each one is null until it is assigned.
   */
  @Bindable
  protected VAppInstallViewModel mData;

  @Bindable
  protected BaseQuickAdapter mInstallAdapter;

  @Bindable
  protected BaseQuickAdapter mSearchAdapter;

  @Bindable
  protected VAppInstallActivity.VAppInstallProxyClick mProxyClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables this binding listens to.
   * The view arguments arrive in the order in which the subclass pulled them from the layout.
   */
  protected ActivityInstallVappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, ConstraintLayout vAppInstallCl,
      AppCompatImageView vAppInstallIv, LetterView vAppInstallLetter, RecyclerView vAppInstallRv,
      AppCompatEditText vAppInstallSearch, RecyclerView vAppInstallSearchRv,
      AppCompatTextView vAppInstallShow, PublicIncludeBindingTitleBinding vappInstallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.vAppInstallCl = vAppInstallCl;
    this.vAppInstallIv = vAppInstallIv;
    this.vAppInstallLetter = vAppInstallLetter;
    this.vAppInstallRv = vAppInstallRv;
    this.vAppInstallSearch = vAppInstallSearch;
    this.vAppInstallSearchRv = vAppInstallSearchRv;
    this.vAppInstallShow = vAppInstallShow;
    this.vappInstallTitle = vappInstallTitle;
  }

  public abstract void setData(@Nullable VAppInstallViewModel data);

  @Nullable
  public VAppInstallViewModel getData() {
    return mData;
  }

  public abstract void setInstallAdapter(@Nullable BaseQuickAdapter installAdapter);

  @Nullable
  public BaseQuickAdapter getInstallAdapter() {
    return mInstallAdapter;
  }

  public abstract void setSearchAdapter(@Nullable BaseQuickAdapter searchAdapter);

  @Nullable
  public BaseQuickAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  public abstract void setProxyClick(
      @Nullable VAppInstallActivity.VAppInstallProxyClick proxyClick);

  @Nullable
  public VAppInstallActivity.VAppInstallProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. root supplies layout parameters,
   * and when attachToRoot is true it also receives the inflated hierarchy.
   */
  @NonNull
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_install_vapp and returns the binding created for
    // its root, cast to this type.
    return ViewDataBinding.<ActivityInstallVappBinding>inflateInternal(inflater, R.layout.activity_install_vapp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallVappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallVappBinding>inflateInternal(inflater, R.layout.activity_install_vapp, null, false, component);
  }

  /**
   * Attaches to a hierarchy already inflated from activity_install_vapp instead of inflating a new
   * one; view must be the root of that layout.
   */
  public static ActivityInstallVappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallVappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout resource being mapped to this binding class.
    return (ActivityInstallVappBinding)bind(component, view, R.layout.activity_install_vapp);
  }
}
