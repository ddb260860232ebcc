/*
 * Binds the color-select dialog layout to its generated data-binding class: a static table gives
 * six view ids their slots 1 to 6 in a seven-slot array, and slot 0 is the root CardView. The
 * constructor has mapBindings fill that array from the view tree, passes the views to the
 * superclass, and marks the root. It then calls invalidateAll, which sets one dirty bit and
 * requests a rebind. The layout declares no variables or observed fields, so executeBindings only
 * clears the flag, setVariable accepts any id without storing the value, and onFieldChange always
 * reports no change.
 */
package cn.i4.mobile.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.widget.R;

public class WidgetColorSelectDialogBindingImpl extends WidgetColorSelectDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives a view id its index in the bindings array; index 0 is kept for the root,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.widget_appcompattextview5, 1);
        sViewsWithIds.put(R.id.widget_color_select_dialog_colorPickerView, 2);
        sViewsWithIds.put(R.id.widget_color_select_dialog_alphaSlideBar, 3);
        sViewsWithIds.put(R.id.widget_color_select_dialog_brightnessSlideBar, 4);
        sViewsWithIds.put(R.id.widget_color_select_dialog_cancel, 5);
        sViewsWithIds.put(R.id.widget_color_select_dialog_ok, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public WidgetColorSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array using sViewsWithIds; with
        // sIncludes null, no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetColorSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 2 (the
        // ColorPickerView) is passed fifth, after slots 1, 3, 4 and 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.skydoves.colorpickerview.sliders.AlphaSlideBar) bindings[3]
            , (com.skydoves.colorpickerview.sliders.BrightnessSlideBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the inflated root CardView carried before setRootTag links this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1, so one executeBindings pass is pending
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has not yet run; executeBindings is what sets it
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No layout variables exist, so every id returns true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; zeroing the flags only makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
