/*
 * Declares the binding for the ring_adapter_topic_show layout. Its four views are the root
 * ConstraintLayout, a RoundAngleImageView, an introduction text and a ShadowLayout. The one bound
 * variable is a RingTopic. setRingItem is left to a subclass that copies the topic's icon and
 * introduction into the views. Instances come from an inflate overload, which builds a new tree,
 * or from bind, which wraps an existing one.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.view.RoundAngleImageView;
import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.bean.RingTopic;

import com.lihang.ShadowLayout;

public abstract class RingAdapterTopicShowBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final ConstraintLayout ringTopicCl;

  @NonNull
  public final RoundAngleImageView ringTopicIc;

  @NonNull
  public final AppCompatTextView ringTopicIntroduce;

  /**
   * The topic shown by this item. It stays null until setRingItem is called, and the subclass
   * observes it for property changes.
   */
  @Bindable
  protected RingTopic mRingItem;

  protected RingAdapterTopicShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout ringToolsItemSl, ConstraintLayout ringTopicCl,
      RoundAngleImageView ringTopicIc, AppCompatTextView ringTopicIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringToolsItemSl = ringToolsItemSl;
    this.ringTopicCl = ringTopicCl;
    this.ringTopicIc = ringTopicIc;
    this.ringTopicIntroduce = ringTopicIntroduce;
  }

  public abstract void setRingItem(@Nullable RingTopic ringItem);

  @Nullable
  public RingTopic getRingItem() {
    return mRingItem;
  }

  /**
   * Inflates with the default component and no parent, and does not attach, so the caller adds the
   * returned root itself.
   */
  @NonNull
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingAdapterTopicShowBinding>inflateInternal(inflater, R.layout.ring_adapter_topic_show, null, false, component);
  }

  @NonNull
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingAdapterTopicShowBinding>inflateInternal(inflater, R.layout.ring_adapter_topic_show, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterTopicShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterTopicShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from ring_adapter_topic_show; the cast relies on that layout
    // id mapping to this binding type.
    return (RingAdapterTopicShowBinding)bind(component, view, R.layout.ring_adapter_topic_show);
  }
}
