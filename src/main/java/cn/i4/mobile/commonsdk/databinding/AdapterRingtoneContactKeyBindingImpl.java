/*
 * Copies a ContactInfo into the contact-row views. Setters and observable callbacks only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes a snapshot of those bits, reads
 * just the ContactInfo properties the bits call for and updates the matching views. Bit 0x1 means
 * the whole ContactInfo changed, 0x2 its check property, 0x4 its ringtoneName and 0x8 a full
 * refresh from invalidateAll, so each write to the views is guarded by the mask of bits that can
 * affect it. mDirtyFlags is shared between callers and the binding pass and is touched inside
 * synchronized(this).
 */
package cn.i4.mobile.commonsdk.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.ui.binding.DrawablesBindingAdapter;

public class AdapterRingtoneContactKeyBindingImpl extends AdapterRingtoneContactKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ringtone_contact_adapter_cl is found by its ID, at index 8 of the nine-slot array
        // that mapBindings fills; the constructor reads it back from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ringtone_contact_adapter_cl, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public AdapterRingtoneContactKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views into a nine-entry array, indices 0 to 8, before the private
        // constructor assigns them to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterRingtoneContactKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setDatas and onFieldChange
        // use for the ContactInfo.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.i4.mobile.commonsdk.app.view.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.contactSlProblem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ringtoneContactHead.setTag(null);
        this.ringtoneContactHeadText.setTag(null);
        this.ringtoneContactName.setTag(null);
        this.ringtoneContactRadio.setTag(null);
        this.ringtoneContactRing.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, which is set before this body runs,
        // with the full-refresh bit alone, so the first pass also applies the avatar background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x8, which every guard
                // mask in executeBindings includes, so all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or field change sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.datas is accepted; any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable is not in this layout.
        if (BR.datas == variableId) {
            setDatas((cn.i4.mobile.commonsdk.app.data.bean.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatas(@Nullable cn.i4.mobile.commonsdk.app.data.bean.ContactInfo Datas) {
        // Moves the change listener from the previous ContactInfo to the new one in slot 0, so
        // later property notifications arrive at onFieldChange.
        updateRegistration(0, Datas);
        this.mDatas = Datas;
        synchronized(this) {
            // Marks the whole object dirty, so the next pass rereads every property, then notifies
            // observers of this binding and schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datas);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDatas((cn.i4.mobile.commonsdk.app.data.bean.ContactInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatas(cn.i4.mobile.commonsdk.app.data.bean.ContactInfo Datas, int fieldId) {
        // Maps a property notification to a dirty bit and returns true to ask for a rebind.
        // BR._all sets 0x1 like a new object, check sets 0x2 and ringtoneName sets 0x4.
        // Notifications for name, group, drawable or firstLetter return false, so those views
        // refresh only when the whole object or all bindings are invalidated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ringtoneName) {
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
        // Takes the pending bits and clears them in one locked step; a setter that runs during
        // this pass sets fresh bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int datasGroupViewGONEViewVISIBLE = 0;
        int datasGroupViewVISIBLEViewGONE = 0;
        cn.i4.mobile.commonsdk.app.data.bean.ContactInfo datas = mDatas;
        java.lang.String datasName = null;
        java.lang.String datasNameSubstring = null;
        int datasNameLength = 0;
        boolean datasNameNotEmpty = false;
        boolean datasCheck = false;
        boolean datasGroup = false;
        String datasRingtoneName = null;
        java.lang.String datasFirstLetter = null;
        boolean datasDrawableNotNull = false;
        boolean datasDrawableNull = false;
        int datasDrawableNotNullViewGONEViewVISIBLE = 0;
        int datasDrawableNullViewGONEViewVISIBLE = 0;
        Bitmap datasDrawable = null;

        // Example: a check notification leaves only 0x2 set; 0x2 & 0xb is nonzero, so check is
        // read, while 0xd and 0x9 give zero, so only the radio button is updated below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    // With null datas every read is skipped and the defaults stand (false, null
                    // and zero), so the views are reset rather than left showing the previous
                    // contact.
                    if (datas != null) {
                        // read datas.check
                        datasCheck = datas.getCheck();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (datas != null) {
                        // read datas.ringtoneName
                        datasRingtoneName = datas.getRingtoneName();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (datas != null) {
                        // read datas.name
                        datasName = datas.getName();
                        // read datas.firstLetter
                        datasFirstLetter = datas.getFirstLetter();
                        // read datas.drawable
                        datasDrawable = datas.getDrawable();
                        // read datas.group
                        datasGroup = datas.getGroup();
                    }


                    // Bits from 0x10 upward stay local to this pass and record which branch each
                    // condition took; 0x200 gates the substring below.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(datasGroup) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read datas.name.length()
                    datasNameLength = (datasName) != (null) ? datasName.length() : 0;
                    // read datas.drawable != null
                    datasDrawableNotNull = (datasDrawable) != (null);
                    // read datas.drawable == null
                    datasDrawableNull = (datasDrawable) == (null);
                    // read datas.group ? 8 : 0
                    datasGroupViewGONEViewVISIBLE = ((datasGroup) ? (8) : (0));
                    // read datas.group ? 0 : 8
                    datasGroupViewVISIBLEViewGONE = ((datasGroup) ? (0) : (8));

                    if((dirtyFlags & 0x9L) != 0) {
                        if(datasDrawableNotNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(datasDrawableNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read datas.name.length() > 0
                    datasNameNotEmpty = datasNameLength > 0;
                    // read (datas.drawable) != (null) ? 8 : 0
                    datasDrawableNotNullViewGONEViewVISIBLE = (datasDrawableNotNull) ? (8) : (0);
                    // read datas.drawable == null ? 8 : 0
                    datasDrawableNullViewGONEViewVISIBLE = ((datasDrawableNull) ? (8) : (0));
                if((dirtyFlags & 0x9L) != 0) {
                    if(datasNameNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when the name is non-empty (bit 0x200), so substring(0, 1) always
                // has a character to take.
                if (datasName != null) {
                    // read datas.name.substring(0, 1)
                    datasNameSubstring = datasName.substring(0, 1);
                }
        }

        String datasHeadText = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // read datas.name.length() > 0 ? datas.name.substring(0, 1) : datas.name
                datasHeadText = ((datasNameNotEmpty) ? (datasNameSubstring) : (datasName));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Group, avatar, first-letter and name views are written together, so a new
            // ContactInfo replaces all of them in one pass even when a value is null.
            this.contactSlProblem.setVisibility(datasGroupViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, datasFirstLetter);
            this.mboundView1.setVisibility(datasGroupViewVISIBLEViewGONE);
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadFilletDrawable(this.ringtoneContactHead, datasDrawable);
            this.ringtoneContactHead.setVisibility(datasDrawableNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactHeadText, datasHeadText);
            this.ringtoneContactHeadText.setVisibility(datasDrawableNotNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactName, datasName);
        }
        // Runs only on a full refresh (0x8), because the background depends on a resource color
        // and not on the ContactInfo.
        if ((dirtyFlags & 0x8L) != 0) {

                // rounded background for the initial-letter avatar
                Integer headTextBackgroundColor = getColorFromResource(this.ringtoneContactHeadText, R.color.public_color_DFE4F1);
                Integer noColor = (Integer) null;
                Float noFloat = (Float) null;
                Drawable noDrawable = (Drawable) null;
                DrawablesBindingAdapter.setViewBackground(this.ringtoneContactHeadText, 0, headTextBackgroundColor, 0, 0.0F, 0.0F, 0.0F, 20.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                        noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                        0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                        noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable,
                        noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for a new object, a check notification or a full refresh, so toggling check
            // alone touches only the radio button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ringtoneContactRadio, datasCheck);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a new object, a ringtoneName notification or a full refresh; a null
            // ringtone name is passed to the text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactRing, datasRingtoneName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8; after
     * that it is read and written inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
