/*
 * Shows a centered popup with a statement layout, and a tap on its enter view closes the popup;
 * nothing else happens on confirmation.
 */
package cn.i4.mobile.virtualapp.ui.dialog;

import android.content.Context;

import cn.i4.mobile.virtualapp.R;

import com.lxj.xpopup.core.CenterPopupView;

public class VAppStatementDialog extends CenterPopupView {

    public VAppStatementDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vapp_dialog_statement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.v_app_home_dialog_enter).setOnClickListener(view -> VAppStatementDialog.this.dismiss());
    }
}
