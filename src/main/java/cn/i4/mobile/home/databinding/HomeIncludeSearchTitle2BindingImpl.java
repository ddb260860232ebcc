/*
 * Binds a search-bar title layout to two variables, a HomeSearchStatus observable and an Integer
 * type, and keeps its clear button, end text and hint in step with them. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit 0x1
 * marks a new viewStatus object, 0x2 a new type, 0x4 and 0x8 changes to showClearText and
 * endTextStatus, and 0x10 a full refresh from invalidateAll.
 */
package cn.i4.mobile.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.data.bean.HomeSearchStatus;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * Only viewStatus is observed for property changes; type is a plain value that changes only
 * through setType or setVariable.
 */
public class HomeIncludeSearchTitle2BindingImpl extends HomeIncludeSearchTitle2Binding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the private constructor casts slots 5, 6 and 7
     * to the bar view, the image view and the toolbar back layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 5);
        sViewsWithIds.put(R.id.home_appcompatimageview, 6);
        sViewsWithIds.put(R.id.public_toolbar_back, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Looks up 8 views under root, one array slot per view, and hands the array to the private
     * constructor.
     */
    public HomeIncludeSearchTitle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeIncludeSearchTitle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is viewStatus, the same id used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (View) bindings[5]
            , (RelativeLayout) bindings[7]
            );
        // Tags on the mapped views are cleared after lookup, and setRootTag then ties this binding
        // to root so it can be found from that view.
        this.homeCleanSearch.setTag(null);
        this.homeConstraintlayout.setTag(null);
        this.homeIncludeSearchEnd.setTag(null);
        this.homeIncludeSearchEt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with all inputs dirty so the first executeBindings fills every view, including
        // the background that is only drawn on a full refresh.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit, which every mask tested in executeBindings contains, so each view
     * block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from writing mDirtyFlags while executeBindings
        // reads and resets it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id. A value of the wrong class throws ClassCastException, and an
     * unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewStatus == variableId) {
            setViewStatus((HomeSearchStatus) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the previous status object to the new one,
     * or drops it for null. Later property changes then arrive through onFieldChange with local id
     * 0.
     */
    @Override
    public void setViewStatus(@Nullable HomeSearchStatus ViewStatus) {
        updateRegistration(0, ViewStatus);
        this.mViewStatus = ViewStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewStatus);
        super.requestRebind();
    }
    /**
     * type is not observed, so a changed value reaches the hint only when setType is called again.
     */
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists, so any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatus((HomeSearchStatus) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id into the dirty bit for the views that read that property.
     * Returning true makes the library schedule a rebind, while any other property returns false
     * and is ignored. BR._all sets 0x1, the same bit a new status object sets.
     */
    private boolean onChangeViewStatus(HomeSearchStatus ViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showClearText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.endTextStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and resets them in one locked step. A change that arrives while views
     * are being updated then sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every value derived in this pass comes from the
        // same variables.
        HomeSearchStatus viewStatus = mViewStatus;
        Integer type = mType;
        int clearSearchVisibility = 0;
        boolean endTextEnabled = false;
        String endText = null;
        int endTextColor = 0;
        int typeValue = 0;
        boolean typeEqual1 = false;
        boolean typeEqual2 = false;
        String searchHint = null;

        // 0x1d covers a new status object, either of its two properties, or a full refresh.
        // Inside, the clear-button and end-text work have their own masks, so a change to one
        // property does not recompute the other.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                boolean viewStatusShowClearText = false;
                // A null viewStatus leaves this false, which hides the clear button with GONE.
                if (viewStatus != null) {
                    // read viewStatus.showClearText
                    viewStatusShowClearText = viewStatus.getShowClearText();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewStatusShowClearText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewStatus.showClearText ? View.VISIBLE : View.GONE
                clearSearchVisibility = ((viewStatusShowClearText) ? (View.VISIBLE) : (View.GONE));
            }
            // Derives four values from endTextStatus, read as 0 when viewStatus is null. For 0 the
            // end text is neither clickable nor focusable, shows public_search and uses
            // public_color_DFE4F1. For 2 it is clickable and shows public_quit in
            // public_color_8D96AC. Any other value, such as 1, is clickable and shows
            // public_search in public_color_8D96AC.
            if ((dirtyFlags & 0x19L) != 0) {
                int viewStatusEndTextStatus = 0;
                if (viewStatus != null) {
                    // read viewStatus.endTextStatus
                    viewStatusEndTextStatus = viewStatus.getEndTextStatus();
                }

                // read viewStatus.endTextStatus != 0
                endTextEnabled = (viewStatusEndTextStatus) != (0);
                // read viewStatus.endTextStatus == 2
                boolean viewStatusEndTextStatusEqual2 = (viewStatusEndTextStatus) == (2);
                // read viewStatus.endTextStatus == 0
                boolean viewStatusEndTextStatusEqual0 = (viewStatusEndTextStatus) == (0);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewStatusEndTextStatusEqual2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewStatusEndTextStatusEqual0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewStatus.endTextStatus == 2 ? @string/public_quit : @string/public_search
                endText = this.homeIncludeSearchEnd.getResources().getString((viewStatusEndTextStatusEqual2) ? (R.string.public_quit) : (R.string.public_search));
                // read viewStatus.endTextStatus == 0 ? @color/public_color_DFE4F1 : @color/public_color_8D96AC
                endTextColor = getColorFromResource(this.homeIncludeSearchEnd, (viewStatusEndTextStatusEqual0) ? (R.color.public_color_DFE4F1) : (R.color.public_color_8D96AC));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // safeUnbox reads a null type as 0, which matches neither 1 nor 2 and so gets the tips
            // hint.
            typeValue = ViewDataBinding.safeUnbox(type);
            // read type == 1
            typeEqual1 = (typeValue) == (1);
            if ((dirtyFlags & 0x12L) != 0) {
                // Bit 0x800 records that type is not 1; it is set only in this local copy and
                // gates the next block, so the type == 2 test runs only when it is needed.
                if (typeEqual1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: type 2 gives typeValue 2 and typeEqual1 false, so 0x800 is set; typeEqual2 is
        // then true and the hint becomes home_home_search_wallpaper. A type of 3 or null gives
        // home_home_search_tips.
        if ((dirtyFlags & 0x800L) != 0) {

            // read type == 2
            typeEqual2 = (typeValue) == (2);
            if ((dirtyFlags & 0x800L) != 0) {
                if (typeEqual2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read type == 2 ? @string/home_home_search_wallpaper : @string/home_home_search_tips
            searchHint = this.homeIncludeSearchEt.getResources().getString((typeEqual2) ? (R.string.home_home_search_wallpaper) : (R.string.home_home_search_tips));
        }
        // When type is 1 the 0x800 block was skipped and searchHint is still null here, so this
        // sets home_home_search_ring. For any other value the hint from the block above stands.
        if ((dirtyFlags & 0x12L) != 0) {

            // read type == 1 ? @string/home_home_search_ring : (type == 2 ? ... : ...)
            if (typeEqual1) {
                searchHint = this.homeIncludeSearchEt.getResources().getString(R.string.home_home_search_ring);
            }
        }
        // Views are written only after all values are computed, and each write uses the mask that
        // guarded its value, so an unchanged input leaves its view untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            this.homeCleanSearch.setVisibility(clearSearchVisibility);
        }
        // Only the 0x10 bit from invalidateAll reaches this block, so the background is built on
        // the first pass and after full refreshes, never on ordinary variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // white background with a 23 corner radius
            Integer whiteColor = getColorFromResource(this.homeConstraintlayout, R.color.public_white);
            Integer nullColor = (Integer) null;
            Float nullFloat = (Float) null;
            Drawable nullDrawable = (Drawable) null;
            // Apart from the view, whiteColor and 23.0F are the only arguments given values; all
            // the rest are 0, 0.0F or null.
            Drawables.setViewBackground(this.homeConstraintlayout, 0, whiteColor, 0, 0.0F, 0.0F, 0.0F, 23.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0, nullColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0, nullColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0, nullColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0, nullColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0, nullColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0, nullColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullColor, nullColor, nullColor, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Clickable and focusable follow endTextEnabled, so with status 0 the end text ignores
            // taps.
            this.homeIncludeSearchEnd.setClickable(endTextEnabled);
            this.homeIncludeSearchEnd.setFocusable(endTextEnabled);
            TextViewBindingAdapter.setText(this.homeIncludeSearchEnd, endText);
            this.homeIncludeSearchEnd.setTextColor(endTextColor);
        }
        // The hint is written when type changes or on a full refresh; a new viewStatus alone does
        // not change it.
        if ((dirtyFlags & 0x12L) != 0) {

            this.homeIncludeSearchEt.setHint(searchHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
