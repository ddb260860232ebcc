/*
 * Declares the binding for a child row of the app-clear list. It holds the row's constraint
 * layout, two image views, the name and size text views, a ShadowLayout and a plain view, plus the
 * AppData variable whose setter a subclass supplies. Every static inflate and bind method resolves
 * to the slimming_adapter_app_clear_child_new layout, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;

import com.lihang.ShadowLayout;

public abstract class SlimmingAdapterAppClearChildNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout slimmingAppChildCl;

  @NonNull
  public final AppCompatImageView slimmingAppChildIcon;

  @NonNull
  public final AppCompatImageView slimmingAppChildJoin;

  @NonNull
  public final AppCompatTextView slimmingAppChildName;

  @NonNull
  public final AppCompatTextView slimmingAppChildSize;

  @NonNull
  public final ShadowLayout slimmingAppChildSl2;

  @NonNull
  public final View slimmingView;

  /**
   * Written by the subclass setter; getChildData returns it, and it may be null before any value
   * is set.
   */
  @Bindable
  protected AppData mChildData;

  /**
   * Each view argument comes from the subclass's array of found views and is stored in a final
   * field, so these references stay fixed for the life of the binding.
   */
  protected SlimmingAdapterAppClearChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout slimmingAppChildCl,
      AppCompatImageView slimmingAppChildIcon, AppCompatImageView slimmingAppChildJoin,
      AppCompatTextView slimmingAppChildName, AppCompatTextView slimmingAppChildSize,
      ShadowLayout slimmingAppChildSl2, View slimmingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slimmingAppChildCl = slimmingAppChildCl;
    this.slimmingAppChildIcon = slimmingAppChildIcon;
    this.slimmingAppChildJoin = slimmingAppChildJoin;
    this.slimmingAppChildName = slimmingAppChildName;
    this.slimmingAppChildSize = slimmingAppChildSize;
    this.slimmingAppChildSl2 = slimmingAppChildSl2;
    this.slimmingView = slimmingView;
  }

  /**
   * Abstract so that the subclass can mark its views dirty when the data changes.
   */
  public abstract void setChildData(@Nullable AppData ChildData);

  @Nullable
  public AppData getChildData() {
    return mChildData;
  }

  @NonNull
  public static SlimmingAdapterAppClearChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAppClearChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to layout inflation, so the row can be created
    // attached to a parent or detached.
    return ViewDataBinding.<SlimmingAdapterAppClearChildNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_app_clear_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static SlimmingAdapterAppClearChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAppClearChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any container.
    return ViewDataBinding.<SlimmingAdapterAppClearChildNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_app_clear_child_new, null, false, component);
  }

  @NonNull
  public static SlimmingAdapterAppClearChildNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlimmingAdapterAppClearChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (SlimmingAdapterAppClearChildNewBinding)bind(component, view, R.layout.slimming_adapter_app_clear_child_new);
  }
}
