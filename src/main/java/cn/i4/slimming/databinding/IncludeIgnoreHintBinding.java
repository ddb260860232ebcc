/*
 * Abstract binding for the include_ignore_hint layout. It holds final references to four views of
 * that layout and one bindable description string. Its static factories either inflate the layout
 * or attach to a view that is already inflated, and each factory passes
 * R.layout.include_ignore_hint to the data binding library. A subclass implements setDescription
 * and decides when the string reaches the views; getDescription only returns the stored field.
 */
package cn.i4.slimming.databinding;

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

import cn.i4.slimming.R;

public abstract class IncludeIgnoreHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProcessHint;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final AppCompatImageView ivHintSrc;

  @NonNull
  public final AppCompatTextView tvHint;

  @Bindable
  protected String mDescription;

  /**
   * The subclass calls this with views it has already looked up. _localFieldCount is the number of
   * observable fields the binding tracks, and it is passed on to ViewDataBinding.
   */
  protected IncludeIgnoreHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProcessHint, AppCompatImageView ivHint, AppCompatImageView ivHintSrc,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProcessHint = clProcessHint;
    this.ivHint = ivHint;
    this.ivHintSrc = ivHintSrc;
    this.tvHint = tvHint;
  }

  /**
   * In the implementing class this stores the value, marks it dirty and requests a rebind instead
   * of writing to the view at once.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and adds it to root only when attachToRoot is true, then
    // returns its binding cast to this type.
    return ViewDataBinding.<IncludeIgnoreHintBinding>inflateInternal(inflater, R.layout.include_ignore_hint, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeIgnoreHintBinding>inflateInternal(inflater, R.layout.include_ignore_hint, null, false, component);
  }

  public static IncludeIgnoreHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIgnoreHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must be the root of include_ignore_hint.
    return (IncludeIgnoreHintBinding)bind(component, view, R.layout.include_ignore_hint);
  }
}
