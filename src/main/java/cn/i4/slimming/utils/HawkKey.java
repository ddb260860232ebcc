/*
 * Shared string keys for persisted values: last scan date, ignored process names, detection switch
 * and preview scroll hint.
 */
package cn.i4.slimming.utils;

public class HawkKey {

    /**
     * 扫描时间
     */
    public static final String KEY_LAST_SLIMMING_DATE = "device_last_slimming_date";
    /**
     * 无需扫描的进程名称列表
     */
    public static final String KEY_PROCESS_IGNORE_LIST = "process_ignore_list";

    /**
     * 监测开关
     */
    public static final String DETECT_USER_OPEN_FIRST = "detect_user_open_first";
    /**
     * 引导提示
     */
    public static final String KEY_SCROLL_HINT = "slimming_image_preview_scroll_hint";
}
