/*
 * Abstract binding for the loading-notice layout: it exposes the text view and the delayData
 * variable, whose changes the subclass watches.
 */
package cn.i4.basics.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.data.bean.LoadDelay;

/** Binding of load_delay: a loading notice showing delayData's loadText. */
public abstract class LoadDelayBinding extends ViewDataBinding {

  public final AppCompatTextView tvLoad;

  /**
   * Null is allowed; the subclass then binds null as the text.
   */
  @Bindable
  protected LoadDelay mDelayData;

  protected LoadDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoad = tvLoad;
  }

  public abstract void setDelayData(@Nullable LoadDelay delayData);

  @Nullable
  public LoadDelay getDelayData() {
    return mDelayData;
  }
}
