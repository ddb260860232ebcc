/*
 * The compound drawables are captured on the first setDrawable call and kept, so clearing them
 * does not lose what a later call restores.
 */
package cn.i4.mobile.commonsdk.app.original.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Tab button of the bottom/tab bars: setDrawable(false) hides its compound drawables (the icon
 * above the text), setDrawable(true) shows them again.
 */
public class MeasureRadioButton extends AppCompatRadioButton {

    /**
     * Left, top, right and bottom, in getCompoundDrawables order; null until setDrawable first
     * runs.
     */
    private Drawable[] drawables;

    public MeasureRadioButton(Context context) {
        super(context);
    }

    public MeasureRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawable(boolean drawable) {
        if (drawables == null) {
            // Captured only once, so the first call must come while the icons are still set.
            drawables = getCompoundDrawables();
        }
        if (drawable) {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }
}
