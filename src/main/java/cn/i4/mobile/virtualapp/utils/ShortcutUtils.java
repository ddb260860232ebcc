/*
 * Checks whether a pinned launcher shortcut already exists for a package, and shows a toast when
 * one does. Below API 26 the check is skipped and false is returned.
 */
package cn.i4.mobile.virtualapp.utils;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class ShortcutUtils {
    public static boolean isExistShortcut(Context context, String packageName) {

        if (Build.VERSION.SDK_INT >= 26) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                // The match uses only the id part before the first '@', so an id "com.example@1"
                // counts for package com.example.
                if (packageName.equals(shortcutInfo.getId().split("@")[0])){
                    ToastUtils.showShort("分身已存在");
                    return true;
                }
            }

        }
        return false;
    }
}
