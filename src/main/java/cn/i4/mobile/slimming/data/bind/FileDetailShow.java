/*
 * Detail-bean subclass that keeps a Drawable icon in a public field and returns it through the
 * overridden getter.
 */
package cn.i4.mobile.slimming.data.bind;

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
