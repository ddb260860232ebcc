// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36)
// class in its method signatures, and android-all 35 lacks it, so WallpaperManager could not even be
// initialised under sdk 35. Nothing calls it; its existence lets the shadow load.
package android.app.wallpaper;

public final class WallpaperDescription {
}
