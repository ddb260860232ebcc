/*
 * Holds the point IDs that callers pass as pointId to DevicesEvent, which writes them into the
 * menuid field of every event it uploads. Three of the top-level fields feed DevicesEvent's own
 * daily-active, heartbeat and error reports. The nested classes group IDs by feature; some are int
 * and some are double, and both kinds widen to the double parameter that the send methods take.
 * Most groups number their points consecutively, so 60003 is the third Wi-Fi migration point.
 */
package cn.i4.mobile.commonsdk.app.original.utils.point;

/**
 * @describe 点位 ID
 */
public class PointMark {

    /**
     * These top-level fields are not final, so they are not compile-time constants: each read in
     * DevicesEvent fetches the field's current value. sendAppEveryDayFlowEventLogRequest sends
     * this one with category 30 at most once per calendar day.
     */
    public static int ANDROID_DAY_ACTIVE_REPORT = 41001;
    public static int ANDROID_CONNECT_RESULT = 41003;
    public static int ANDROID_CONNECT_TRY_CONNECT = 41003;
    /**
     * Sent with category 33 by the error-dump loop, together with the full contents of one
     * exception file under the dump key.
     */
    public static int ANDROID_ERROR_RESULT = 41005;
    /**
     * Sent with category 32 every 10 seconds by the heartbeat, with the channel number and
     * sessionDuration in seconds as arguments.
     */
    public static int ANDROID_HEARTBEAT_RESULT = 41006;

    /**
     * The IDs are declared double, so they go straight to sendSingleClickEventLogRequest or
     * sendEventLogRequest. Whole numbers of this size are held exactly in a double, so equality
     * checks on them behave as they would on ints.
     */
    public static class WifiMigrate{
        /**
         * The final digit matches the point mark number in each comment, from 60001 for mark 1 up
         * to 60007 for mark 7.
         */
        public static final double POINT_WIFI_MIGRATE_JOIN_OLD_SEND = 60001;           //进入旧手机发送页，点位标识1
        public static final double POINT_WIFI_MIGRATE_JOIN_DOWNLOAD_APP = 60002;       //进入要求下载应用页，点位标识2
        public static final double POINT_WIFI_MIGRATE_JOIN_SCAN_CODE_MIGRATION = 60003;//进入扫码迁移页，点位标识3

        public static final double POINT_WIFI_MIGRATE_JOIN_SCAN_QR_CODE = 60004;       //进入更多发送方式-二维码发送，点位标识4
        /**
         * Two separate IDs record a cancel click; by their names, 60005 belongs to the sending
         * side and 60006 to the receiving side.
         */
        public static final double POINT_WIFI_MIGRATE_CLICK_CANCEL_SENDING = 60005;    //点击取消，点位标识5
        public static final double POINT_WIFI_MIGRATE_CLICK_CANCEL_RECEIVE = 60006;    //点击取消，点位标识6
        /**
         * Of the shown entry points, sendEventLogRequest is the one that carries extra fields,
         * such as the migrated types and sizes, in its JSONObject alongside a double point ID.
         */
        public static final double POINT_WIFI_MIGRATE_UPLOAD_DATA_TYPE = 60007;        //上传迁移的数据类型：各类型及大小，点位标识7
    }

    /**
     * S 录屏
     */
    public static class Screen {
        /**
         * 进入文档
         */
        public static final int POINT_SCREEN_DOCUMENT = 50001;
        /**
         * 进入图片
         */
        public static final int POINT_SCREEN_IMAGE = 50002;
        /**
         * 进入视频
         */
        public static final int POINT_SCREEN_VIDEO = 50003;
        /**
         * 进入音频
         */
        public static final int POINT_SCREEN_AUDIO = 50004;
    }

    /**
     * S 闲置应用
     */
    public static class VApp {
        /**
         * 进入闲置应用列表
         */
        public static final int POINT_VAPP_JOIN_LOCATION = 50001;
        /**
         * 点击免责声明
         */
        public static final int POINT_VAPP_CLICK_DISCLAIMER = 50002;
        /**
         * 点击添加应用
         */
        public static final int POINT_VAPP_CLICK_ADD_APP = 50003;
        /**
         * 点击删除应用
         */
        public static final int POINT_VAPP_CLICK_DEL_APP = 50004;
        /**
         * 进入应用收藏夹
         */
        public static final int POINT_VAPP_JOIN_MY_COLLECT = 50005;
        /**
         * 进入闲置应用记录
         */
        public static final int POINT_VAPP_JOIN_HISTORY_LOCATION = 50006;
        /**
         * 点击卸载
         */
        public static final int POINT_VAPP_CLICK_UNINSTALL = 50007;
        /**
         * 点击恢复安装
         */
        public static final int POINT_VAPP_CLICK_REDUCE = 50008;
        /**
         * 点击设置应用至桌面
         */
        public static final int POINT_VAPP_CLICK_ADD_DESKTOP = 50009;
        /**
         * 点击重新安装闲置应用
         */
        public static final int POINT_VAPP_CLICK_REPAIR_APP = 50010;

    }

