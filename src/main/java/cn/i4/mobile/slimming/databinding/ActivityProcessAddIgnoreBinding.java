/*
 * Abstract data binding for the activity_process_add_ignore layout. It holds the layout's views as
 * final fields, plus three bindable variables: a ProcessIgnoreViewModel, a list adapter and a
 * click proxy from ProcessAddIgnoreActivity. The static inflate and bind methods delegate to
 * ViewDataBinding with this layout's id, and a concrete subclass implements the abstract setters.
 * Callers inflate or bind first, then set the variables the layout's expressions read.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.view.LetterView;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.ProcessAddIgnoreActivity;
import cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel;

public abstract class ActivityProcessAddIgnoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final ConstraintLayout clClear;

  /**
   * An included layout is exposed as its own binding, so its children are reached through
   * includeEmpty and processIgnoreAddIncludeTitle.
   */
  @NonNull
  public final IncludeProcessIgnoreEmptyBinding includeEmpty;

  @NonNull
  public final PublicIncludeBindingTitleBinding processIgnoreAddIncludeTitle;

  @NonNull
  public final AppCompatTextView processIgnoreInstallShow;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final LetterView vAppInstallLetter;

  /**
   * These stay null until the matching setter runs; each getter only returns what was last stored.
   */
  @Bindable
  protected ProcessIgnoreViewModel mIgnoreData;

  @Bindable
  protected ListAdapter mIgnoreAdapter;

  @Bindable
  protected ProcessAddIgnoreActivity.ProcessIgnoreProxyClick mProxyClick;

  /**
   * The views arrive already found in _root. The constructor only stores them, after
   * ViewDataBinding has recorded the component, root and local field count.
   */
  protected ActivityProcessAddIgnoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAdd, ConstraintLayout clClear,
      IncludeProcessIgnoreEmptyBinding includeEmpty,
      PublicIncludeBindingTitleBinding processIgnoreAddIncludeTitle,
      AppCompatTextView processIgnoreInstallShow, RecyclerView rvProcess,
      LetterView vAppInstallLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clClear = clClear;
    this.includeEmpty = includeEmpty;
    this.processIgnoreAddIncludeTitle = processIgnoreAddIncludeTitle;
    this.processIgnoreInstallShow = processIgnoreInstallShow;
    this.rvProcess = rvProcess;
    this.vAppInstallLetter = vAppInstallLetter;
  }

  /**
   * Left abstract: storing the view model and updating the views that depend on it are done by the
   * concrete subclass.
   */
  public abstract void setIgnoreData(@Nullable ProcessIgnoreViewModel ignoreData);

  @Nullable
  public ProcessIgnoreViewModel getIgnoreData() {
    return mIgnoreData;
  }

  public abstract void setIgnoreAdapter(@Nullable ListAdapter ignoreAdapter);

  @Nullable
  public ListAdapter getIgnoreAdapter() {
    return mIgnoreAdapter;
  }

  public abstract void setProxyClick(@Nullable ProcessAddIgnoreActivity.ProcessIgnoreProxyClick proxyClick);

  @Nullable
  public ProcessAddIgnoreActivity.ProcessIgnoreProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, adding the
   * inflated view to root only when it is true.
   */
  @NonNull
  public static ActivityProcessAddIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessAddIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_process_add_ignore and returns the binding generated for that
    // layout.
    return ViewDataBinding.<ActivityProcessAddIgnoreBinding>inflateInternal(inflater, R.layout.activity_process_add_ignore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessAddIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessAddIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller must attach the
    // view itself.
    return ViewDataBinding.<ActivityProcessAddIgnoreBinding>inflateInternal(inflater, R.layout.activity_process_add_ignore, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityProcessAddIgnoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessAddIgnoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the lookup picks this layout's binding class for the view.
    return (ActivityProcessAddIgnoreBinding)bind(component, view, R.layout.activity_process_add_ignore);
  }
}
