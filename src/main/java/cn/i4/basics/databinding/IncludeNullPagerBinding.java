/*
 * Abstract binding for the empty-page layout: it holds the single text view and the content
 * variable, and the subclass implements setContent and the rebinding.
 */
package cn.i4.basics.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of include_null_pager: the empty-page notice whose text is the content variable. */
public abstract class IncludeNullPagerBinding extends ViewDataBinding {

  public final AppCompatTextView tvContent;

  /**
   * Set through setContent, which may pass null.
   */
  @Bindable
  protected String mContent;

  protected IncludeNullPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }
}
