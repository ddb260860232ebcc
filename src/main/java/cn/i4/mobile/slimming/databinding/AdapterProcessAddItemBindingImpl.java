/*
 * Binds one ProcessInfo to a list item: a first-letter text, a selection icon, an app icon, an app
 * name, and a container whose visibility is always the opposite of the text's. The constructor
 * maps the inflated views and marks everything dirty. setProcessInfo, and property change events
 * from the bound object routed through onChangeProcessInfo, set bits in mDirtyFlags. Each
 * executeBindings pass takes those bits and refreshes only the views whose mask they hit. Every
 * read and write of mDirtyFlags inside the methods is done under the object's lock.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterProcessAddItemBindingImpl extends AdapterProcessAddItemBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; the container with this id goes into
     * slot 6, the last of the 7 slots requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.process_add_install_adapter_cl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 1 that shows processInfo.firstLetter and is visible only for group
     * entries.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * mapBindings walks the root into a 7-slot array: slot 0 is the root, slots 1 to 5 are the
     * views with bindings, and slot 6 is the container mapped by id. The private constructor then
     * unpacks that array.
     */
    public AdapterProcessAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterProcessAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only processInfo, registered at id 0,
        // which matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving those tags
        // free. The slot 6 container is found by id and needs no clearing.
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.processAddInstallAdapterIcon.setTag(null);
        this.processAddInstallAdapterName.setTag(null);
        this.processAddInstallAdapterSl.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Starts with every binding pending so the first executeBindings fills all views, even
        // before any ProcessInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x40 alone hits every mask
                // tested in executeBindings (0x43, 0x45, 0x49, 0x51, 0x61), so every view is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter, a property change or invalidateAll has marked work that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // processInfo is the only variable known here; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.processInfo == variableId) {
            setProcessInfo((cn.i4.mobile.slimming.data.bind.ProcessInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessInfo(@Nullable cn.i4.mobile.slimming.data.bind.ProcessInfo ProcessInfo) {
        // Moves the change listener from the previous ProcessInfo to this one, so property
        // notifications from the new object reach onFieldChange. The listener is registered before
        // the field is stored.
        updateRegistration(0, ProcessInfo);
        this.mProcessInfo = ProcessInfo;
        synchronized(this) {
            // Every property mask includes 0x1, so swapping the object refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that processInfo changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.processInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration; any other id is ignored and returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProcessInfo((cn.i4.mobile.slimming.data.bind.ProcessInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessInfo(cn.i4.mobile.slimming.data.bind.ProcessInfo ProcessInfo, int fieldId) {
        // Each recognised property sets its own bit, and returning true tells the caller a rebind
        // is needed. BR._all marks the whole object, the same as assigning a new one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstLetter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.group) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.appIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties other than the five bound here, and _all, do not dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String processInfoFirstLetter = null;
        int valueInt = 0;
        android.graphics.drawable.Drawable viewVarImageSd = null;
        int valueGone = 0;
        boolean viewVarVisibleGroup = false;
        boolean processInfoSelect = false;
        android.graphics.drawable.Drawable processInfoAppIcon = null;
        // Read once into a local, so every value in this pass comes from the same object.
        cn.i4.mobile.slimming.data.bind.ProcessInfo processInfo = mProcessInfo;
        java.lang.String processInfoAppName = null;

        // 0x7f covers the six property bits and 0x40. If none of them is set there is nothing to
        // compute, and every view update below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is invalidate all, the whole object, or group. A null processInfo counts as not
            // a group, so the first-letter text is hidden and the container is shown.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read processInfo.isGroup()
                    viewVarVisibleGroup = (processInfo != null) ? processInfo.isGroup() : false;
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewVarVisibleGroup) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read processInfo.isGroup() ? View.VISIBLE : View.GONE
                    valueInt = viewVarVisibleGroup ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read processInfo.isGroup() ? View.GONE : View.VISIBLE
                    valueGone = viewVarVisibleGroup ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x49 covers select. With a null processInfo, processInfoSelect stays false and the
            // not-selected drawable is loaded.
            if ((dirtyFlags & 0x49L) != 0) {


                if (processInfo != null) {
                    // read processInfo.isSelect()
                    processInfoSelect = processInfo.isSelect();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(processInfoSelect) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read processInfo.isSelect() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(),R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(),R.drawable.public_svg_select_not)
                    viewVarImageSd = processInfoSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.public_svg_select_not);
            }
            // 0x51 covers appIcon. With no processInfo, the icon view is given a null drawable
            // below.
            if ((dirtyFlags & 0x51L) != 0) {


                if (processInfo != null) {
                    // read processInfo.appIcon
                    processInfoAppIcon = processInfo.getAppIcon();
                }
            }
            // 0x61 covers appName. With a null processInfo, the name text is set to null.
            if ((dirtyFlags & 0x61L) != 0) {


                if (processInfo != null) {
                    // read processInfo.appName
                    processInfoAppName = processInfo.getAppName();
                }
            }
            // 0x43 covers firstLetter. With a null processInfo, the first-letter text is set to
            // null.
            if ((dirtyFlags & 0x43L) != 0) {


                if (processInfo != null) {
                    // read processInfo.firstLetter
                    processInfoFirstLetter = processInfo.getFirstLetter();
                }
            }
        }
        // Each view write uses the same mask as the read above it, so a view is touched only when
        // a value it shows was recomputed. Example: a select change sets 0x8. 0x8 & 0x49 is
        // non-zero, so only ivSelect gets a new drawable; 0x8 & 0x45 is zero, so both visibilities
        // stay as they are.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewVarImageSd);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, processInfoFirstLetter);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Both visibilities come from the one group flag and are always opposite: a group
            // entry shows the first-letter text and hides the container, and any other entry does
            // the reverse.
            this.mboundView1.setVisibility(valueInt);
            this.processAddInstallAdapterSl.setVisibility(valueGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.processAddInstallAdapterIcon, processInfoAppIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processAddInstallAdapterName, processInfoAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: processInfo
        0x2L: processInfo.firstLetter
        0x4L: processInfo.group
        0x8L: processInfo.select
        0x10L: processInfo.appIcon
        0x20L: processInfo.appName
        0x40L: invalidate all
    */
}
