/*
 * Abstract binding for the include_slimming_image_show layout. It exposes a ConstraintLayout and
 * three text views, plus two bindable values: a Long length and an Integer size. The static
 * inflate and bind factories route through ViewDataBinding with this layout's id and cast the
 * result to this type. Both setters are left to a subclass.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class IncludeSlimmingImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Boxed, so it stays null until setLength is called.
   */
  @Bindable
  protected Long mLength;

  /**
   * Boxed, so it stays null until setSize is called.
   */
  @Bindable
  protected Integer mSize;

  /**
   * The subclass supplies all four views from its bindings array.
   */
  protected IncludeSlimmingImageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, AppCompatTextView tvContent1,
      AppCompatTextView tvContent2, AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSize = tvSize;
  }

  /**
   * A subclass must store the value in mLength and schedule a rebind.
   */
  public abstract void setLength(Long length);

  public Long getLength() {
    return mLength;
  }

  /**
   * A subclass must store the value in mSize and schedule a rebind.
   */
  public abstract void setSize(Integer size);

  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static IncludeSlimmingImageShowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSlimmingImageShowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<IncludeSlimmingImageShowBinding>inflateInternal(inflater, R.layout.include_slimming_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingImageShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSlimmingImageShowBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<IncludeSlimmingImageShowBinding>inflateInternal(inflater, R.layout.include_slimming_image_show, null, false, component);
  }

  public static IncludeSlimmingImageShowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingImageShowBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from include_slimming_image_show.
    return (IncludeSlimmingImageShowBinding)bind(component, view, R.layout.include_slimming_image_show);
  }
}
