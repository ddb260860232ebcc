/*
 * Declares the typed binding for the adapter_image_detail_child layout. It exposes the image view
 * and the check indicator as fields and holds one bindable ImageLoadBind variable. That variable
 * is written through the abstract setChildData, which a generated subclass implements. The static
 * inflate and bind factories create the binding for this layout id, or attach it to a view,
 * through the data binding library.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

public abstract class AdapterImageDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView radioCheck;

  @Bindable
  protected ImageLoadBind mChildData;

  /**
   * The subclass resolves both image views before this constructor runs, and both fields are
   * declared non-null.
   */
  protected AdapterImageDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, AppCompatImageView radioCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.radioCheck = radioCheck;
  }

  /**
   * The implementing subclass decides how a new value marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setChildData(@Nullable ImageLoadBind childData);

  /**
   * Returns null until setChildData has been called.
   */
  public ImageLoadBind getChildData() {
    return mChildData;
  }

  @NonNull
  public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageDetailChildBinding>inflateInternal(inflater, R.layout.adapter_image_detail_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned item root is not attached to any
    // parent.
    return ViewDataBinding.<AdapterImageDetailChildBinding>inflateInternal(inflater, R.layout.adapter_image_detail_child, null, false, component);
  }

  public static AdapterImageDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_image_detail_child, so that
    // the library returns this layout's binding type.
    return (AdapterImageDetailChildBinding)bind(component, view, R.layout.adapter_image_detail_child);
  }
}
