// Stand-in for AndroidAutoSize (me.jessyan.autosize), not the real library; written for this project's calls.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Global design size, read from the manifest meta-data design_width_in_dp / design_height_in_dp
 * on first use (0 means "not set": no adaptation). Also keeps the system's original metrics.
 */
public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT = "design_height_in_dp";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean baseOnWidth = true;
    private boolean initialized;
    private final float initDensity;
    private final float initScaledDensity;
    private final int screenWidth;
    private final int screenHeight;

    private AutoSizeConfig() {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
        screenWidth = system.widthPixels;
        screenHeight = system.heightPixels;
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the design size from the application's manifest meta-data. */
    public AutoSizeConfig init(Application application) {
        this.application = application;
        initialized = true;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                if (designWidthInDp == 0) designWidthInDp = meta.getInt(KEY_DESIGN_WIDTH, 0);
                if (designHeightInDp == 0) designHeightInDp = meta.getInt(KEY_DESIGN_HEIGHT, 0);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // no meta-data: sizes stay as configured
        }
        return this;
    }

    /** Initialises from the current process's Application when init was not called. */
    void ensureInit(Context hint) {
        if (initialized) return;
        Application app = null;
        if (hint != null && hint.getApplicationContext() instanceof Application) {
            app = (Application) hint.getApplicationContext();
        }
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (current instanceof Application) app = (Application) current;
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // not available: stay uninitialised
            }
        }
        if (app != null) init(app);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * An unset width gives 0 here, and AutoSize then leaves the metrics alone; AndroidAutoSize's
     * own getter instead checks that the size is above 0 and throws when it is not.
     */
    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
