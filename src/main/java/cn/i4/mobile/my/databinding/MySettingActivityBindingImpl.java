/*
 * Binding for my_setting_activity: the settings rows, the cache size text and the notifications switch, whose image follows viewModel.onOffNotifications.
 */
package cn.i4.mobile.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MySettingActivityBindingImpl extends MySettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 of the bindings array are filled by view id. Slot 0 (the root LinearLayout)
        // and slot 1 (the notification image) have no entry here because mapBindings finds them by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_setting_cl1, 2);
        sViewsWithIds.put(R.id.my_setting_cl2, 3);
        sViewsWithIds.put(R.id.my_setting_cl3, 4);
        sViewsWithIds.put(R.id.my_setting_cl4, 5);
        sViewsWithIds.put(R.id.my_setting_cl5, 6);
        sViewsWithIds.put(R.id.my_appcompattextview3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public MySettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array, covering slots 0 to 7 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MySettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is for the onOffNotifications LiveData. Each cast takes the
        // slot the static map assigned; for example, bindings[7] is the my_appcompattextview3 text
        // view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used on the root and the image, so no binding
        // tag stays on those views.
        this.mboundView0.setTag(null);
        this.mySettingNotification.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Together with 0x1 (the LiveData changed) and
                // 0x2 (viewModel set), it makes up the 0x7 mask that executeBindings tests.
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
        // Only BR.viewModel is accepted. Other ids return false, and an object of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.my.viewmodel.MySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered in executeBindings. A change there sets bit 0x1, and
        // returning true makes the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.my.viewmodel.MySettingViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> viewModelOnOffNotifications = null;
        boolean viewModelOnOffNotificationsGetValue = false;
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelOnOffNotifications = viewModel.getOnOffNotifications();
                }
                // Observes the current LiveData in slot 0 and drops any earlier one; with no
                // viewModel it passes null, which leaves nothing observed.
                updateLiveDataRegistration(0, viewModelOnOffNotifications);
                if (viewModelOnOffNotifications != null) {
                    // safeUnbox maps a null value to false, so a missing model or an unset value
                    // shows public_svg_select_not.
                    viewModelOnOffNotificationsGetValue = ViewDataBinding.safeUnbox(viewModelOnOffNotifications.getValue());
                }
            // read viewModel.onOffNotifications ? @drawable/public_svg_select : @drawable/public_svg_select_not
            this.mySettingNotification.setImageResource(viewModelOnOffNotificationsGetValue ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
