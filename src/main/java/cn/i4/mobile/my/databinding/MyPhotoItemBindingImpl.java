/*
 * Binds one PhotoEntity to its item view and loads the image. The entity's integer status drives a
 * progress bar, a second view and a text view. A selection mark takes its drawable from selected
 * and its visibility from the view model's isEditor LiveData, and clicks on one view are routed to
 * ProxyClick.downloadImage. Two observable slots feed it: slot 0 is the entity, which reports
 * status, progress and selected separately, and slot 1 is the isEditor LiveData. Each change sets
 * its own bit in mDirtyFlags, and executeBindings recomputes and applies only the values whose
 * input bits are set. Status 0 hides the text view, 1 or 5 shows the progress bar, and 2, 3 or 4
 * shows mboundView4.
 */
package cn.i4.mobile.my.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

/**
 * Implementing the Listener interface lets mCallback1 call back into _internalCallbackOnClick with
 * its source id.
 */
public class MyPhotoItemBindingImpl extends MyPhotoItemBinding implements cn.i4.mobile.my.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id alone; every bound view is found by its tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public MyPhotoItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressLint("unchecked")
  private MyPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local fields, slot 0 for the entity and slot 1 for isEditor. Bindings 1 and 3
    // become the public image and progress fields.
    super(bindingComponent, root, 2
        , (cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView) bindings[1]
        , (cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.myPhotoItemIv.setTag(null);
    this.myPhotoItemPb.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new cn.i4.mobile.my.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the "null" flag and is part of every mask executeBindings tests (0xf1, 0x91,
        // 0x8a, 0x81 and the rest). So one invalidate recomputes every view and reattaches the
        // click listener.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.itemData == variableId) {
      setItemData((cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity) variable);
    }
    else if (BR.click == variableId) {
      setClick((cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick) variable);
    }
    else if (BR.mViewModel == variableId) {
      setMViewModel((cn.i4.mobile.my.viewmodel.MyPhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemData(@Nullable PhotoEntity ItemData) {
    // Registration comes first, so the new entity's property changes are observed in slot 0 and
    // the previous entity's listener is dropped.
    updateRegistration(0, ItemData);
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public void setClick(@Nullable cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x4 is in no mask that executeBindings tests, so this rebind changes no view; the
      // handler is read only when a click arrives.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  public void setMViewModel(@Nullable MyPhotoViewModel MViewModel) {
    this.mMViewModel = MViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.mViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemData((cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity) object, fieldId);
      case 1 :
        return onChangeMViewModelIsEditor((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemData(PhotoEntity ItemData, int fieldId) {
    // Each property gets its own bit: status 0x10, progress 0x20, selected 0x40. For example, a
    // BR.progress notice sets 0x20. Since 0x20 & 0xa1 is non-zero but 0x20 & 0x91 is zero, only
    // the progress bar value is reapplied. Unknown ids return false and request no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.status) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.progress) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMViewModelIsEditor(UnPeekLiveData<Boolean> MViewModelIsEditor, int fieldId) {
    // Only a replaced LiveData value (BR._all) sets 0x2, which reaches the 0x8a block.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a change arriving mid-bind sets new bits
    // for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity itemData = mItemData;
    cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick click = mClick;
    cn.i4.mobile.my.viewmodel.MyPhotoViewModel mViewModel = mMViewModel;
    // Each local starts at the value used when itemData or the view model is null: status 0,
    // progress 0, not selected, not editing.
    boolean itemDataSelected = false;
    Drawable itemDataSelectedDrawable = null;
    int progress = 0;
    int itemDataStatus = 0;
    boolean statusIsZero = false;
    boolean statusIsOne = false;
    boolean statusIsTwo = false;
    boolean statusIsThree = false;
    boolean statusIsFour = false;
    boolean statusIsFive = false;
    boolean statusIsTwoOrFour = false;
    boolean statusIsOneOrFive = false;
    boolean statusIsTwoFourOrThree = false;
    int mboundView2Visibility = 0;
    int mboundView4Visibility = 0;
    int mboundView5Visibility = 0;
    int myPhotoItemPbVisibility = 0;
    UnPeekLiveData<Boolean> mViewModelIsEditor = null;
    java.lang.Boolean mViewModelIsEditorGetValue = null;
    boolean mViewModelIsEditorValue = false;

    // 0xf1 covers itemData, status, progress, selected and invalidate, which are every bit for
    // which the entity must be read.
    if ((dirtyFlags & 0xf1L) != 0) {


        // Only itemData, selected or invalidate (0xc1) re-resolve the mark drawable, from
        // mboundView5's context; a null itemData gives the unselected drawable.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (itemData != null) {
                    // read itemData.selected
                    itemDataSelected = itemData.getSelected();
                }
            // The branch bits written into the local dirtyFlags record which side a condition
            // took. Later blocks test some of them to skip reads that a short-circuit would not
            // need.
            if((dirtyFlags & 0xc1L) != 0) {
                if(itemDataSelected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read itemData.selected ? @drawable/public_svg_select : @drawable/public_svg_select_not
            itemDataSelectedDrawable = ((itemDataSelected) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.public_svg_select)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.public_svg_select_not)));
        }

        if ((dirtyFlags & 0xa1L) != 0) {



                if (itemData != null) {
                    // read itemData.progress
                    progress = itemData.getProgress();
                }
        }

        // With itemData null the status stays 0, so the text view becomes GONE and neither the
        // progress bar nor mboundView4 is shown.
        if ((dirtyFlags & 0x91L) != 0) {



                if (itemData != null) {
                    // read itemData.status
                    itemDataStatus = itemData.getStatus();
                }


                // read itemData.status == 1
                statusIsOne = (itemDataStatus) == (1);
                // read itemData.status == 0
                statusIsZero = (itemDataStatus) == (0);
                // read itemData.status == 2
                statusIsTwo = (itemDataStatus) == (2);
            if((dirtyFlags & 0x91L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        // 0x4000 means status is not 1, the only case in which status == 5 is
                        // evaluated below.
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(statusIsTwo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // 0x1000 means status is not 2, the only case in which status == 4 is
                        // evaluated below.
                        dirtyFlags |= 0x1000L;
                }
            }


            // read (itemData.status == 0) ? (View.GONE) : (View.VISIBLE)
            mboundView2Visibility = ((statusIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x8aL) != 0) {


            if (mViewModel != null) {
                // read mViewModel.isEditor()
                mViewModelIsEditor = mViewModel.isEditor();
            }
            // Registering slot 1 even with null replaces the old observer, so a previous view
            // model's isEditor no longer triggers rebinds.
            updateLiveDataRegistration(1, mViewModelIsEditor);


            if (mViewModelIsEditor != null) {
                // read mViewModel.isEditor().getValue()
                mViewModelIsEditorGetValue = mViewModelIsEditor.getValue();
            }


            // safeUnbox turns a null Boolean into false, which leaves the mark INVISIBLE; unlike
            // GONE, it still keeps its space in the layout.
            mViewModelIsEditorValue = ViewDataBinding.safeUnbox(mViewModelIsEditorGetValue);
        if((dirtyFlags & 0x8aL) != 0) {
            if(mViewModelIsEditorValue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read mViewModel.isEditor().getValue() ? View.VISIBLE : View.INVISIBLE
        mboundView5Visibility = ((mViewModelIsEditorValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }

    if ((dirtyFlags & 0x4000L) != 0) {

            // read itemData.status == 5
            statusIsFive = (itemDataStatus) == (5);
    }
    if ((dirtyFlags & 0x1000L) != 0) {

            // read itemData.status == 4
            statusIsFour = (itemDataStatus) == (4);
    }

    // Worked case, status 3. Status == 2 fails, so 0x1000 is set and status == 4 is false.
    // statusIsTwoOrFour is then false, so 0x100000 is set and status == 3 is true, making
    // mboundView4 VISIBLE. Status == 1 also fails, so 0x4000 leads to status == 5, which is false,
    // and the progress bar is GONE.
    if ((dirtyFlags & 0x91L) != 0) {

            // read (itemData.status == 2) ? true : (itemData.status == 4)
            statusIsTwoOrFour = ((statusIsTwo) ? (true) : (statusIsFour));
            // read (itemData.status == 1) ? true : (itemData.status == 5)
            statusIsOneOrFive = ((statusIsOne) ? (true) : (statusIsFive));
        if((dirtyFlags & 0x91L) != 0) {
            if(statusIsTwoOrFour) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x91L) != 0) {
            if(statusIsOneOrFive) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // read statusIsOneOrFive ? View.VISIBLE : View.GONE
        myPhotoItemPbVisibility = ((statusIsOneOrFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Reached only when the status is neither 2 nor 4 (0x100000).
    if ((dirtyFlags & 0x100000L) != 0) {

            // read itemData.status == 3
            statusIsThree = (itemDataStatus) == (3);
    }

    if ((dirtyFlags & 0x91L) != 0) {

            // read statusIsTwoOrFour ? true : (itemData.status == 3)
            statusIsTwoFourOrThree = ((statusIsTwoOrFour) ? (true) : (statusIsThree));
        if((dirtyFlags & 0x91L) != 0) {
            if(statusIsTwoFourOrThree) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }


        // read statusIsTwoFourOrThree ? View.VISIBLE : View.GONE
        mboundView4Visibility = ((statusIsTwoFourOrThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x91L) != 0) {

        // All three status-driven visibilities are applied together whenever itemData, status or
        // invalidate (0x91) is dirty.
        this.mboundView2.setVisibility(mboundView2Visibility);
        this.mboundView4.setVisibility(mboundView4Visibility);
        this.myPhotoItemPb.setVisibility(myPhotoItemPbVisibility);
    }
    // Attached only on invalidate (0x80), because the listener object never changes and reads
    // mItemData and mClick at click time.
    if ((dirtyFlags & 0x80L) != 0) {

        this.mboundView4.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemDataSelectedDrawable);
    }
    if ((dirtyFlags & 0x8aL) != 0) {

        this.mboundView5.setVisibility(mboundView5Visibility);
    }
    if ((dirtyFlags & 0x81L) != 0) {

        // The image load receives the whole entity, possibly null. It runs only on a new itemData
        // or invalidate (0x81), not on status, progress or selected notices.
        cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadImage(this.myPhotoItemIv, itemData);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        // progress_progress gets 0 when itemData is null.
        cn.i4.mobile.commonsdk.app.original.ui.binding.ProgressAdapter.progress_progress(this.myPhotoItemPb, progress);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemData
    cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity itemData = mItemData;
    // click
    cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Fields are copied to locals and read when the click arrives, and sourceId is not tested
    // since mCallback1 is the only callback. A null handler makes the click a no-op, while a null
    // itemData is passed on as is.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




            click.downloadImage(itemData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): mViewModel.isEditor()
      flag 2 (0x4L): click
      flag 3 (0x8L): mViewModel
      flag 4 (0x10L): itemData.status
      flag 5 (0x20L): itemData.progress
      flag 6 (0x40L): itemData.selected
      flag 7 (0x80L): null
    flag mapping end*/
}
