/*
 * Binds a UseClockingViewModel's widget data entity onto a clock-in screen. Two slots are
 * observed: the view model's LiveData and the entity it currently holds. Each change in them sets
 * bits in mDirtyFlags. setViewModel, invalidateAll and onFieldChange only mark bits and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the texts, colours,
 * drawables and visibilities whose mask overlaps them, and writes those into the views.
 */
package cn.i4.mobile.widget.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity;
import cn.i4.mobile.widget.viewmodel.UseClockingViewModel;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class WidgetUseClockingActivityBindingImpl extends WidgetUseClockingActivityBinding  {

    /**
     * No included layouts are used, so this stays null and mapBindings has nothing to resolve
     * through it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression are placed by this map at indices 21 to 25, after
     * the 21 tagged views at 0 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 21);
        sViewsWithIds.put(R.id.public_toolbar_back, 22);
        sViewsWithIds.put(R.id.widget_appcompattextview7, 23);
        sViewsWithIds.put(R.id.widget_use_clocking_activity_bg, 24);
        sViewsWithIds.put(R.id.widget_use_clocking_activity_modify, 25);
    }

    public WidgetUseClockingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: 21 tagged views plus the 5 id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WidgetUseClockingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching slots 0 and 1 used by the registration
        // calls and onFieldChange. Each cast relies on the layout putting that view type at that
        // index.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (cn.i4.mobile.commonres.view.NoPaddingTextView) bindings[6]
            , (cn.i4.mobile.commonres.view.NoPaddingTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (cn.i4.mobile.commonres.view.NoPaddingTextView) bindings[5]
            , (cn.i4.mobile.commonres.view.NoPaddingTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The tags mapBindings used to find the bound views are cleared here, and the root then
        // gets the binding tag.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.widgetContinuousPunch.setTag(null);
        this.widgetCreationDate.setTag(null);
        this.widgetHighestContinuous.setTag(null);
        this.widgetTvDay.setTag(null);
        this.widgetTvDay2.setTag(null);
        this.widgetUseClockingActivityClockIn.setTag(null);
        this.widgetUseClockingActivityDate.setTag(null);
        this.widgetUseClockingActivityDate2.setTag(null);
        this.widgetUseClockingActivityDays.setTag(null);
        this.widgetUseClockingActivityDays2.setTag(null);
        this.widgetUseClockingActivityIcon.setTag(null);
        this.widgetUseClockingActivityName.setTag(null);
        this.widgetUseClockingActivityName2.setTag(null);
        this.widgetUseClockingActivityRoot.setTag(null);
        this.widgetUseClockingActivityTv.setTag(null);
        this.widgetUseClockingActivityTv2.setTag(null);
        this.widgetUseClockingActivityWeek.setTag(null);
        this.widgetUseClockingActivityWeek2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget.viewmodel.UseClockingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.UseClockingViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass triggered by the rebind reads the
        // new view model. A null view model is allowed and leaves every entity-derived value at
        // its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 is the
        // LiveData and 1 is the entity it holds. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidgetDataEntity((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.widget.data.room.entity.WidgetDataEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelWidgetDataEntityGetValue((cn.i4.mobile.widget.data.room.entity.WidgetDataEntity) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which every mask in executeBindings includes, so a whole-object change
     * refreshes all dependent views.
     */
    private boolean onChangeViewModelWidgetDataEntity(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.widget.data.room.entity.WidgetDataEntity> ViewModelWidgetDataEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.removeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.checkDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same scheme for the entity itself and adds inARowDays and highestInARowDays. For
     * example, a BR.name change sets only 0x10, so executeBindings runs just the 0x117 blocks and
     * only the two name views get new text.
     */
    private boolean onChangeViewModelWidgetDataEntityGetValue(cn.i4.mobile.widget.data.room.entity.WidgetDataEntity ViewModelWidgetDataEntityGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.removeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.checkDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.inARowDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.highestInARowDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clockInText = null;
        int iconShownVisibility = 0;
        java.lang.String inARowDaysText = null;
        java.lang.String checkDaysText2 = null;
        java.lang.String checkDaysText = null;
        java.lang.String highestInARowDaysText = null;
        java.lang.String creationTimeString = null;
        java.lang.String nowDate = null;
        Drawable iconResources = null;
        int iconRemovedVisibility = 0;
        java.lang.String weekDate = null;
        Drawable clockInBackground = null;
        int fontColor = 0;
        java.lang.String name = null;
        UseClockingViewModel viewModel = mViewModel;
        UnPeekLiveData<WidgetDataEntity> viewModelWidgetDataEntity = null;
        WidgetDataEntity viewModelWidgetDataEntityGetValue = null;

        // 0x1ff covers all nine flags, so any change rereads the LiveData and its current value.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.widgetDataEntity
                    viewModelWidgetDataEntity = viewModel.getWidgetDataEntity();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // view model returns; with a null view model the slot is registered with null.
                updateLiveDataRegistration(0, viewModelWidgetDataEntity);

                if (viewModelWidgetDataEntity != null) {
                    // read viewModel.widgetDataEntity.getValue()
                    viewModelWidgetDataEntityGetValue = viewModelWidgetDataEntity.getValue();
                }
                // Slot 1 follows the entity held now, so once the entity is replaced, property
                // changes on the old one no longer reach this binding.
                updateRegistration(1, viewModelWidgetDataEntityGetValue);

                // 0x107 is set only by a whole-object change: the LiveData, its value, the view
                // model or invalidate all.
                if ((dirtyFlags & 0x107L) != 0) {
                    // With no entity, haveClockInToday stays false, fontColor stays 0 and the
                    // date, week, creation time and icon stay null. The not-clocked-in drawable
                    // and string are then chosen.
                    boolean haveClockInToday = false;
                    if (viewModelWidgetDataEntityGetValue != null) {
                        weekDate = viewModelWidgetDataEntityGetValue.getWeekDate();
                        haveClockInToday = viewModelWidgetDataEntityGetValue.haveClockInToday();
                        creationTimeString = viewModelWidgetDataEntityGetValue.getCreationTimeString();
                        nowDate = viewModelWidgetDataEntityGetValue.getNowDate();
                        iconResources = viewModelWidgetDataEntityGetValue.getIconResources();
                        fontColor = viewModelWidgetDataEntityGetValue.getSetFontColor();
                    }
                    if(haveClockInToday) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }

                    // The drawable and string are resolved through the clock-in view's own context
                    // and resources, so they follow that view's theme and configuration.
                    clockInBackground = haveClockInToday
                        ? AppCompatResources.getDrawable(widgetUseClockingActivityClockIn.getContext(), R.drawable.public_ripple_b8_e2_radius_40)
                        : AppCompatResources.getDrawable(widgetUseClockingActivityClockIn.getContext(), R.drawable.public_ripple_39_e2_radius_40);
                    clockInText = haveClockInToday
                        ? widgetUseClockingActivityClockIn.getResources().getString(R.string.widget_clocked_in)
                        : widgetUseClockingActivityClockIn.getResources().getString(R.string.widget_clock_in);
                }
                if ((dirtyFlags & 0x147L) != 0) {
                    int inARowDays = 0;
                    if (viewModelWidgetDataEntityGetValue != null) {
                        inARowDays = viewModelWidgetDataEntityGetValue.getInARowDays();
                    }
                    // The count is concatenated with a resource string. For example, 3 gives "3"
                    // followed by the public_day text, and a missing entity gives 0.
                    inARowDaysText = (inARowDays) + (widgetContinuousPunch.getResources().getString(R.string.public_day));
                }
                if ((dirtyFlags & 0x10fL) != 0) {
                    boolean removeIcon = false;
                    if (viewModelWidgetDataEntityGetValue != null) {
                        removeIcon = viewModelWidgetDataEntityGetValue.getRemoveIcon();
                    }
                    if(removeIcon) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    // The two visibilities are always opposite. When removeIcon is true, the views
                    // whose names end in 2 are shown and the icon and the other primary views are
                    // gone; when it is false, the reverse holds.
                    iconShownVisibility = ((removeIcon) ? (View.GONE) : (View.VISIBLE));
                    iconRemovedVisibility = ((removeIcon) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x127L) != 0) {
                    java.lang.String checkDays = null;
                    if (viewModelWidgetDataEntityGetValue != null) {
                        checkDays = viewModelWidgetDataEntityGetValue.getCheckDays();
                    }
                    // checkDays is a String, so a null value becomes the text "null" before the
                    // suffix is appended. Each days view builds its text from its own resources.
                    checkDaysText2 = (checkDays) + (widgetUseClockingActivityDays2.getResources().getString(R.string.public_string_null));
                    checkDaysText = (checkDays) + (widgetUseClockingActivityDays.getResources().getString(R.string.public_string_null));
                }
                if ((dirtyFlags & 0x187L) != 0) {
                    int highestInARowDays = 0;
                    if (viewModelWidgetDataEntityGetValue != null) {
                        highestInARowDays = viewModelWidgetDataEntityGetValue.getHighestInARowDays();
                    }
                    highestInARowDaysText = (highestInARowDays) + (widgetHighestContinuous.getResources().getString(R.string.public_day));
                }
                // The null check is part of the condition, so without an entity name stays null
                // and both name views are cleared.
                if ((dirtyFlags & 0x117L) != 0 && viewModelWidgetDataEntityGetValue != null) {
                    name = viewModelWidgetDataEntityGetValue.getName();
                }
        }
        // Views are written only for the groups whose bits were set. The 0x107 group sets every
        // text colour together with the dates, week, creation date, icon and clock-in button.
        if ((dirtyFlags & 0x107L) != 0) {
            this.text1.setTextColor(fontColor);
            this.text2.setTextColor(fontColor);
            this.text3.setTextColor(fontColor);
            this.widgetContinuousPunch.setTextColor(fontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetCreationDate, creationTimeString);
            this.widgetCreationDate.setTextColor(fontColor);
            this.widgetHighestContinuous.setTextColor(fontColor);
            this.widgetTvDay.setTextColor(fontColor);
            this.widgetTvDay2.setTextColor(fontColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.widgetUseClockingActivityClockIn, clockInBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityClockIn, clockInText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityDate, nowDate);
            this.widgetUseClockingActivityDate.setTextColor(fontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityDate2, nowDate);
            this.widgetUseClockingActivityDate2.setTextColor(fontColor);
            this.widgetUseClockingActivityDays.setTextColor(fontColor);
            this.widgetUseClockingActivityDays2.setTextColor(fontColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.widgetUseClockingActivityIcon, iconResources);
            this.widgetUseClockingActivityName.setTextColor(fontColor);
            this.widgetUseClockingActivityName2.setTextColor(fontColor);
            this.widgetUseClockingActivityTv.setTextColor(fontColor);
            this.widgetUseClockingActivityTv2.setTextColor(fontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityWeek, weekDate);
            this.widgetUseClockingActivityWeek.setTextColor(fontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityWeek2, weekDate);
            this.widgetUseClockingActivityWeek2.setTextColor(fontColor);
        }
        if ((dirtyFlags & 0x147L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetContinuousPunch, inARowDaysText);
        }
        if ((dirtyFlags & 0x187L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetHighestContinuous, highestInARowDaysText);
        }
        // Each primary view takes iconShownVisibility and its second copy takes
        // iconRemovedVisibility, so exactly one view of each pair is visible.
        if ((dirtyFlags & 0x10fL) != 0) {
            this.widgetTvDay.setVisibility(iconShownVisibility);
            this.widgetTvDay2.setVisibility(iconRemovedVisibility);
            this.widgetUseClockingActivityDate.setVisibility(iconShownVisibility);
            this.widgetUseClockingActivityDate2.setVisibility(iconRemovedVisibility);
            this.widgetUseClockingActivityDays.setVisibility(iconShownVisibility);
            this.widgetUseClockingActivityDays2.setVisibility(iconRemovedVisibility);
            this.widgetUseClockingActivityIcon.setVisibility(iconShownVisibility);
            this.widgetUseClockingActivityName.setVisibility(iconShownVisibility);
            this.widgetUseClockingActivityName2.setVisibility(iconRemovedVisibility);
            this.widgetUseClockingActivityTv.setVisibility(iconShownVisibility);
            this.widgetUseClockingActivityTv2.setVisibility(iconRemovedVisibility);
            this.widgetUseClockingActivityWeek.setVisibility(iconShownVisibility);
            this.widgetUseClockingActivityWeek2.setVisibility(iconRemovedVisibility);
        }
        if ((dirtyFlags & 0x127L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityDays, checkDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityDays2, checkDaysText2);
        }
        if ((dirtyFlags & 0x117L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetUseClockingActivityName2, name);
        }
    }
    /* dirty flags:
        0x1L: viewModel.widgetDataEntity
        0x2L: viewModel.widgetDataEntity.getValue()
        0x4L: viewModel
        0x8L: removeIcon
        0x10L: name
        0x20L: checkDays
        0x40L: inARowDays
        0x80L: highestInARowDays
        0x100L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
