/*
 * Exposes the views of the activity_process_ignore layout as final fields and holds three bindable
 * values: a list adapter, the view model and a click proxy. The static inflate and bind methods
 * build an instance from that layout resource, either through a LayoutInflater or from a view that
 * is already inflated. Each overload passes the default binding component to ViewDataBinding
 * unless the caller supplies one. Getters read the protected fields directly, while the abstract
 * setters leave storing the value and scheduling a rebind to a concrete subclass.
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

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity;
import cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel;

public abstract class ActivityProcessIgnoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final IncludeProcessIgnoreEmptyBinding includeEmpty;

  @NonNull
  public final ConstraintLayout processIgnoreCl;

  @NonNull
  public final PublicIncludeBindingTitleBinding processIgnoreIncludeTitle;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Read during a binding pass; the getter returns whatever was last set, which may be null.
   */
  @Bindable
  protected ListAdapter mIgnoreAdapter;

  @Bindable
  protected ProcessIgnoreViewModel mIgnoreData;

  @Bindable
  protected ProcessIgnoreActivity.ProcessIgnoreProxy mIgnoreClick;

  /**
   * Receives views already found in the inflated layout; _localFieldCount tells the base class how
   * many observable sources this binding may register.
   */
  protected ActivityProcessIgnoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAdd, ConstraintLayout clClear,
      IncludeProcessIgnoreEmptyBinding includeEmpty, ConstraintLayout processIgnoreCl,
      PublicIncludeBindingTitleBinding processIgnoreIncludeTitle, RecyclerView rvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clClear = clClear;
    this.includeEmpty = includeEmpty;
    this.processIgnoreCl = processIgnoreCl;
    this.processIgnoreIncludeTitle = processIgnoreIncludeTitle;
    this.rvProcess = rvProcess;
  }

  /**
   * Abstract so an implementation can mark the adapter dirty as well as store it; callers should
   * go through this setter rather than the field.
   */
  public abstract void setIgnoreAdapter(@Nullable ListAdapter ignoreAdapter);

  @Nullable
  public ProcessIgnoreViewModel getIgnoreData() {
    return mIgnoreData;
  }

  public abstract void setIgnoreData(@Nullable ProcessIgnoreViewModel ignoreData);

  @Nullable
  public ProcessIgnoreActivity.ProcessIgnoreProxy getIgnoreClick() {
    return mIgnoreClick;
  }

  public abstract void setIgnoreClick(
      @Nullable ProcessIgnoreActivity.ProcessIgnoreProxy ignoreClick);

  @Nullable
  public ListAdapter getIgnoreAdapter() {
    return mIgnoreAdapter;
  }

  @NonNull
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload below matters only when a custom
    // component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root supplies only layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityProcessIgnoreBinding>inflateInternal(inflater, R.layout.activity_process_ignore, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root gets no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ActivityProcessIgnoreBinding>inflateInternal(inflater, R.layout.activity_process_ignore, null, false, bindingComponent);
  }

  public static ActivityProcessIgnoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ActivityProcessIgnoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view came from activity_process_ignore, because the base bind looks
    // up the binding for that layout id.
    return (ActivityProcessIgnoreBinding)bind(bindingComponent, view, R.layout.activity_process_ignore);
  }
}
