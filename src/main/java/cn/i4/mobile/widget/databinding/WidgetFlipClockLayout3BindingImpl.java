/*
 * Builds the binding for the default widget_flip_clock_layout3 by walking the inflated tree once
 * and sorting its views into an 11-slot array. The static table maps each view id to a slot. The
 * private constructor casts the slots to their view types and hands them to the base class. The
 * dirty-flag methods carry the binding life cycle, but executeBindings writes no view property, so
 * content comes only from callers using the base class fields.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

/** Binding of widget_flip_clock_layout3; its views are looked up by id. */
public class WidgetFlipClockLayout3BindingImpl extends WidgetFlipClockLayout3Binding {
    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. The ten named views take slots 1 to 10 and the root takes
     * slot 0, so the highest slot plus one gives the array size of 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bit_hour, 4);
        sViewsWithIds.put(R.id.bit_minute, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.widgetCardView1, 7);
        sViewsWithIds.put(R.id.widgetCardView2, 8);
        sViewsWithIds.put(R.id.widgetCardView3, 9);
        sViewsWithIds.put(R.id.widgetCardView4, 10);
        sViewsWithIds.put(R.id.widget_flip_clock_time1, 1);
        sViewsWithIds.put(R.id.widget_flip_clock_time2, 2);
        sViewsWithIds.put(R.id.widget_flip_temp, 3);
    }

    /**
     * The root ConstraintLayout taken from slot 0. It is used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetFlipClockLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, and the private constructor unpacks it. The count
        // 11 must cover slot 10, or storing that view would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WidgetFlipClockLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that the view has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later bind or getBinding calls on that
        // view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. This also replaces the all-ones
        // start value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted, so every id gets false back.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view property is bound, so a pass changes nothing on
            // screen.
            mDirtyFlags = 0;
        }
    }

    /**
     * Bit set of pending work. The initializer runs after super() returns, and the constructor
     * then sets it to 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
