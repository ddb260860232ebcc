package cn.i4.slimming.vm;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.ui.viewmodel.LoadViewModel;
import cn.i4.slimming.data.bind.ToolBarBinging;

/**
 * Adds observable state shared by screens: a toolbar binding and two boolean signals.
 */
public class BaseViewModel extends LoadViewModel {
    public UnPeekLiveData<ToolBarBinging> barBinging = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> notifyCurrentListChanged = new UnPeekLiveData<>();
    /**
     * Has no getter, so callers use the public field.
     */
    public UnPeekLiveData<Boolean> all = new UnPeekLiveData<>();


    /**
     * Empty, non-final hook that subclasses can override for cleanup.
     */
    public void onDestroy() {

    }


    public UnPeekLiveData<ToolBarBinging> getBarBinging() {
        return barBinging;
    }

    public UnPeekLiveData<Boolean> getNotifyCurrentListChanged() {
        return notifyCurrentListChanged;
    }

}
