/*
 * Only sets the toolbar binding, using the screen_main_usb_con string for both text fields, with
 * the same flags as the other screens.
 */
package cn.i4.screencast.state;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.screencast.R;

public class ScreenViewModel extends BaseViewModel {



    public ScreenViewModel() {
        barBinging.setValue(new ToolBarBinging(R.string.screen_main_usb_con, R.string.screen_main_usb_con, false, true));
    }
}
