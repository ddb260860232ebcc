/*
 * Declares the views and bindable variables of the app-data clearing screen, together with the
 * factory methods that create its binding. All inflate overloads reach inflateInternal with this
 * screen's layout and use the default binding component unless one is given. bind attaches to a
 * view that is already inflated and casts the result. Subclasses implement the four setters, and
 * the getters return the protected fields those setters may store into.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingAppDataClearActivity;
import cn.i4.mobile.slimming.vm.AppDataClearViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivitySlimmingAppDataClearBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, final, and marked non-null.
   */
  @NonNull
  public final RecyclerView slimmingAppRv1;

  @NonNull
  public final PublicIncludeBindingTitleBinding slimmingIncludeAppDataTitle;

  /**
   * Bindable variables read by the getters. Nothing in this class assigns them, so each stays null
   * unless a subclass setter stores a value.
   */
  @Bindable
  protected AppDataClearViewModel mClearData;

  @Bindable
  protected SlimmingAppDataClearActivity.SlimmingAppProxyClick mProxyClick;

  @Bindable
  protected BaseQuickAdapter mAppDataAdapter;

  @Bindable
  protected ListAdapter mAppDataAdapter2;

  /**
   * _localFieldCount is the number of observer slots the base class reserves for this binding; the
   * two views are passed in already resolved.
   */
  protected ActivitySlimmingAppDataClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView slimmingAppRv1,
      PublicIncludeBindingTitleBinding slimmingIncludeAppDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slimmingAppRv1 = slimmingAppRv1;
    this.slimmingIncludeAppDataTitle = slimmingIncludeAppDataTitle;
  }

  public abstract void setClearData(@Nullable AppDataClearViewModel clearData);

  @Nullable
  public AppDataClearViewModel getClearData() {
    return mClearData;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingAppDataClearActivity.SlimmingAppProxyClick proxyClick);

  @Nullable
  public SlimmingAppDataClearActivity.SlimmingAppProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setAppDataAdapter(@Nullable BaseQuickAdapter appDataAdapter);

  @Nullable
  public BaseQuickAdapter getAppDataAdapter() {
    return mAppDataAdapter;
  }

  public abstract void setAppDataAdapter2(@Nullable ListAdapter appDataAdapter2);

  @Nullable
  public ListAdapter getAppDataAdapter2() {
    return mAppDataAdapter2;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingAppDataClearBinding>inflateInternal(inflater, R.layout.activity_slimming_app_data_clear, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAppDataClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingAppDataClearBinding>inflateInternal(inflater, R.layout.activity_slimming_app_data_clear, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_slimming_app_data_clear, using the default binding
   * component.
   */
  @NonNull
  public static ActivitySlimmingAppDataClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingAppDataClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call returned this layout's binding.
    return (ActivitySlimmingAppDataClearBinding)bind(component, view, R.layout.activity_slimming_app_data_clear);
  }
}
