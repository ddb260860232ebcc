/*
 * Extends the load-state ViewModel with shared observable slots that screens use for toolbar
 * changes, list-change notices and a boolean flag named all, plus an empty destroy hook.
 */
package cn.i4.basics.ui.state;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;

/**
 * Fragment/Activity公用ViewModel
 */
public class BaseViewModel extends LoadViewModel{

    /**
     * toolBar改变
     */
    public UnPeekLiveData<ToolBarBinging> barBinging = new UnPeekLiveData<>();
    /**
     * notifyCurrentListChanged监听
     */
    public UnPeekLiveData<Boolean> notifyCurrentListChanged = new UnPeekLiveData<>();

    public UnPeekLiveData<ToolBarBinging> getBarBinging() {
        return barBinging;
    }

    public UnPeekLiveData<Boolean> getNotifyCurrentListChanged() {
        return notifyCurrentListChanged;
    }

    public UnPeekLiveData<Boolean> all = new UnPeekLiveData<>();

    /**
     * Does nothing in this class; a subclass can override it to release its own resources.
     */
    public void onDestroy(){}
}
