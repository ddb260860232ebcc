/*
 * Declares the binding for the ring_adapter_type_show layout. It holds a ShadowLayout and an image
 * view for the type logo, plus one bound variable, a RingType. setRingItem is left abstract for a
 * subclass that moves the type's data into the views. Callers get an instance from inflate, which
 * builds a new tree from the layout, or from bind, which wraps a tree already inflated from it.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.bean.RingType;

import com.lihang.ShadowLayout;

public abstract class RingAdapterTypeShowBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final AppCompatImageView ringTypeLogo;

  /**
   * The type shown by this item. It is null until setRingItem is called.
   */
  @Bindable
  protected RingType mRingItem;

  protected RingAdapterTypeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ringToolsItemSl, AppCompatImageView ringTypeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.ringTypeLogo = ringTypeLogo;
  }

  public abstract void setRingItem(@Nullable RingType ringItem);

  @Nullable
  public RingType getRingItem() {
    return mRingItem;
  }

  @NonNull
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching; the caller must add the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingAdapterTypeShowBinding>inflateInternal(inflater, R.layout.ring_adapter_type_show, null, false, component);
  }

  @NonNull
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingAdapterTypeShowBinding>inflateInternal(inflater, R.layout.ring_adapter_type_show, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterTypeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTypeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from ring_adapter_type_show; the cast relies on that layout id
    // mapping to this binding type.
    return (RingAdapterTypeShowBinding)bind(component, view, R.layout.ring_adapter_type_show);
  }
}
