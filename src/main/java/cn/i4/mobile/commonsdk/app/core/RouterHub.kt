/*
 * Holds route path constants used as navigation keys. Each nested group object builds its entries
 * by prefixing a top-level module path, so HomeGroup.HOME_HomeFragment is "/home/HomeFragment".
 * All values are compile-time constants, so changing a prefix changes every route built from it.
 */
package cn.i4.mobile.commonsdk.app.core

/**
 * 路由文件
 */
object RouterHub {
    /**
     * The group objects below embed these prefixes in string templates, so the first segment of
     * each route matches its group.
     */
    const val HOME = "/home"
    const val RING = "/ring"
    const val WALLPAPER = "/wallpaper"
    const val MY = "/my"
    const val APP = "/app"
    const val SLIMMING = "/slimming"
    const val VAPP = "/Vapp"

    //service 路由分包
    const val SERVICE = "rvice"
    const val WIFIMIGRATION = "/wifimigration"

    object WifiMigrationGroup {
        const val WifiMigrationActivity = "$WIFIMIGRATION/WifiMigrationActivity"
    }

    object HomeGroup {
        const val HOME_HomeFragment = "$HOME/HomeFragment"
        const val HOME_HomeSearchActivity = "$HOME/HomeSearchActivity"
    }

    object WallpaperGroup {
        const val WALLPAPER_WallpaperFragment = "$WALLPAPER/WallpaperFragment"
        const val WALLPAPER_WallpaperDetailActivity =
            "$WALLPAPER/WallpaperDetailActivity"
    }

    object RingGroup {
        const val RING_RingFragment = "$RING/RingFragment"
    }

    object MyGroup {
        const val MY_MyFragment = "$MY/MyFragment"
    }

    object AppGroup {
        const val APP_MAINACTIVITY = "$APP/MainActivity"
    }

    object VappGroup {
        const val VAppHomeActivity = "$VAPP/VAppHomeActivity"
    }
    object SlimmingGroup {
        /**
         * The path segment is SlimmingMainActivity while the constant is named SlimmingActivity;
         * callers go by the constant.
         */
        const val SlimmingActivity = "$SLIMMING/SlimmingMainActivity"
        const val ProcessClearActivity = "$SLIMMING/ProcessClearActivity"

    }
}
