// Stand-in for XPopup (com.lxj.xpopup), not the real library; written for this project's calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** Popup centred on the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
