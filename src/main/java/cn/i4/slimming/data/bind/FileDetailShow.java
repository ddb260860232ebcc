/*
 * Subclass whose icon comes from a drawable stored through setIconDrawable instead of the fileType
 * lookup; setting it notifies no bindings.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;

public class FileDetailShow extends FileDetailBean {

    public Drawable iconDrawable;

    @Override
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }
}
