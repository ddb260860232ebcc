/*
 * Concrete binding for widget_desktop_clock_widget_configure2, whose views carry no bound
 * expressions. The constructor fills nine view slots from mapBindings and passes them to the base
 * class, and the binding observes nothing. setViewModel only stores the view model for
 * getViewModel, and executeBindings only clears the dirty bits, so no view content is ever set
 * from here.
 */
package cn.i4.mobile.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

public class WidgetDesktopClockWidgetConfigure2BindingImpl extends WidgetDesktopClockWidgetConfigure2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 belong to views with ids; slot 0 is the root scroll view, found by
        // mapBindings without an entry here.
        sViewsWithIds.put(R.id.public_bar_view, 1);
        sViewsWithIds.put(R.id.public_toolbar_back, 2);
        sViewsWithIds.put(R.id.widget_appcompattextview3, 3);
        sViewsWithIds.put(R.id.widget_appcompattextview4, 4);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_type_name, 5);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_viewpager, 6);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_indicator, 7);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_add, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WidgetDesktopClockWidgetConfigure2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetDesktopClockWidgetConfigure2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the bit set by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.viewModel is recognised; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, since executeBindings reads no variable; the value
     * is kept only for getViewModel.
     */
    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, as no object is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass; hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
