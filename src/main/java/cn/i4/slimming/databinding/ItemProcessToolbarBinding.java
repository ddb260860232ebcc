/*
 * Data binding for the item_process_toolbar layout. It exposes a proportion text view and a size
 * text view and holds one ProcessClearViewModel variable. The static factories either inflate the
 * layout or bind an existing view through the ViewDataBinding runtime, which creates the concrete
 * subclass. Callers then pass the view model to setProcessData, and the subclass keeps the texts
 * in step with it.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.vm.ProcessClearViewModel;

public abstract class ItemProcessToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Bound process view model. It is null until setProcessData stores it.
   */
  @Bindable
  protected ProcessClearViewModel mProcessData;

  /**
   * The concrete subclass passes in the views it found in the inflated layout, together with the
   * count of observables it watches.
   */
  protected ItemProcessToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProportion, AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProportion = tvProportion;
    this.tvSize = tvSize;
  }

  /**
   * The concrete subclass stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setProcessData(@Nullable ProcessClearViewModel processData);

  @Nullable
  public ProcessClearViewModel getProcessData() {
    return mProcessData;
  }

  @NonNull
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component and adds the view to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, and the component goes to the runtime unchanged.
    return ViewDataBinding.<ItemProcessToolbarBinding>inflateInternal(inflater, R.layout.item_process_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the view is returned detached.
    return ViewDataBinding.<ItemProcessToolbarBinding>inflateInternal(inflater, R.layout.item_process_toolbar, null, false, component);
  }

  public static ItemProcessToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that was already inflated from this layout.
    return (ItemProcessToolbarBinding)bind(component, view, R.layout.item_process_toolbar);
  }
}
