// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.i4.mobile.commonsdk.R;

/**
 * The "loading" window a screen shows while its LoadViewModel reports work in progress.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.public_loading_dialog);
        setContentView(R.layout.loading_anim);
        setCanceledOnTouchOutside(false);
    }
}
