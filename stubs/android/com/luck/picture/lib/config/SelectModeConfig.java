// Stand-in for PictureSelector (com.luck.picture.lib); not the real library, written from this
// project's calls. It opens the system picker instead of its own gallery.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
