/*
 * Holds the toolbar state for slimming screens as one live value, which subclasses seed in their
 * constructors and update later.
 */
package cn.i4.mobile.slimming.vm;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.ui.state.BaseViewModel;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class BaseToolBarViewModel extends BaseViewModel {

    public UnPeekLiveData<ToolBarBinging> barBinging = new UnPeekLiveData<>();

    public UnPeekLiveData<ToolBarBinging> getBarBinging() {
        return barBinging;
    }
}
