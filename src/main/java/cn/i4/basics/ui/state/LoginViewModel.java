/*
 * Shared state for the login screens: an observable position value and a toolbar top margin.
 */
package cn.i4.basics.ui.state;

import androidx.lifecycle.ViewModel;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;

/**
 * 登录页面公用ViewModle
 */
public class LoginViewModel extends ViewModel {

    public UnPeekLiveData<Integer> position = new UnPeekLiveData<>();

    /**
     * toolBar topMargin
     */
    public UnPeekLiveData<Integer> topMatgin = new UnPeekLiveData<>();

    /**
     * Returns the current status bar height on each call instead of reading the topMatgin field.
     */
    public int getTopMargin() {
        return BarUtils.getStatusBarHeight();
    }

    public UnPeekLiveData<Integer> getPosition() {
        return position;
    }

    public void setPosition(UnPeekLiveData<Integer> position) {
        this.position = position;
    }
}
