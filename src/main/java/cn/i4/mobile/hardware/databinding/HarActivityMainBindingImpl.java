/*
 * Binds the self-check home: the text views show the fields of viewModel.basicParameter, which
 * is observed in slot 0, and are emptied while it holds no value.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.hardware.BR;
import cn.i4.mobile.hardware.R;

/**
 * One observed slot (0, the basicParameter LiveData) and three dirty bits feed a single
 * executeBindings pass that reads the model chain and writes all six texts.
 */
public class HarActivityMainBindingImpl extends HarActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views the binding never writes are looked up by id, at indexes 7 and 8;
        // indexes 0 to 6 are the root and the six text views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.har_main_include, 7);
        sViewsWithIds.put(R.id.har_main_test_but, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HarActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight views; mapBindings fills the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HarActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not the indexes: model is index 1,
        // system 2, cpu 3, ram 4, rom 5, screen 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find views are cleared so no view keeps one; setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.harMainCpu.setTag(null);
        this.harMainModel.setTag(null);
        this.harMainRam.setTag(null);
        this.harMainRom.setTag(null);
        this.harMainScreen.setTag(null);
        this.harMainSystem.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are set (empty) even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable; on its own it passes the 0x7 test in executeBindings
                // and forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.hardware.viewmodel.HarTestingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.i4.mobile.hardware.viewmodel.HarTestingViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind it requests reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new model; the next pass registers slot 0 to that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change.
                return onChangeViewModelBasicParameterData((androidx.lifecycle.MutableLiveData<cn.i4.mobile.hardware.data.bean.HarBasicParameter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBasicParameterData(androidx.lifecycle.MutableLiveData<cn.i4.mobile.hardware.data.bean.HarBasicParameter> ViewModelBasicParameterData, int fieldId) {
        // A LiveData change arrives as BR._all; only then is bit 0 set and true returned, which
        // makes the binding schedule a rebind.
        if (fieldId == BR._all) {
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
            // Flags are taken and reset under the lock, so a change arriving mid-pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.hardware.viewmodel.HarTestingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.i4.mobile.hardware.data.bean.HarBasicParameter> viewModelBasicParameterData = null;
        cn.i4.mobile.hardware.data.bean.HarBasicParameter viewModelBasicParameterDataGetValue = null;
        java.lang.String model = null;
        java.lang.String system = null;
        java.lang.String cpu = null;
        java.lang.String ram = null;
        java.lang.String rom = null;
        java.lang.String screen = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain; for example, bit 0
        // alone (a new LiveData value) still calls getBasicParameter and registers it again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.basicParameter
                    viewModelBasicParameterData = viewModel.getBasicParameter();
                }
                // Registering with null as well unhooks the old LiveData when the model is gone.
                updateLiveDataRegistration(0, viewModelBasicParameterData);

                if (viewModelBasicParameterData != null) {
                    // read viewModel.basicParameter.getValue()
                    viewModelBasicParameterDataGetValue = viewModelBasicParameterData.getValue();
                }
                // While the LiveData holds no value, all six strings stay null and the views are
                // emptied.
                if (viewModelBasicParameterDataGetValue != null) {
                    model = viewModelBasicParameterDataGetValue.getModel();
                    system = viewModelBasicParameterDataGetValue.getSystem();
                    cpu = viewModelBasicParameterDataGetValue.getCpu();
                    ram = viewModelBasicParameterDataGetValue.getRam();
                    rom = viewModelBasicParameterDataGetValue.getRom();
                    screen = viewModelBasicParameterDataGetValue.getScreen();
                }
        }
        // Same mask as the read block, so every pass that read the strings also writes them.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.harMainModel, model);
            TextViewBindingAdapter.setText(this.harMainSystem, system);
            TextViewBindingAdapter.setText(this.harMainCpu, cpu);
            TextViewBindingAdapter.setText(this.harMainRam, ram);
            TextViewBindingAdapter.setText(this.harMainRom, rom);
            TextViewBindingAdapter.setText(this.harMainScreen, screen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.basicParameter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
