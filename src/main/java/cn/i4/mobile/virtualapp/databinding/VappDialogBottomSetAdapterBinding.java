/*
 * Abstract typed handle over the vapp_dialog_bottom_set_adapter layout. It holds the three views
 * of one row (container, icon and label) and the current VAppDialogSetItem, and it offers
 * factories that either inflate the layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, so the data
 * binding library picks the concrete subclass that writes values into the views. Callers pass the
 * row's data through setItem, and the views refresh on the next binding pass.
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

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.VAppDialogSetItem;

public abstract class VappDialogBottomSetAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vAppHomeDialogAdapterCl;

  @NonNull
  public final AppCompatImageView vAppHomeDialogAdapterIc;

  @NonNull
  public final AppCompatTextView vAppHomeDialogAdapterText;

  /**
   * Last item passed to setItem; getItem returns it as stored, and it may be null.
   */
  @Bindable
  protected VAppDialogSetItem mItem;

  /**
   * The subclass finds the three views and passes them in already cast; _localFieldCount is how
   * many observable objects that subclass watches.
   */
  protected VappDialogBottomSetAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout vAppHomeDialogAdapterCl,
      AppCompatImageView vAppHomeDialogAdapterIc, AppCompatTextView vAppHomeDialogAdapterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppHomeDialogAdapterCl = vAppHomeDialogAdapterCl;
    this.vAppHomeDialogAdapterIc = vAppHomeDialogAdapterIc;
    this.vAppHomeDialogAdapterText = vAppHomeDialogAdapterText;
  }

  /**
   * The concrete subclass stores the item, listens to it and schedules a refresh of the icon and
   * label.
   */
  public abstract void setItem(@Nullable VAppDialogSetItem item);

  @Nullable
  public VAppDialogSetItem getItem() {
    return mItem;
  }

  @NonNull
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the library's default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappDialogBottomSetAdapterBinding>inflateInternal(inflater, R.layout.vapp_dialog_bottom_set_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappDialogBottomSetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<VappDialogBottomSetAdapterBinding>inflateInternal(inflater, R.layout.vapp_dialog_bottom_set_adapter, null, false, component);
  }

  public static VappDialogBottomSetAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappDialogBottomSetAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; nothing is inflated here.
    return (VappDialogBottomSetAdapterBinding)bind(component, view, R.layout.vapp_dialog_bottom_set_adapter);
  }
}
