/*
 * Connects the views of the landscape widget_flip_clock_main_activity layout to the
 * WidgetFlipClockMainActivityBinding fields. Its id-to-slot map and casts match the portrait
 * variant. mapBindings fills five slots, slot 0 holds the root FrameLayout, and slots 1 to 4
 * become the background, contents, light and set views. With no variables, a rebind only resets
 * the dirty flag.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

/** Binding of layout-land/widget_flip_clock_main_activity; its views are looked up by id. */
public class WidgetFlipClockMainActivityBindingLandImpl extends WidgetFlipClockMainActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets the slot index that the constructor later casts into a superclass
        // field.
        sViewsWithIds.put(R.id.widget_flip_clock_bg, 1);
        sViewsWithIds.put(R.id.widget_flip_clock_contents, 2);
        sViewsWithIds.put(R.id.widget_flip_clock_light, 3);
        sViewsWithIds.put(R.id.widget_flip_clock_set, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetFlipClockMainActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WidgetFlipClockMainActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the argument order follows the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class ever sets.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so nothing is set and false is returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only resets the flag word.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones state, replaced with 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