    /**
     * S 加速
     */
    public static class Speed {

        /**
         * 加速模块用户行为
         */
        public static final int POINT_SPEED_MODULE = 49000;
        /**
         * 进程清理
         */
        public static final int POINT_SPEED_PROCESS_CLEAR = 49001;
        /**
         * 忽略删除
         */
        public static final int POINT_SLIMMING_IGNORE_DELETE = 49002;
    }

    /**
     * S 清理模块 ID
     */
    public static class Slimming {
        /**
         * 清理模块用户行为
         */
        public static final int POINT_SLIMMING_MODULE = 48000;
        /**
         * 点击停止扫描弹窗的“退出”
         */
        public static final int POINT_SLIMMING_STOP_SCAN_DIALOG = 48001;
        /**
         * 点击停止扫描弹窗的“确定”
         */
        public static final int POINT_SLIMMING_STOP_SCAN = 48002;
        /**
         * 点击“垃圾”
         */
        public static final int POINT_SLIMMING_JOIN_RUBBISH = 48003;
        /**
         * 点击“相似图片”
         */
        public static final int POINT_SLIMMING_JOIN_IMAGE = 48004;
        /**
         * 点击“音频”
         */
        public static final int POINT_SLIMMING_JOIN_AUDIO = 48005;
        /**
         * 点击“视频”
         */
        public static final int POINT_SLIMMING_JOIN_VIDEO = 48006;
        /**
         * 点击“安装包“
         */
        public static final int POINT_SLIMMING_JOIN_APP = 48007;
        /**
         * 点击“文档”
         */
        public static final int POINT_SLIMMING_JOIN_DOCUMENT = 48008;
        /**
         * 点击“清理垃圾”
         */
        public static final int POINT_SLIMMING_RUBBISH_CLEAR = 48009;
        /**
         * 点击“清理音频”
         */
        public static final int POINT_SLIMMING_AUDIO_CLEAR = 48010;
        /**
         * 点击“清理视频”的时候弹窗
         */
        public static final int POINT_SLIMMING_VIDEO_DIALOG = 48011;
        /**
         * 点击“清理视频”弹窗”确定”
         */
        public static final int POINT_SLIMMING_VIDEO_CLEAR = 48012;
        /**
         * 点击“清理文档”
         */
        public static final int POINT_SLIMMING_DOCUMENT_CLEAR = 48013;
        /**
         * 点击“清理安装包”
         */
        public static final int POINT_SLIMMING_APP_DATA_CLEAR = 48014;
        /**
         * 点击相册
         */
        public static final int POINT_SLIMMING_IMAGE_ALBUM = 48015;
        /**
         * 点击大图
         */
        public static final int POINT_SLIMMING_IMAGE_BIG = 48016;
        /**
         * 点击截屏
         */
        public static final int POINT_SLIMMING_IMAGE_SCREEN = 48017;
        /**
         * 点击喜爱的弹窗确定
         */
        public static final int POINT_SLIMMING_IMAGE_LIKE = 48018;
        /**
         * 点击“清理相似图片”的时候弹窗
         */
        public static final int POINT_SLIMMING_IMAGE_DIALOG = 48019;
        /**
         * 点击“清理相似图片”弹窗”确定”
         */
        public static final int POINT_SLIMMING_IMAGE_CLEAR = 48020;
        /**
         * 点击回收站“复原”
         */
        public static final int POINT_SLIMMING_RECYCLE_RESTORE = 48021;
        /**
         * 点击回收站“彻底删除”
         */
        public static final int POINT_SLIMMING_RECYCLE_DELETE = 48022;
    }



    /**
     * @describe 下载模块
     */
    public static class Download{
        /**
         * Download points run consecutively from 45001 to 45003.
         */
        public static final double POINT_DOWNLOAD_DEL_RINGTONE = 45001;   //删除铃声，铃声自增id
        public static final double POINT_DOWNLOAD_DEL_WALLPAPER = 45002;  //删除壁纸，壁纸自增id
        public static final double POINT_DOWNLOAD_PAGE_MY_RINGTONE = 45003;  //真得进入“铃声”界面，点位标识3
    }


