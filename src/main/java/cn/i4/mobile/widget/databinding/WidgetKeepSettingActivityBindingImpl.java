/*
 * Connects the keep-setting screen's views to a WidgetAddViewModel. setViewModel stores the model,
 * flags a change and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock, reads the four guide images and the switch value from the model, and pushes them into
 * the views. The switch value comes from a live data that executeBindings registers as observable
 * slot 0. Later changes to it reach onFieldChange and trigger another rebind. With no view model,
 * all four images are set to null and the switch is unchecked.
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
 * Binding of widget_keep_setting_activity: the four guide images are viewModel.getAddWidgetImage(0..3),
 * and the switch shows viewModel.batteryOptimizationSettingSwitch (dirty bits: 0x1 that live data,
 * 0x2 view model, 0x4 full invalidation).
 */
public class WidgetKeepSettingActivityBindingImpl extends WidgetKeepSettingActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with id widget_include is mapped as a plain View in slot 13, not as a nested
        // binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These mapped ids are only handed to the superclass; executeBindings writes to nothing
        // but slots 1 to 5.
        sViewsWithIds.put(R.id.widget_appcompattextview8, 6);
        sViewsWithIds.put(R.id.widget_appcompattextview9, 7);
        sViewsWithIds.put(R.id.widget_appcompattextview10, 8);
        sViewsWithIds.put(R.id.widget_appcompattextview11, 9);
        sViewsWithIds.put(R.id.widget_appcompattextview12, 10);
        sViewsWithIds.put(R.id.widget_appcompattextview14, 11);
        sViewsWithIds.put(R.id.widget_appcompattextview15, 12);
        sViewsWithIds.put(R.id.widget_include, 13);
        sViewsWithIds.put(R.id.widget_keep_setting_set, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public WidgetKeepSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 covers slot indices 0 through 14, the highest being the set text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WidgetKeepSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the switch's live data; the arguments
        // follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.Switch) bindings[5]
            );
        // The views bound by expressions have their tags cleared once mapBindings has used them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image in slot 4 has no superclass field, so it is kept here for executeBindings to
        // update.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.widgetAppcompatimageview1.setTag(null);
        this.widgetAppcompatimageview2.setTag(null);
        this.widgetAppcompatimageview3.setTag(null);
        this.widgetKeepSettingSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings tests the mask 0x7, setting 0x4 forces every view to
                // refresh.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget.viewmodel.WidgetAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.WidgetAddViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind it triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the live data registered in executeBindings, and only a BR._all notice from
        // it flags bit 0x1; anything else returns false and requests no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a change arriving while binding sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget.viewmodel.WidgetAddViewModel viewModel = mViewModel;
        // These defaults apply when the model is null: switch off and no images.
        boolean switchChecked = false;
        android.graphics.drawable.Drawable image0 = null;
        android.graphics.drawable.Drawable image1 = null;
        android.graphics.drawable.Drawable image2 = null;
        android.graphics.drawable.Drawable image3 = null;
        // One branch handles all three bits, so any change refreshes all five views; for example,
        // setViewModel alone yields 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> viewModelSwitch = null;
            if (viewModel != null) {
                viewModelSwitch = viewModel.getBatteryOptimizationSettingSwitch();
                image0 = viewModel.getAddWidgetImage(0);
                image1 = viewModel.getAddWidgetImage(1);
                image2 = viewModel.getAddWidgetImage(2);
                image3 = viewModel.getAddWidgetImage(3);
            }
            // Points slot 0 at the current live data, or clears it when the model is null, so
            // changes from a previous model's switch stop triggering rebinds.
            updateLiveDataRegistration(0, viewModelSwitch);
            if (viewModelSwitch != null) {
                // safeUnbox turns a null Boolean into false, so an unset live data leaves the
                // switch off.
                switchChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitch.getValue());
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetAppcompatimageview1, image0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetAppcompatimageview2, image1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetAppcompatimageview3, image2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, image3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.widgetKeepSettingSwitch, switchChecked);
        }
    }

    /**
     * All ones until the constructor's invalidateAll resets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
