/*
 * Abstract binding base for the process-ignore screen. It holds the screen's views and three
 * included layout bindings, plus three bindable variables: a view model, a click proxy and a list
 * adapter, whose setters are left to a subclass. Static inflate and bind methods create or attach
 * the binding for R.layout.activity_process_ignore. The overloads without a component use
 * DataBindingUtil's default component.
 */
package cn.i4.slimming.databinding;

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

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.activity.ProcessIgnoreActivity;
import cn.i4.slimming.vm.ProcessIgnoreViewModel;

public abstract class ActivityProcessIgnoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final IncludeProcessIgnoreEmptyBinding includeEmpty;

  @NonNull
  public final IncludeIgnoreHintBinding includeHint;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Bindable fields back the getters below. Only the subclass setters assign them.
   */
  @Bindable
  protected ProcessIgnoreViewModel mIgnoreData;

  @Bindable
  protected ProcessIgnoreActivity.ProcessIgnoreProxy mIgnoreClick;

  @Bindable
  protected ListAdapter mIgnoreAdapter;

  /**
   * The views arrive already mapped. _localFieldCount sizes the parent's table of observed fields.
   */
  protected ActivityProcessIgnoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAdd, ConstraintLayout clClear, ToolbarStatusBinding include,
      IncludeProcessIgnoreEmptyBinding includeEmpty, IncludeIgnoreHintBinding includeHint,
      RecyclerView rvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clClear = clClear;
    this.include = include;
    // Each included binding is registered as contained so that it follows this binding's lifecycle
    // owner and rebind cycle. The plain views are not.
    setContainedBinding(include);
    this.includeEmpty = includeEmpty;
    setContainedBinding(includeEmpty);
    this.includeHint = includeHint;
    setContainedBinding(includeHint);
    this.rvProcess = rvProcess;
  }

  public abstract void setIgnoreData(ProcessIgnoreViewModel ignoreData);

  public ProcessIgnoreViewModel getIgnoreData() {
    return mIgnoreData;
  }

  public abstract void setIgnoreClick(ProcessIgnoreActivity.ProcessIgnoreProxy ignoreClick);

  public ProcessIgnoreActivity.ProcessIgnoreProxy getIgnoreClick() {
    return mIgnoreClick;
  }

  public abstract void setIgnoreAdapter(ListAdapter ignoreAdapter);

  public ListAdapter getIgnoreAdapter() {
    return mIgnoreAdapter;
  }

  @NonNull
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityProcessIgnoreBinding>inflateInternal(inflater, R.layout.activity_process_ignore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters of the root view are not resolved against a
    // container.
    return ViewDataBinding.<ActivityProcessIgnoreBinding>inflateInternal(inflater, R.layout.activity_process_ignore, null, false, component);
  }

  public static ActivityProcessIgnoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessIgnoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from activity_process_ignore.
    return (ActivityProcessIgnoreBinding)bind(component, view, R.layout.activity_process_ignore);
  }
}
