package cn.i4.mobile.virtualapp.home.location;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/**
 * One row of the per-app settings sheet: an icon and its label.
 */
public class VAppDialogSetItem extends BaseObservable {
    private Drawable icon;
    private String name;

    public VAppDialogSetItem(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
