// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Background builder called from generated data-binding code with one long argument list:
 * per view state a block of 11 shape values (shape, solid color, stroke color, stroke width,
 * dash width, dash gap, radius, four corner radii; sizes in dp) followed by 18 gradient values,
 * and at the end one ready drawable per state. Callers pass 6 or 7 state blocks. This stand-in
 * applies the first (normal) state only: its drawable if given, otherwise a GradientDrawable
 * built from its shape values and gradient colors.
 */
public final class Drawables {

    private static final int STATE_BLOCK = 29;
    private static final int STATE_DRAWABLES = 7;

    private Drawables() {
    }

    public static void setViewBackground(View view, Object... args) {
        if (view == null || args == null || args.length < STATE_BLOCK + STATE_DRAWABLES) {
            return;
        }
        Object normalDrawable = args[args.length - STATE_DRAWABLES];
        if (normalDrawable instanceof Drawable) {
            view.setBackground((Drawable) normalDrawable);
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        int shape = intArg(args[0], 0);
        Integer solid = (Integer) args[1];
        int strokeColor = intArg(args[2], 0);
        float strokeWidth = floatArg(args[3]) * density;
        float dashWidth = floatArg(args[4]) * density;
        float dashGap = floatArg(args[5]) * density;
        float radius = floatArg(args[6]) * density;
        float tl = floatArg(args[7]) * density;
        float tr = floatArg(args[8]) * density;
        float bl = floatArg(args[9]) * density;
        float br = floatArg(args[10]) * density;
        Integer startColor = (Integer) args[11];
        Integer centerColor = (Integer) args[12];
        Integer endColor = (Integer) args[13];

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (startColor != null && endColor != null) {
            drawable.setColors(centerColor != null
                    ? new int[]{startColor, centerColor, endColor}
                    : new int[]{startColor, endColor});
        } else if (solid != null) {
            drawable.setColor(solid);
        }
        if (strokeWidth > 0f) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor, dashWidth, dashGap);
        }
        if (tl > 0f || tr > 0f || bl > 0f || br > 0f) {
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else if (radius > 0f) {
            drawable.setCornerRadius(radius);
        }
        view.setBackground(drawable);
    }

    private static int intArg(Object value, int fallback) {
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private static float floatArg(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }
}
