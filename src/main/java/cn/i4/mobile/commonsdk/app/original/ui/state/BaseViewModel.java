// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.ui.state;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

/**
 * Fragment/Activity公用ViewModel: tool-bar state and a list-changed signal.
 */
public class BaseViewModel extends LoadViewModel {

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

    public void onDestroy() {
    }
}
