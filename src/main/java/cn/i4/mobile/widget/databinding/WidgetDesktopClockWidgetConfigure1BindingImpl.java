/*
 * Keeps the clock widget configuration screen in step with a DesktopClockWidgetConfigureViewModel.
 * It observes the view model's widgetDataEntity LiveData, the entity held in it, and the isEdit
 * LiveData, and from them sets the name, dates, check-days text, font color background, icon
 * switch, add/save label and the visibility of the views that depend on the widget type. Each
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose masks they hit. Bit 0x8 marks a new
 * view model and 0x100 a full invalidation, and every mask contains both, so either one refreshes
 * everything.
 */
package cn.i4.mobile.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

public class WidgetDesktopClockWidgetConfigure1BindingImpl extends WidgetDesktopClockWidgetConfigure1Binding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id without a bound expression to its slot in the bindings array, slots 14 to
     * 26; slots 0 to 13 hold the root and the views that receive bound values, which mapBindings
     * locates without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 14);
        sViewsWithIds.put(R.id.public_toolbar_back, 15);
        sViewsWithIds.put(R.id.widget_appcompattextview3, 16);
        sViewsWithIds.put(R.id.widget_appcompattextview4, 17);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_type_name, 18);
        sViewsWithIds.put(R.id.widget_configure_fragment_container, 19);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_tv1, 20);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_tv6, 21);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_color, 22);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_color_bg, 23);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_tv7, 24);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_bg, 25);
        sViewsWithIds.put(R.id.widget_desktop_clock_widget_configure_bg_iv, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 12 has no public field; executeBindings paints its background from the entity's font
     * color.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;

    /**
     * mapBindings walks root and fills a 27-slot array, indexes 0 to 26, matching the highest slot
     * in sViewsWithIds, before the private constructor casts the entries.
     */
    public WidgetDesktopClockWidgetConfigure1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WidgetDesktopClockWidgetConfigure1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed objects, the ids 0, 1 and 2 dispatched in
        // onFieldChange; the casts follow the base constructor's parameter order, so a slot
        // holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        // Slots 1 to 13 are reset the same way as slots 0 and 12, so every view that receives
        // bound values ends with a null tag once mapping is done.
        this.widgetDesktopClockWidgetConfigureAdd.setTag(null);
        this.widgetDesktopClockWidgetConfigureDay.setTag(null);
        this.widgetDesktopClockWidgetConfigureEndDay.setTag(null);
        this.widgetDesktopClockWidgetConfigureEndDayIv.setTag(null);
        this.widgetDesktopClockWidgetConfigureName.setTag(null);
        this.widgetDesktopClockWidgetConfigureStartDay.setTag(null);
        this.widgetDesktopClockWidgetConfigureStartDayIv.setTag(null);
        this.widgetDesktopClockWidgetConfigureSwitch.setTag(null);
        this.widgetDesktopClockWidgetConfigureTv2.setTag(null);
        this.widgetDesktopClockWidgetConfigureTv3.setTag(null);
        this.widgetDesktopClockWidgetConfigureTv4.setTag(null);
        this.widgetDesktopClockWidgetConfigureTv5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first bind; without it the views would
        // show no view model data until some observed value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is in every mask of executeBindings, so any
                // older bits would add nothing to the next pass.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit awaits executeBindings; it turns false only after executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false,
     * and an object of the wrong type fails in the cast.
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
     * Bit 0x8 lies in every mask, so all values are re-read from the new view model and its
     * LiveData observers are re-registered. Null is allowed: then the views get null text, color
     * 0, an unchecked switch, all type-dependent views GONE and the add-widget label.
     */
    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear about the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidgetDataEntity((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.widget.data.room.entity.WidgetDataEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEdit((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWidgetDataEntityGetValue((cn.i4.mobile.widget.data.room.entity.WidgetDataEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidgetDataEntity(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.widget.data.room.entity.WidgetDataEntity> ViewModelWidgetDataEntity, int fieldId) {
        // BR._all means the LiveData emitted a new value; bit 0x1 makes the entity be read again
        // and its observer moved to the new object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appWidgetType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any new isEdit value sets 0x2, which among the write masks lies only in 0x10a, so it
     * relabels the add button and nothing else.
     */
    private boolean onChangeViewModelIsEdit(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property notice from the entity maps to one bit: _all gives 0x4 and refreshes every
     * entity-driven view, name 0x20 only the name text, appWidgetType 0x10 the visibilities,
     * removeIcon 0x40 the switch, checkDays 0x80 the day text; any other property id returns false
     * and requests no rebind.
     */
    private boolean onChangeViewModelWidgetDataEntityGetValue(cn.i4.mobile.widget.data.room.entity.WidgetDataEntity ViewModelWidgetDataEntityGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.appWidgetType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.removeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.checkDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: bits set by another thread during this pass stay in
        // mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the view model, a LiveData or its
        // value is null.
        java.lang.String viewModelIsEditValueWidgetSaveViewModelIsEditAddWidget = null;
        java.lang.String checkDaysText = null;
        java.lang.String viewModelWidgetDataEntityGetValueName = null;
        boolean viewModelWidgetDataEntityGetValueRemoveIcon = false;
        java.lang.String viewModelWidgetDataEntityGetValueMyStartDate = null;
        java.lang.String viewModelWidgetDataEntityGetValueMyEndDate = null;
        int fontColor = 0;
        // visibility of the views shown for widget type 2, 3 and 4
        int dayVisibility = 0;
        int endDayVisibility = 0;
        int startDayVisibility = 0;
        cn.i4.mobile.widget.data.room.entity.WidgetDataEntity viewModelWidgetDataEntityGetValue = null;
        boolean viewModelIsEditGetValue = false;
        java.lang.Boolean viewModelIsEditGetValueCast = null;
        cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel viewModel = mViewModel;
        int viewModelWidgetDataEntityGetValueAppWidgetType = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.widget.data.room.entity.WidgetDataEntity> viewModelWidgetDataEntity = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> viewModelIsEdit = null;

        // 0x1ff covers all nine request bits from 0x1 to 0x100; with none set nothing is read from
        // the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1fd is every bit except isEdit's 0x2, so an isEdit change alone skips re-reading
            // the entity.
            if ((dirtyFlags & 0x1fdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widgetDataEntity
                        viewModelWidgetDataEntity = viewModel.getWidgetDataEntity();
                    }
                    // Registering under id 0 moves the observer to the current LiveData, or drops
                    // it when the view model is null, so the LiveData of a replaced view model
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelWidgetDataEntity);


                    if (viewModelWidgetDataEntity != null) {
                        // read viewModel.widgetDataEntity.getValue()
                        viewModelWidgetDataEntityGetValue = viewModelWidgetDataEntity.getValue();
                    }
                    // Id 2 observes the entity object itself so its property notices reach
                    // onChangeViewModelWidgetDataEntityGetValue; a null entity removes that
                    // observer.
                    updateRegistration(2, viewModelWidgetDataEntityGetValue);


                // 0x10d is 0x100, 0x8, 0x4 and 0x1: dates and font color are read only when the
                // whole entity may have changed.
                if ((dirtyFlags & 0x10dL) != 0) {
                    if (viewModelWidgetDataEntityGetValue != null) {
                        viewModelWidgetDataEntityGetValueMyStartDate = viewModelWidgetDataEntityGetValue.getMyStartDate();
                        viewModelWidgetDataEntityGetValueMyEndDate = viewModelWidgetDataEntityGetValue.getMyEndDate();
                        fontColor = viewModelWidgetDataEntityGetValue.getSetFontColor();
                    }
                }
                // 0x14d adds removeIcon's 0x40 to the whole-entity bits.
                if ((dirtyFlags & 0x14dL) != 0) {
                    if (viewModelWidgetDataEntityGetValue != null) {
                        viewModelWidgetDataEntityGetValueRemoveIcon = viewModelWidgetDataEntityGetValue.getRemoveIcon();
                    }
                }
                // 0x18d adds checkDays' 0x80; the day text is the check-days value followed by the
                // resource string, joined by string concatenation.
                if ((dirtyFlags & 0x18dL) != 0) {
                    // read viewModel.widgetDataEntity.getValue().getCheckDays() + @string/public_string_null
                    checkDaysText = (viewModelWidgetDataEntityGetValue != null ? viewModelWidgetDataEntityGetValue.getCheckDays() : null) + widgetDesktopClockWidgetConfigureDay.getResources().getString(R.string.public_string_null);
                }
                // 0x12d adds name's 0x20 to the whole-entity bits.
                if ((dirtyFlags & 0x12dL) != 0) {
                    if (viewModelWidgetDataEntityGetValue != null) {
                        viewModelWidgetDataEntityGetValueName = viewModelWidgetDataEntityGetValue.getName();
                    }
                }
                // 0x11d adds appWidgetType's 0x10; a missing entity counts as type 0.
                if ((dirtyFlags & 0x11dL) != 0) {
                    // read viewModel.widgetDataEntity.getValue().getAppWidgetType()
                    viewModelWidgetDataEntityGetValueAppWidgetType = viewModelWidgetDataEntityGetValue != null ? viewModelWidgetDataEntityGetValue.getAppWidgetType() : 0;

                    // At most one of these three is true, so at most one group of views is shown;
                    // type 0, 1 or any value other than 2, 3 and 4 hides all three groups.
                    boolean appWidgetTypeIs3 = viewModelWidgetDataEntityGetValueAppWidgetType == 3;
                    boolean appWidgetTypeIs2 = viewModelWidgetDataEntityGetValueAppWidgetType == 2;
                    boolean appWidgetTypeIs4 = viewModelWidgetDataEntityGetValueAppWidgetType == 4;
                    if((dirtyFlags & 0x11dL) != 0) {
                        if(appWidgetTypeIs3) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x11dL) != 0) {
                        if(appWidgetTypeIs2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x11dL) != 0) {
                        if(appWidgetTypeIs4) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // Example: type 3 makes the end day text, its icon and Tv4 VISIBLE; type 2
                    // shows the day text, the switch, Tv2 and Tv3; type 4 shows the start day
                    // text, its icon and Tv5; every other view in these groups gets GONE.
                    endDayVisibility = appWidgetTypeIs3 ? View.VISIBLE : View.GONE;
                    startDayVisibility = appWidgetTypeIs4 ? View.VISIBLE : View.GONE;
                    dayVisibility = appWidgetTypeIs2 ? View.VISIBLE : View.GONE;
                }
            }
        // 0x10a is 0x100, 0x8 and isEdit's 0x2, so the button label is recomputed only for those.
        if ((dirtyFlags & 0x10aL) != 0) {

                if(viewModel!=null){
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                }
                // Id 1 follows the current isEdit LiveData the same way id 0 follows
                // widgetDataEntity.
                updateLiveDataRegistration(1, viewModelIsEdit);


                // A null LiveData or a null value unboxes to false through safeUnbox, which
                // selects the add-widget label over the save label.
                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.getValue()
                    viewModelIsEditGetValueCast = viewModelIsEdit.getValue();
                }


                // read safeUnbox(viewModel.isEdit.getValue())
                viewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValueCast);
            if((dirtyFlags & 0x10aL) != 0) {
                if(viewModelIsEditGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isEdit.getValue() ? @string/widget_save : @string/widget_add_widget
                viewModelIsEditValueWidgetSaveViewModelIsEditAddWidget = ((viewModelIsEditGetValue) ? (widgetDesktopClockWidgetConfigureAdd.getResources().getString(R.string.widget_save)) : (widgetDesktopClockWidgetConfigureAdd.getResources().getString(R.string.widget_add_widget)));
        }
        }

        // All writes happen after all reads; each block repeats its read mask so a view is touched
        // only when its inputs may have changed. convertColorToDrawable wraps the color int in a
        // ColorDrawable, and with no entity that color is 0.
        if ((dirtyFlags & 0x10dL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(fontColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetDesktopClockWidgetConfigureEndDay, viewModelWidgetDataEntityGetValueMyEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetDesktopClockWidgetConfigureStartDay, viewModelWidgetDataEntityGetValueMyStartDate);
        }
        // The add button reads save while editing and add widget otherwise.
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetDesktopClockWidgetConfigureAdd, viewModelIsEditValueWidgetSaveViewModelIsEditAddWidget);
        }
        if ((dirtyFlags & 0x18dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetDesktopClockWidgetConfigureDay, checkDaysText);
        }
        // The switch shares dayVisibility, so it is shown only for type 2, while its checked state
        // is set separately under 0x14d.
        if ((dirtyFlags & 0x11dL) != 0) {
            this.widgetDesktopClockWidgetConfigureDay.setVisibility(dayVisibility);
            this.widgetDesktopClockWidgetConfigureEndDay.setVisibility(endDayVisibility);
            this.widgetDesktopClockWidgetConfigureEndDayIv.setVisibility(endDayVisibility);
            this.widgetDesktopClockWidgetConfigureStartDay.setVisibility(startDayVisibility);
            this.widgetDesktopClockWidgetConfigureStartDayIv.setVisibility(startDayVisibility);
            this.widgetDesktopClockWidgetConfigureSwitch.setVisibility(dayVisibility);
            this.widgetDesktopClockWidgetConfigureTv2.setVisibility(dayVisibility);
            this.widgetDesktopClockWidgetConfigureTv3.setVisibility(dayVisibility);
            this.widgetDesktopClockWidgetConfigureTv4.setVisibility(endDayVisibility);
            this.widgetDesktopClockWidgetConfigureTv5.setVisibility(startDayVisibility);
        }
        // Runs on a name notice or any whole-entity change; a null entity leaves the name field
        // with null text.
        if ((dirtyFlags & 0x12dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetDesktopClockWidgetConfigureName, viewModelWidgetDataEntityGetValueName);
        }
        // removeIcon defaults to false, so the switch is unchecked when there is no entity.
        if ((dirtyFlags & 0x14dL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.widgetDesktopClockWidgetConfigureSwitch, viewModelWidgetDataEntityGetValueRemoveIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
