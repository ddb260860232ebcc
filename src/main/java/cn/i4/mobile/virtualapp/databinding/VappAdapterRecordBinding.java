/*
 * Declares the typed binding for one record row layout. It holds final references to the row's
 * ConstraintLayout, two text views and two image views, plus one bindable LocationContainerItem
 * whose setter a subclass implements. The inflate overloads create a new row from
 * R.layout.vapp_adapter_record through ViewDataBinding.inflateInternal, while bind wraps a row
 * view that already exists. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem;

public abstract class VappAdapterRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vAppRecordAdapterCity;

  @NonNull
  public final ConstraintLayout vAppRecordAdapterCl;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterDel;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterDetail;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterIcon;

  /**
   * Item shown by this row. getData returns the last value given to setData, or null before any
   * call.
   */
  @Bindable
  protected LocationContainerItem mData;

  /**
   * The subclass passes in the views it found. Each one is stored once in a final field, so these
   * references stay valid for the life of the binding.
   */
  protected VappAdapterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vAppRecordAdapterCity, ConstraintLayout vAppRecordAdapterCl,
      AppCompatImageView vAppRecordAdapterDel, AppCompatTextView vAppRecordAdapterDetail,
      AppCompatImageView vAppRecordAdapterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppRecordAdapterCity = vAppRecordAdapterCity;
    this.vAppRecordAdapterCl = vAppRecordAdapterCl;
    this.vAppRecordAdapterDel = vAppRecordAdapterDel;
    this.vAppRecordAdapterDetail = vAppRecordAdapterDetail;
    this.vAppRecordAdapterIcon = vAppRecordAdapterIcon;
  }

  /**
   * Abstract: the concrete binding decides how a new item reaches the row's views.
   */
  public abstract void setData(@Nullable LocationContainerItem data);

  @Nullable
  public LocationContainerItem getData() {
    return mData;
  }

  /**
   * For list rows, pass the RecyclerView as root with attachToRoot set to false. Layout params
   * then come from the parent without adding the view, since the RecyclerView attaches the row
   * itself.
   */
  @NonNull
  public static VappAdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappAdapterRecordBinding>inflateInternal(inflater, R.layout.vapp_adapter_record, root, attachToRoot, component);
  }

  @NonNull
  public static VappAdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params from the row's XML root are not resolved against any
    // container.
    return ViewDataBinding.<VappAdapterRecordBinding>inflateInternal(inflater, R.layout.vapp_adapter_record, null, false, component);
  }

  public static VappAdapterRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that was inflated earlier. The layout id decides which binding
    // ViewDataBinding.bind builds, and the cast relies on that.
    return (VappAdapterRecordBinding)bind(component, view, R.layout.vapp_adapter_record);
  }
}
