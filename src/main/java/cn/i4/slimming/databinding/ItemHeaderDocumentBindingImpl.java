/*
 * Concrete binding for the document header item. It watches two observables on DocumentViewModel:
 * an int top padding and a long total size. Change callbacks and the setter only set bits in
 * mDirtyFlags and request a rebind. executeBindings later swaps out the flags, re-reads only the
 * dirty values and updates the views. The byte count is formatted and split, so that the number
 * goes to tvSize and the two trailing unit characters go to tvContent2. All flag reads and writes
 * happen under the instance lock.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.DocumentViewModel;

public class ItemHeaderDocumentBindingImpl extends ItemHeaderDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view without a binding expression to its slot in the bindings array. tv_content1 goes
   * to index 4 and is found by id rather than by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content1, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHeaderDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used: 0 is the root, 1 to 3 are the tagged bound views and 4 is tv_content1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHeaderDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of watched observables, local field ids 0 and 1. The slots are passed in
    // the order the base constructor expects.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the binding tags that the layout put on the bound views.
    this.clTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent2.setTag(null);
    this.tvSize.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 3. It is included in every mask that executeBindings tests, so one bit
        // forces every branch.
        mDirtyFlags = 0x8L;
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
    // Only the documentData variable id is accepted. Any other id returns false and changes
    // nothing.
    if (BR.documentData == variableId) {
      setDocumentData((DocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDocumentData(@Nullable DocumentViewModel DocumentData) {
    this.mDocumentData = DocumentData;
    synchronized(this) {
      // Flag 2 marks the model itself as replaced. It is part of both the 0xd and 0xe masks, so
      // both derived values are re-read.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.documentData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the padding observable and 1 is the size observable, as registered in
    // executeBindings. Any other id is not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeDocumentDataRecyclerTopPadding((ObservableInt) object, fieldId);
      case 1 :
        return onChangeDocumentDataAllSize((ObservableLong) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDocumentDataRecyclerTopPadding(ObservableInt DocumentDataRecyclerTopPadding, int fieldId) {
    // Only a whole-object change counts, signalled by BR._all. Other property ids are not handled.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeDocumentDataAllSize(ObservableLong DocumentDataAllSize, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change arriving during the update
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt documentDataRecyclerTopPadding = null;
    int documentDataRecyclerTopPadding1 = 0;
    ObservableLong documentDataAllSize = null;
    long documentDataAllSize1 = 0;
    DocumentViewModel documentData = mDocumentData;
    String allSizeText = null;
    int unitStart = 0;
    String allSizeNumber = null;
    String allSizeUnit = null;

    // 0xf covers flags 0 to 3, so the block is skipped when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: the padding observable, the model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (documentData != null) {
                        // read documentData.recyclerTopPadding
                        documentDataRecyclerTopPadding = documentData.recyclerTopPadding;
                    }
                    // Re-registers slot 0, moving the listener to the current observable or
                    // dropping it when the observable is null. With a null model or field, the
                    // padding stays 0.
                    updateRegistration(0, documentDataRecyclerTopPadding);

                    if (documentDataRecyclerTopPadding != null) {
                        // read documentData.recyclerTopPadding.get()
                        documentDataRecyclerTopPadding1 = documentDataRecyclerTopPadding.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: the size observable, the model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (documentData != null) {
                        // read documentData.allSize
                        documentDataAllSize = documentData.allSize;
                    }
                    // Registration on slot 1 lets later allSize changes reach onFieldChange. With
                    // a null model the byte count stays 0 but is still formatted.
                    updateRegistration(1, documentDataAllSize);

                    if (documentDataAllSize != null) {
                        // read documentData.allSize.get()
                        documentDataAllSize1 = documentDataAllSize.get();
                    }
                // read ScanFileUtils.byte2FitMemorySize(documentData.allSize)
                allSizeText = ScanFileUtils.byte2FitMemorySize(documentDataAllSize1, 2);
                // the last two characters hold the unit
                unitStart = (allSizeText != null ? allSizeText.length() : 0) - 2;
            if (allSizeText != null) {
                // For a formatted text six characters long, unitStart is 4. The number is then
                // characters 0 to 3 and the unit is characters 4 and 5.
                allSizeNumber = allSizeText.substring(0, unitStart);
                allSizeUnit = allSizeText.substring(unitStart);
            }
            }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
        // Runs under the same mask as the read, so the padding is applied only when it was
        // recomputed.
        ViewBindingAdapter.setPaddingTop(this.clTitle, documentDataRecyclerTopPadding1);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The unit and the number go to two separate views, which can then be styled on their own.
        TextViewBindingAdapter.setText(this.tvContent2, allSizeUnit);
        TextViewBindingAdapter.setText(this.tvSize, allSizeNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): documentData.recyclerTopPadding
      flag 1 (0x2L): documentData.allSize
      flag 2 (0x4L): documentData
      flag 3 (0x8L): null
    flag mapping end*/
}
