/*
 * Binds a RingtoneItem and a position to the views of a ring search row through a bitmask of dirty
 * flags. The setters and the item's property callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then refreshes only the
 * views whose inputs changed. The position drives a numbered label. The item's player value
 * chooses between showing that label and showing a Lottie animation, and it also sets the title
 * colour. The ring name, the singer (with a fallback text) and the duration text come from the
 * item.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.original.ui.binding.LottieAnimationBindingAdapter;
import cn.i4.mobile.commonsdk.app.view.AutoTextView;
import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public class HomeSearchRecyclerViewRingItemBindingImpl extends HomeSearchRecyclerViewRingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the menu view is looked up by id, at bindings slot 6; slots 0 to 5 are views that carry
    // binding tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_search_ring_menu, 6);
  }
  // views
  @NonNull
  private final ShadowLayout mboundView0;
  @NonNull
  private final AutoTextView mboundView2;
  @NonNull
  private final AppCompatTextView mboundView5;

  public HomeSearchRecyclerViewRingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are mapped, 0 through 6, and each one is cast in the private constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeSearchRecyclerViewRingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 means one observable slot, slot 0, which holds the RingtoneItem registered in
    // setItemData.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[6]
        , (LottieAnimationView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (ShadowLayout) bindings[0];
    // Clears the binding tags so that these views are not matched again if the hierarchy is bound
    // a second time.
    this.mboundView0.setTag(null);
    this.mboundView2 = (AutoTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.myAppcompatimageview13.setTag(null);
    this.myAppcompattextview13.setTag(null);
    this.myAppcompattextview14.setTag(null);
    setRootTag(root);
    // Without this call the row would stay empty until a variable was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x20 is part of every mask tested in executeBindings, so setting it alone makes the
        // next pass refresh every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still waiting to run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.itemData == variableId) {
      setItemData((RingtoneItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x2 affects only the position label text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public void setItemData(@Nullable RingtoneItem ItemData) {
    // Moves observer slot 0 to the new item so that its property changes arrive in onFieldChange;
    // a null argument only drops the old registration.
    updateRegistration(0, ItemData);
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemData((RingtoneItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemData(RingtoneItem ItemData, int fieldId) {
    // A change to all properties marks the whole item dirty; the player, person and duration
    // changes each set a narrower bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.player) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.person) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.duration) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = mPosition;
    RingtoneItem itemData = mItemData;
    String positionText = null;
    String person = null;
    String ringName = null;
    String durationText = null;
    int playerItemDataPlayer = 0;
    boolean personNotEmpty = false;
    boolean playerPlaying = false;
    boolean playerIdle = false;
    boolean playerActive = false;
    int positionVisibility = 0;
    int animationVisibility = 0;
    int ringNameColor = 0;

    // Mask 0x22 is position or full refresh. For example, position 3 gives "4" followed by the
    // public_string_null text, and a null position counts as 0, giving "1".
    if ((dirtyFlags & 0x22L) != 0) {
        // read (position + 1) + @string/public_string_null
        positionText = ViewDataBinding.safeUnbox(position) + 1 + mboundView2.getResources().getString(R.string.public_string_null);
    }
    // Mask 0x3d covers every item-derived input, so no item field is read when only the position
    // changed.
    if ((dirtyFlags & 0x3dL) != 0) {
            // Mask 0x29 is item, person or full refresh.
            if ((dirtyFlags & 0x29L) != 0) {
                if(itemData != null) {
                    // read itemData.person
                    person = itemData.getPerson();
                }


                // read !itemData.person.isEmpty()
                personNotEmpty = !(person != null ? person.isEmpty() : false);
            if((dirtyFlags & 0x29L) != 0) {
                if(personNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            if ((dirtyFlags & 0x21L) != 0) {



                if(itemData != null) {
                    // read itemData.ringName
                    ringName = itemData.getRingName();
                }
            }
            // Mask 0x25 is item, player or full refresh; all three derived values come from a
            // single read of player.
            if ((dirtyFlags & 0x25L) != 0) {



                if(itemData != null) {
                    // read itemData.player
                    playerItemDataPlayer = itemData.getPlayer();
                }


                // read itemData.player == 2
                playerPlaying = (playerItemDataPlayer) == (2);
                // read itemData.player == 0
                playerIdle = (playerItemDataPlayer) == (0);
                // read itemData.player != 0
                playerActive = (playerItemDataPlayer) != (0);
            if((dirtyFlags & 0x25L) != 0) {
                if(playerIdle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(playerActive) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read itemData.player == 0 ? View.VISIBLE : View.INVISIBLE
                positionVisibility = playerIdle ? View.VISIBLE : View.INVISIBLE;
                // read itemData.player != 0 ? @color/public_color_4B6FFF : @color/public_color_1A2F51
                ringNameColor = playerActive ? getColorFromResource(myAppcompattextview13, R.color.public_color_4B6FFF) : getColorFromResource(myAppcompattextview13, R.color.public_color_1A2F51);
                // read itemData.player != 0 ? View.VISIBLE : View.INVISIBLE
                animationVisibility = playerActive ? View.VISIBLE : View.INVISIBLE;
            }
            // A null item gives "0" followed by the public_second text.
            if ((dirtyFlags & 0x31L) != 0) {
                // read itemData.duration + @string/public_second
                durationText = (itemData != null ? itemData.getDuration() : 0) + mboundView5.getResources().getString(R.string.public_second);
            }
    }

    if ((dirtyFlags & 0x29L) != 0) {
        // Replaces an empty person with the public_ring_unknown_singer text.
        if (!personNotEmpty) {
            person = myAppcompattextview14.getResources().getString(R.string.public_ring_unknown_singer);
        }
    }
    if ((dirtyFlags & 0x22L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, positionText);
    }
    // The label visibility, animation state, animation visibility and title colour always change
    // together because they share one input.
    if ((dirtyFlags & 0x25L) != 0) {
        this.mboundView2.setVisibility(positionVisibility);
        LottieAnimationBindingAdapter.playAnimation(this.myAppcompatimageview13, playerPlaying);
        this.myAppcompatimageview13.setVisibility(animationVisibility);
        this.myAppcompattextview13.setTextColor(ringNameColor);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, durationText);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        TextViewBindingAdapter.setText(this.myAppcompattextview13, ringName);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.myAppcompattextview14, person);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): position
      flag 2 (0x4L): itemData.player
      flag 3 (0x8L): itemData.person
      flag 4 (0x10L): itemData.duration
      flag 5 (0x20L): null
      flag 6 (0x40L): itemData.player != 0 ? true : false
      flag 7 (0x80L): itemData.player != 0 ? true : false
      flag 8 (0x100L): !itemData.person.isEmpty() ? true : false
      flag 9 (0x200L): !itemData.person.isEmpty() ? true : false
      flag 10 (0x400L): itemData.player == 0 ? true : false
      flag 11 (0x800L): itemData.player == 0 ? true : false
      flag 12 (0x1000L): itemData.player != 0 ? true : false
      flag 13 (0x2000L): itemData.player != 0 ? true : false
    flag mapping end*/
}