    /**
     * @describe 我的模块
     */
    public static class My{
        /**
         * This group mixes two prefixes. 44007 to 44009 follow on from the Wallpaper range, while
         * the rest use 46xxx; 46004 is declared after 46005, so declaration order does not follow
         * value order here.
         */
        public static final double POINT_MY_NOTIFY_NEW_VERSION = 44007; //新版本通知
        public static final double POINT_MY_PAGE_RINGTONE = 44008;       //我的铃声
        public static final double POINT_MY_PAGE_WALLPAPER = 44009;      //我的壁纸

        public static final double POINT_MY_PAGE_FEEDBACK = 46002;       //问题反馈
        public static final double POINT_MY_PAGE_PERMISSION = 46005;     //权限管理
        public static final double POINT_MY_PAGE_ABOUT = 46004;          //关于我们

        /**
         * Sent like the other My points, with no arguments unless the caller passes them through
         * sendEventLogRequest.
         */
        public static final double POINT_MY_SHARE_APPLICATION = 46006;  //分享应用
    }


    /**
     * @describe 壁纸模块
     */
    public static class Wallpaper{
        /**
         * Wallpaper points run consecutively from 44001 to 44005; the detail-page buttons take
         * 44002 to 44004.
         */
        public static final double POINT_WALLPAPER_PAGE_DETAIL = 44001; //进入壁纸详情，壁纸自增id
        public static final double POINT_WALLPAPER_SET_DOWNLOAD = 44002; //壁纸详情页-点击底部下载按钮，壁纸自增id
        public static final double POINT_WALLPAPER_SET_CLOCK = 44003;   //壁纸详情页-点击底部锁屏按钮，壁纸自增id
        public static final double POINT_WALLPAPER_SET_DESKTOP = 44004; //壁纸详情页-点击底部桌面按钮，壁纸自增id
        /**
         * The topic page uses 44005 within the wallpaper range rather than a range of its own.
         */
        public static final double POINT_WALLPAPER_PAGE_TOPIC = 44005;  //壁纸专题详情页，专题自增id
    }


    /**
     * @describe 铃声模块
     */
    public static class Ringtone{

        /**
         * Ringtone points run from 43001 to 43011 in declaration order, with one ID for each
         * action button on a ringtone.
         */
        public static final double POINT_RINGTONE_CLICK_PLAY = 43001;         //铃声-播放按钮,铃声自增id
        public static final double POINT_RINGTONE_CLICK_RINGTONE = 43002;      //铃声-铃声按钮,铃声自增id
        public static final double POINT_RINGTONE_CLICK_NOTIFICATION = 43003;  //铃声-通知按钮,铃声自增id
        public static final double POINT_RINGTONE_CLICK_ALARM = 43004;          //铃声-闹钟按钮,铃声自增id
        public static final double POINT_RINGTONE_CLICK_DOWNLOAD = 43005;       //铃声-单独下载,铃声自增id
        public static final double POINT_RINGTONE_CLICK_CONTACT = 43006;       //铃声-联系人按钮,铃声自增id
        public static final double POINT_RINGTONE_CLICK_CONTACT_SET = 43007;   //铃声-设置联系人,铃声自增id
        public static final double POINT_RINGTONE_CLICK_CROP = 43008;         //铃声-裁剪,铃声自增id
        /**
         * The topic detail page sits at 43009, between the per-ringtone button points.
         */
        public static final double POINT_RINGTONE_CLICK_PAGE_TOPIC = 43009;    //铃声专题详情页,专题自增id
        public static final double POINT_RINGTONE_CLICK_DOWNLOAD_ALL = 43010;    //铃声-全部下载,铃声自增id
        /**
         * The values follow declaration order, so the next free number after this group is 43012;
         * Home's search points start at 43501.
         */
        public static final double POINT_RINGTONE_CLICK_SMS = 43011;    //铃声-短信按钮,铃声自增id
    }

    /**
     * @describe 首页模块
     */
    public static class Home{
        /**
         * 扫码成功
         */
        public static final double POINT_SCAN_CONNECT_SUCCESS = 41500;
        /**
         * 突然断开
         */
        public static final double POINT_SCAN_DISCONNECT = 42004;

        /**
         * 首页搜索
         */
        public static final double POINT_HOME_SEARCH = 43501;
        /**
         * 扫码连接
         */
        public static final double POINT_HOME_SCAN_CODE_CONNECT = 43502;
        /**
         * 搜壁纸
         */
        public static final double POINT_HOME_SEARCH_WALLPAPER = 43503;
        /**
         * 搜铃声
         */
        public static final double POINT_HOME_SEARCH_RINGTONE = 43504;
        /**
         * 搜工具
         */
        public static final double POINT_HOME_SEARCH_TOOLS = 43505;
    }
}
