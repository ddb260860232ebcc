// Stand-in for AndroidAutoSize (me.jessyan.autosize), not the real library; written for this project's calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Sets DisplayMetrics density so that the design size in dp spans the screen:
 * density = screen px / design dp. Does nothing when no design size is known.
 */
public final class AutoSize {

    private AutoSize() {
    }

    /** Adapts the activity's (and the application's) metrics; a CustomAdapt activity gives its own size. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.ensureInit(activity);
        boolean baseOnWidth = config.isBaseOnWidth();
        float sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            baseOnWidth = adapt.isBaseOnWidth();
            sizeInDp = adapt.getSizeInDp();
            if (sizeInDp <= 0) {
                sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
            }
        }
        autoConvertDensity(activity.getResources(), sizeInDp, baseOnWidth);
        if (config.getApplication() != null) {
            autoConvertDensity(config.getApplication().getResources(), sizeInDp, baseOnWidth);
        }
    }

    /** Applies density = screen side in px / sizeInDp to the given resources' metrics. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screenSize <= 0) return;
        float density = screenSize / sizeInDp;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }
}
