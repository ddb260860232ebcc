// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls. With no sandbox, launching a virtual app starts the host app's launch activity.
package com.lody.virtual.client.ipc;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.lody.virtual.client.core.VirtualCore;

public class VActivityManager {
    private static final VActivityManager INSTANCE = new VActivityManager();

    public static VActivityManager get() {
        return INSTANCE;
    }

    public boolean launchApp(int userId, String packageName) {
        if (!VirtualCore.get().isAppInstalled(packageName)) {
            return false;
        }
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
