/*
 * String constants used as keys for cached values, covering among others first-open detection and
 * its date, the app-management ignore list, the slimming date and preview scroll hint, session ID,
 * privacy consent and the first-join skip flag. Changing a value orphans any entry already stored
 * under the old string.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

/**
 * 缓存Key
 */
public class HawkKey {
    public static final String DETECT_USER_OPEN_FIRST = "detect_user_open_first";//检测用户第一次打开
    public static final String KEY_DATE_FIRST_OPEN_APP = "key_data_first_open_app";//首次打开应用的时间
    public static final String KEY_PROCESS_IGNORE_LIST = "process_ignore_list";//存储应用程序管理的忽略列表

    public static final String KEY_LAST_SLIMMING_DATE = "device_last_slimming_date";
    public static final String KEY_SCROLL_HINT = "slimming_image_preview_scroll_hint";

    // 会话ID
    public static final String KEY_SESSION_ID = "key_session_id";
    // 隐私政策
    public static final String KEY_USER_PRIVACY = "key_user_privacy";
    // 首次加入跳过
    public static final String KEY_FIRST_JOIN_SKIP = "key_first_join_skip";
    public static final String KEY_SAVE_V_APP_TIME = "key_save_v_app_time";
    public static final String KEY_SAVE_SWITCH_SKIP = "key_save_switch_skip";
}
