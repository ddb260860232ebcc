/*
 * Maps the inflated ringtone topic views and pushes the click handler, the view model and the list
 * adapter into the three included layouts. It also drives the rebinds of those includes. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and forwards only the variables whose bits are set.
 * Bits 0x1, 0x2 and 0x4 mark changes reported by the data, player and head includes. Bits 0x8,
 * 0x10 and 0x20 mark click, data and adapter, and 0x40 means everything is stale.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ActivityRingtoneTopicBindingImpl extends ActivityRingtoneTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five binding slots. Slot 0 is the root and slot 1 is the player ConstraintLayout.
    // Slots 2 and 3 are the head and data includes inside the root, and slot 4 is the player
    // include inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"ring_include_topic_head", "ring_include_topic_data"},
        new int[] {2, 3},
        new int[] {R.layout.ring_include_topic_head,
            R.layout.ring_include_topic_data});
    sIncludes.setIncludes(1, 
        new String[] {"ring_include_topic_player"},
        new int[] {4},
        new int[] {R.layout.ring_include_topic_player});
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRingtoneTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRingtoneTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three observable slots match the three include cases in onFieldChange. The casts follow
    // the slot numbers set in the static block.
    super(bindingComponent, root, 3
        , (cn.i4.mobile.ring.databinding.RingIncludeTopicDataBinding) bindings[3]
        , (cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBinding) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.ringTopicData);
    setContainedBinding(this.ringTopicHead);
    this.ringTopicPlayCl.setTag(null);
    setContainedBinding(this.ringTopicPlayer);
    setRootTag(root);
    // This forces the first executeBindings to push every variable, even those that are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed, so the all-ones starting value is replaced by
        // the single 0x40 bit. Every mask in executeBindings includes that bit.
        mDirtyFlags = 0x40L;
    }
    ringTopicHead.invalidateAll();
    ringTopicData.invalidateAll();
    ringTopicPlayer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts as pending here, because executeBindings also runs the
    // includes' bindings.
    if (ringTopicHead.hasPendingBindings()) {
        return true;
    }
    if (ringTopicData.hasPendingBindings()) {
        return true;
    }
    if (ringTopicPlayer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than click, data and topicAdapter return false, so a caller can tell the variable
    // is not part of this layout. A value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((RingtoneTopicActivity.ProxyClick) variable);
    }
    else if (BR.data == variableId) {
      setData((RingTopicViewModel) variable);
    }
    else if (BR.topicAdapter == variableId) {
      setTopicAdapter((BaseQuickAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable RingtoneTopicActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // notifyPropertyChanged tells observers of this binding about the new value. requestRebind
    // then schedules executeBindings instead of running it now.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable RingTopicViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public void setTopicAdapter(@Nullable BaseQuickAdapter TopicAdapter) {
    this.mTopicAdapter = TopicAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.topicAdapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ringTopicHead.setLifecycleOwner(lifecycleOwner);
    ringTopicData.setLifecycleOwner(lifecycleOwner);
    ringTopicPlayer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRingTopicData((cn.i4.mobile.ring.databinding.RingIncludeTopicDataBinding) object, fieldId);
      case 1 :
        return onChangeRingTopicPlayer((cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBinding) object, fieldId);
      case 2 :
        return onChangeRingTopicHead((cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRingTopicData(cn.i4.mobile.ring.databinding.RingIncludeTopicDataBinding RingTopicData, int fieldId) {
    // Only a whole-object change of the include (BR._all) sets bit 0x1. Any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRingTopicPlayer(cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBinding RingTopicPlayer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRingTopicHead(cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBinding RingTopicHead, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A setter that runs during this pass
      // therefore sets a fresh bit and triggers another pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RingtoneTopicActivity.ProxyClick click = mClick;
    RingTopicViewModel data = mData;
    BaseQuickAdapter topicAdapter = mTopicAdapter;

    // 0x48 is click (0x8) or full invalidation (0x40). For example, after setClick alone the flags
    // are 0x8, so only this block and the include rebinds run.
    if ((dirtyFlags & 0x48L) != 0) {

        this.ringTopicData.setClick(click);
        this.ringTopicHead.setClick(click);
        this.ringTopicPlayer.setClick(click);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        this.ringTopicData.setData(data);
        this.ringTopicHead.setData(data);
        // The player include calls its view model variable ringData, so the same data object
        // reaches it through setRingData.
        this.ringTopicPlayer.setRingData(data);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // Only the data include receives the adapter.
        this.ringTopicData.setTopicAdapter(topicAdapter);
    }
    // The includes run their own pending bindings on every pass, even when none of this binding's
    // bits were set.
    executeBindingsOn(ringTopicHead);
    executeBindingsOn(ringTopicData);
    executeBindingsOn(ringTopicPlayer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
