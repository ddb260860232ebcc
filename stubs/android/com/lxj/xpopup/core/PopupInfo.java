// Stand-in for XPopup (com.lxj.xpopup), not the real library; written for this project's calls.
package com.lxj.xpopup.core;

/** Options of one popup, read when it is shown. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
