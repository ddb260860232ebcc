/*
 * Shows and hides one shared loading dialog, which a holder class creates lazily with the
 * application object when show or getInstance first runs. dismiss and getLoad rely on that having
 * happened, since load is null before it.
 */
package cn.i4.basics.utils.ui;

import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;

public class Load {

    private static LoadingDialog load;


    public static void getInstance() {
        load = LoadView.LD;
    }

    public static void show() {
        getInstance();
        load.show();
    }

    public static void dismiss() {
        load.dismiss();
    }

    public static LoadingDialog getLoad() {
        return load;
    }

    private final static class LoadView {
        public final static LoadingDialog LD = new LoadingDialog(Utils.getApp());

    }
}
