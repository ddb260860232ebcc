/*
 * Fixed numeric codes for tracked user actions and one outcome, running without gaps from 2001 to
 * 2014 in declaration order. Being static final ints, their values are compiled into each caller,
 * so renumbering one changes what already-built callers report.
 */
package cn.i4.mobile.helper;

/**
 * Ids of the clicks and results the older screens report through EasyLog.
 */
public class LogIds {
    public static final int ANDROID_WALLPAPER_CLICK_NORMAL = 2001;
    public static final int ANDROID_WALLPAPER_CLICK_LOCK = 2002;
    public static final int ANDROID_RINGTONE_CLICK_RINGTONE = 2003;
    public static final int ANDROID_RINGTONE_CLICK_PLAY = 2004;
    public static final int ANDROID_RINGTONE_CLICK_NOTIFICATION = 2005;
    public static final int ANDROID_RINGTONE_CLICK_ALARM = 2006;
    public static final int ANDROID_TRANSFER_CLICK_DISCONNECT = 2007;
    public static final int ANDROID_MORE_CLICK_TRANSFER = 2008;
    public static final int ANDROID_MORE_CLICK_FEEDBACK = 2009;
    public static final int ANDROID_MORE_CLICK_CHECKUPDATE = 2010;
    public static final int ANDROID_MORE_CLICK_ABOUT = 2011;
    public static final int ANDROID_DOWNLOAD_CLICK_DELETE_WALLPAPER = 2012;
    public static final int ANDROID_DOWNLOAD_CLICK_DELETE_RINGTONE = 2013;
    public static final int ANDROID_BACKUP_RESULT = 2014;
}
