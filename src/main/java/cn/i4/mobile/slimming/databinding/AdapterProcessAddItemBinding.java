/*
 * Declares the view fields and the bindable ProcessInfo for one process-add list item, plus static
 * methods that inflate adapter_process_add_item or bind an existing view of it. A concrete
 * subclass fills the views through the constructor and implements setProcessInfo, and
 * getProcessInfo returns whatever was last stored in the field.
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
import cn.i4.mobile.slimming.data.bind.ProcessInfo;

import com.lihang.ShadowLayout;

public abstract class AdapterProcessAddItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout processAddInstallAdapterCl;

  @NonNull
  public final AppCompatImageView processAddInstallAdapterIcon;

  @NonNull
  public final AppCompatTextView processAddInstallAdapterName;

  @NonNull
  public final ShadowLayout processAddInstallAdapterSl;

  /**
   * Protected so that the subclass can assign it inside setProcessInfo; it is read back through
   * getProcessInfo.
   */
  @Bindable
  protected ProcessInfo mProcessInfo;

  /**
   * Each view is kept in a final field, so a binding refers to the same views for its whole life.
   */
  protected AdapterProcessAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, ConstraintLayout processAddInstallAdapterCl,
      AppCompatImageView processAddInstallAdapterIcon, AppCompatTextView processAddInstallAdapterName,
      ShadowLayout processAddInstallAdapterSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.processAddInstallAdapterCl = processAddInstallAdapterCl;
    this.processAddInstallAdapterIcon = processAddInstallAdapterIcon;
    this.processAddInstallAdapterName = processAddInstallAdapterName;
    this.processAddInstallAdapterSl = processAddInstallAdapterSl;
  }

  /**
   * Abstract: storing, observing and applying the value to the views is left to the subclass.
   */
  public abstract void setProcessInfo(@Nullable ProcessInfo processInfo);

  @Nullable
  public ProcessInfo getProcessInfo() {
    return mProcessInfo;
  }

  @NonNull
  public static AdapterProcessAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProcessAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_process_add_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AdapterProcessAddItemBinding>inflateInternal(inflater, R.layout.adapter_process_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProcessAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProcessAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<AdapterProcessAddItemBinding>inflateInternal(inflater, R.layout.adapter_process_add_item, null, false, component);
  }

  public static AdapterProcessAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProcessAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view; the cast assumes the view came from
    // adapter_process_add_item.
    return (AdapterProcessAddItemBinding)bind(component, view, R.layout.adapter_process_add_item);
  }
}
