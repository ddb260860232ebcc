// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.ui.base;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * What {@link BaseActivity} binds: the layout, the state view model under its variable id, and
 * further binding variables keyed by variable id.
 */
public class DataBindingConfig {

    private final int layoutId;
    private final int vmVariableId;
    private final ViewModel stateViewModel;
    private final SparseArray<Object> bingingParams = new SparseArray<>();

    public DataBindingConfig(int layoutId) {
        this(layoutId, 0, null);
    }

    public DataBindingConfig(int layoutId, int vmVariableId, ViewModel stateViewModel) {
        this.layoutId = layoutId;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBingingParams() {
        return bingingParams;
    }

    public DataBindingConfig addBingingParam(int variableId, Object object) {
        if (bingingParams.get(variableId) == null) {
            bingingParams.put(variableId, object);
        }
        return this;
    }
}
