/*
 * Reads and writes two flags in the private "settings" preferences file, defaulting to false for
 * the develop build and true for first start. Writes use apply(), so they reach disk
 * asynchronously, but later reads in the same process see them at once. Also hides the soft
 * keyboard for an activity's focused view.
 */
package cn.i4.mobile.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The older screens' settings: the develop build (beta update channel and server lists) and the
 * first start (the consent screen still to be shown).
 */
public class SettingsMgr {
    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isDevelopBuild() {
        return prefs().getBoolean("develop_build", false);
    }

    public static void setDevelopBuild(boolean develop) {
        prefs().edit().putBoolean("develop_build", develop).apply();
    }

    public static boolean isFirstStartApp() {
        return prefs().getBoolean("first_start", true);
    }

    public static void setFirstStartApp(boolean first) {
        prefs().edit().putBoolean("first_start", first).apply();
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
