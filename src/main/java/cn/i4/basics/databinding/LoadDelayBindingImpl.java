/*
 * Observes the bound LoadDelay and refreshes the text view when the whole object or its loadText
 * property changes. Changes only set dirty bits and request a rebind; executeBindings then reads
 * loadText and writes it to the view.
 */
package cn.i4.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.basics.BR;
import cn.i4.basics.data.bean.LoadDelay;

/** Dirty bits: 0x1 the whole delayData, 0x2 loadText, 0x4 full refresh. */
public class LoadDelayBindingImpl extends LoadDelayBinding {

  public LoadDelayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private LoadDelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 holds the observed delayData.
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.tvLoad.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.delayData == variableId) {
      setDelayData((LoadDelay) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDelayData(@Nullable LoadDelay DelayData) {
    // Moves the change listener from the previous object to the new one, so the old object's later
    // changes no longer reach this binding.
    updateRegistration(0, DelayData);
    this.mDelayData = DelayData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.delayData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 with the _all or loadText property counts; any other property returns false and
    // requests no rebind. Example: a loadText change sets 0x2.
    if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.loadText)) {
      synchronized (this) {
        mDirtyFlags |= fieldId == BR._all ? 0x1L : 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadDelay delayData = mDelayData;
    if ((dirtyFlags & 0x7L) != 0) {
      // A null delayData binds null text rather than failing.
      TextViewBindingAdapter.setText(this.tvLoad, delayData != null ? delayData.getLoadText() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
