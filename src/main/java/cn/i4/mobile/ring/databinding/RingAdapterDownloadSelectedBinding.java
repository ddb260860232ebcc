/*
 * Declares the binding for the ring_adapter_download_selected row of the batch-download screen:
 * a RingtoneItem shown with its name and singer, and a select button that follows the item's
 * check flag. The row container and the select button are what RingtoneDownloadSelectedAdapter
 * attaches its tap listeners to.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.ring.R;

import com.lihang.ShadowLayout;

/**
 * Gives typed access to the four views of the inflated row and holds the row's one bindable
 * variable, the RingtoneItem. Every inflate and bind overload ends in a ViewDataBinding call that
 * is given the ring_adapter_download_selected layout id, so they all return a binding made for
 * that layout. setRingItem is left abstract for the implementing subclass, which stores the item
 * and marks the row for a rebind.
 */
public abstract class RingAdapterDownloadSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final AppCompatRadioButton tvRingDownloadSelect;

  @NonNull
  public final AppCompatTextView tvRingName;

  @NonNull
  public final AppCompatTextView tvRingSing;

  /**
   * Null until a ring item is set; the subclass's setRingItem stores the item here before
   * requesting a rebind, and getRingItem only reads it back.
   */
  @Bindable
  protected RingtoneItem mRingItem;

  protected RingAdapterDownloadSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout ringToolsItemSl, AppCompatRadioButton tvRingDownloadSelect,
      AppCompatTextView tvRingName, AppCompatTextView tvRingSing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.tvRingDownloadSelect = tvRingDownloadSelect;
    this.tvRingName = tvRingName;
    this.tvRingSing = tvRingSing;
  }

  public abstract void setRingItem(@Nullable RingtoneItem ringItem);

  @Nullable
  public RingtoneItem getRingItem() {
    return mRingItem;
  }

  @NonNull
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false the parent only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingAdapterDownloadSelectedBinding>inflateInternal(inflater, R.layout.ring_adapter_download_selected, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterDownloadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<RingAdapterDownloadSelectedBinding>inflateInternal(inflater, R.layout.ring_adapter_download_selected, null, false, component);
  }

  public static RingAdapterDownloadSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingAdapterDownloadSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of creating one; the cast holds
    // only if the view came from ring_adapter_download_selected.
    return (RingAdapterDownloadSelectedBinding)bind(component, view, R.layout.ring_adapter_download_selected);
  }
}
