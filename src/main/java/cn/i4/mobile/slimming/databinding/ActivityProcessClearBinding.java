/*
 * Abstract data binding for the activity_process_clear layout. It holds the layout's views as
 * final fields, plus three bindable variables: a ProcessClearViewModel, a BaseDataBindingAdapter
 * and a click proxy from ProcessClearActivity. Three included layouts and a title bar are exposed
 * as nested bindings, next to a shadow container, several text views and the list. inflate and
 * bind delegate to ViewDataBinding with this layout's id, and a concrete subclass implements the
 * setters.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.binding.BaseDataBindingAdapter;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity;
import cn.i4.mobile.slimming.vm.ProcessClearViewModel;

import com.lihang.ShadowLayout;

public abstract class ActivityProcessClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Each included layout has its own binding; reach its views through these fields rather than by
   * searching the root.
   */
  @NonNull
  public final IncludeProcessClearOnBinding includeClearOn;

  @NonNull
  public final IncludeClearClearCompleteBinding includeComplete;

  @NonNull
  public final IncludeProcessScanAppBinding includeScan;

  @NonNull
  public final PublicIncludeBindingTitleBinding processIncludeTitle;

  /**
   * Typed as the com.lihang ShadowLayout container, so its own properties can be set directly.
   */
  @NonNull
  public final ShadowLayout processTopSl;

  /**
   * These text views are fields because they carry ids in the layout. Nothing here sets their
   * text; that is left to the layout's expressions or the activity.
   */
  @NonNull
  public final AppCompatTextView processTvAllSize;

  @NonNull
  public final AppCompatTextView processTvAllSizeT;

  @NonNull
  public final AppCompatTextView processTvClear;

  @NonNull
  public final AppCompatTextView processTvOccupy;

  @NonNull
  public final AppCompatTextView processTvOccupySize;

  @NonNull
  public final AppCompatTextView processTvOccupyT;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Null until setProcessData, setProcessAdapter or setProxyClick runs; the getters return the
   * last stored value.
   */
  @Bindable
  protected ProcessClearViewModel mProcessData;

  @Bindable
  protected BaseDataBindingAdapter mProcessAdapter;

  @Bindable
  protected ProcessClearActivity.ProcessProxyClick mProxyClick;

  /**
   * Each view is stored exactly as given, after ViewDataBinding records the component, root view
   * and local field count.
   */
  protected ActivityProcessClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClear, ConstraintLayout clClear, ConstraintLayout clToolbar,
      IncludeProcessClearOnBinding includeClearOn, IncludeClearClearCompleteBinding includeComplete,
      IncludeProcessScanAppBinding includeScan,
      PublicIncludeBindingTitleBinding processIncludeTitle, ShadowLayout processTopSl,
      AppCompatTextView processTvAllSize, AppCompatTextView processTvAllSizeT,
      AppCompatTextView processTvClear, AppCompatTextView processTvOccupy,
      AppCompatTextView processTvOccupySize, AppCompatTextView processTvOccupyT,
      RecyclerView rvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.clClear = clClear;
    this.clToolbar = clToolbar;
    this.includeClearOn = includeClearOn;
    this.includeComplete = includeComplete;
    this.includeScan = includeScan;
    this.processIncludeTitle = processIncludeTitle;
    this.processTopSl = processTopSl;
    this.processTvAllSize = processTvAllSize;
    this.processTvAllSizeT = processTvAllSizeT;
    this.processTvClear = processTvClear;
    this.processTvOccupy = processTvOccupy;
    this.processTvOccupySize = processTvOccupySize;
    this.processTvOccupyT = processTvOccupyT;
    this.rvProcess = rvProcess;
  }

  /**
   * Left abstract; storing the value and updating the bound views belong to the concrete subclass.
   */
  public abstract void setProcessData(@Nullable ProcessClearViewModel processData);

  @Nullable
  public ProcessClearViewModel getProcessData() {
    return mProcessData;
  }

  /**
   * Takes BaseDataBindingAdapter rather than a general RecyclerView adapter, so only adapters
   * built on that base can be bound.
   */
  public abstract void setProcessAdapter(@Nullable BaseDataBindingAdapter processAdapter);

  @Nullable
  public BaseDataBindingAdapter getProcessAdapter() {
    return mProcessAdapter;
  }

  public abstract void setProxyClick(@Nullable ProcessClearActivity.ProcessProxyClick proxyClick);

  @Nullable
  public ProcessClearActivity.ProcessProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityProcessClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessClearBinding>inflateInternal(inflater, R.layout.activity_process_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityProcessClearBinding>inflateInternal(inflater, R.layout.activity_process_clear, null, false, component);
  }

  /**
   * For a view already inflated from activity_process_clear, using the default component.
   */
  public static ActivityProcessClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result to this type.
    return (ActivityProcessClearBinding)bind(component, view, R.layout.activity_process_clear);
  }
}
