/*
 * Device-admin broadcast receiver that only writes a debug log line when the app is enabled as a
 * device administrator.
 */
package cn.i4.mobile;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import cn.i4.mobile.helper.EasyLog;

public class AdminReciver extends DeviceAdminReceiver
{
    @Override
    public void onEnabled(Context context, Intent intent) {
        EasyLog.d("mmz","i am admin now~");
    }
}
