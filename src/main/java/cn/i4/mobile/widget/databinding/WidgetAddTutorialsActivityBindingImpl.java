/*
 * Connects widget_add_tutorials_activity to a WidgetAddViewModel. The constructor maps the
 * inflated tree into an 8-slot array, gives slots 1 to 7 to the parent's fields, clears view tags
 * and schedules a first pass. setViewModel and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * all six images. No observable fields are tracked, so only a new view model or a full
 * invalidation refreshes the images.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

/**
 * Binding of widget_add_tutorials_activity: the six tutorial images are
 * viewModel.getAddWidgetImage(0..5) (dirty bits: 0x1 view model, 0x2 full invalidation).
 */
public class WidgetAddTutorialsActivityBindingImpl extends WidgetAddTutorialsActivityBinding {
    /**
     * With no included-layout bindings, widget_include is looked up by its id like an ordinary
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only widget_include needs an id entry here (slot 7); mapBindings fills slots 0 to 6 from
        // the tree itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_include, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public WidgetAddTutorialsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 8 because the array covers slots 0 to 7: root, six images and
        // widget_include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WidgetAddTutorialsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the layout's view types; if a view type changes in the XML, this
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags used during mapping are cleared so they are not left on the views once the
        // bindings are resolved.
        this.mboundView0.setTag(null);
        this.widgetAddTutorialsIv1.setTag(null);
        this.widgetAddTutorialsIv2.setTag(null);
        this.widgetAddTutorialsIv3.setTag(null);
        this.widgetAddTutorialsIv4.setTag(null);
        this.widgetAddTutorialsIv5.setTag(null);
        this.widgetAddTutorialsIv6.setTag(null);
        // Tagging the root lets later lookups on the same root find this binding.
        setRootTag(root);
        // This schedules the first pass, so the images are set even if no view model is ever
        // assigned (they are cleared to null then).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1; it does no harm because executeBindings tests
                // both bits together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of another type makes the cast throw, and any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget.viewmodel.WidgetAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.WidgetAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is requested, so listeners see the
        // new value even before the views update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable fields are registered, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel that runs during this
            // pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget.viewmodel.WidgetAddViewModel viewModel = mViewModel;
        // Bit 0x1 comes after setViewModel and 0x2 after invalidateAll; either one (for example
        // 0x1 & 0x3 = 0x1) updates all six images.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.appcompat.widget.AppCompatImageView[] images = {widgetAddTutorialsIv1, widgetAddTutorialsIv2,
                    widgetAddTutorialsIv3, widgetAddTutorialsIv4, widgetAddTutorialsIv5, widgetAddTutorialsIv6};
            // The index maps to the field with the next number: i = 0 sets Iv1 from
            // getAddWidgetImage(0). A null view model clears all six.
            for (int i = 0; i < images.length; i++) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(images[i],
                        viewModel != null ? viewModel.getAddWidgetImage(i) : null);
            }
        }
    }

    /**
     * Starting with every bit set means a pass is pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
