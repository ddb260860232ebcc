/*
 * Maps the layout's views, records changed inputs as dirty bits, and writes content into the text
 * view when executeBindings runs. Setters and invalidateAll only set bits and request a rebind, so
 * the text is applied on the later rebind pass, not at once.
 */
package cn.i4.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.basics.BR;

/** Dirty bits: 0x1 content, 0x2 full refresh. */
public class IncludeNullPagerBindingImpl extends IncludeNullPagerBinding {

  public IncludeNullPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views: index 0 the root, index 1 the text view that the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private IncludeNullPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: a String cannot be observed, so no listeners are registered.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.content == variableId) {
      setContent((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter running meanwhile sets its bit after
      // the clear and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Either bit sets the text; after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvContent, mContent);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
