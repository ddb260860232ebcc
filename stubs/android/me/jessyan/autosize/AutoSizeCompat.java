// Stand-in for AndroidAutoSize (me.jessyan.autosize), not the real library; written for this project's calls.
package me.jessyan.autosize;

import android.content.res.Resources;

/** Re-applies the global design-size density to a Resources object (e.g. from getResources()). */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.ensureInit(null);
        boolean baseOnWidth = config.isBaseOnWidth();
        float sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        AutoSize.autoConvertDensity(resources, sizeInDp, baseOnWidth);
    }
}
