/*
 * Views and the view-model variable of the self-check home (har_activity_main); the subclass writes
 * the basic parameters into the text views.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.R;

/**
 * Base of the home screen binding: it keeps the views the Impl found and offers the inflate and
 * bind factories, while setViewModel, with its rebind scheduling, is left to the subclass.
 */
public abstract class HarActivityMainBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so code using the include must look inside it itself.
     */
    @Nullable
    public final View harMainInclude;
    @NonNull
    public final android.widget.TextView harMainCpu;
    @NonNull
    public final android.widget.TextView harMainModel;
    @NonNull
    public final android.widget.TextView harMainRam;
    @NonNull
    public final android.widget.TextView harMainRom;
    @NonNull
    public final android.widget.TextView harMainScreen;
    @NonNull
    public final android.widget.TextView harMainSystem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton harMainTestBut;

    @Bindable
    protected cn.i4.mobile.hardware.viewmodel.HarTestingViewModel mViewModel;

    /**
     * Views arrive already found by the Impl from its bindings array; _localFieldCount is the
     * number of observed slots, 1 from the Impl for the basicParameter LiveData.
     */
    protected HarActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View harMainInclude, android.widget.TextView harMainCpu, android.widget.TextView harMainModel
        , android.widget.TextView harMainRam, android.widget.TextView harMainRom, android.widget.TextView harMainScreen
        , android.widget.TextView harMainSystem, androidx.appcompat.widget.AppCompatButton harMainTestBut
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.harMainInclude = harMainInclude;
        this.harMainCpu = harMainCpu;
        this.harMainModel = harMainModel;
        this.harMainRam = harMainRam;
        this.harMainRom = harMainRom;
        this.harMainScreen = harMainScreen;
        this.harMainSystem = harMainSystem;
        this.harMainTestBut = harMainTestBut;
    }

    /**
     * The Impl stores the model and requests a rebind; a null model empties the six text views on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable cn.i4.mobile.hardware.viewmodel.HarTestingViewModel viewModel);
    @Nullable
    public cn.i4.mobile.hardware.viewmodel.HarTestingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates har_activity_main with the default component; root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the mapper returns a HarActivityMainBindingImpl for this layout when
     * the root tag matches.
     */
    @NonNull
    @Deprecated
    public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HarActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.har_activity_main, root, attachToRoot, component);
    }
    /**
     * With no parent the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HarActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HarActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.har_activity_main, null, false, component);
    }
    /**
     * For a view already inflated from har_activity_main; its root tag must be
     * layout/har_activity_main_0, or the mapper throws IllegalArgumentException.
     */
    @NonNull
    public static HarActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HarActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (HarActivityMainBinding)bind(component, view, R.layout.har_activity_main);
    }
}
