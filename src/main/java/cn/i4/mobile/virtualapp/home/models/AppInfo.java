/*
 * Mutable record of one app's icon, name, package, path, clone settings, requested permissions and
 * target SDK, with public fields and no behavior.
 */
package cn.i4.mobile.virtualapp.home.models;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public Drawable icon;
    public CharSequence name;
    public String packageName;
    public String path;
    public boolean cloneMode;
    public int cloneCount;
    public String[] requestedPermissions;
    public int targetSdkVersion;

}
