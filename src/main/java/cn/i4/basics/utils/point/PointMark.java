/*
 * Groups integer analytics codes by feature in nested holder classes, each group in its own
 * numeric block: the 48000s, the 49000s and the 50000s. Nothing here checks that codes are unique,
 * so a new code must get a number not already used in its block.
 */
package cn.i4.basics.utils.point;

public class PointMark {

    /**
     * Slimming codes: 48000 marks the module itself, and 48001 to 48022 number its dialogs, entry
     * points, clean actions and recycle-bin actions in sequence.
     */
    public static class Slimming{
        // 极速瘦身——模块
        public static final int POINT_SLIMMING_MODULE = 48000;
        // 极速瘦身——选择停止扫描弹窗
        public static final int POINT_SLIMMING_STOP_SCAN_DIALOG = 48001;
        // 极速瘦身——停止扫描按钮
        public static final int POINT_SLIMMING_STOP_SCAN = 48002;
        // 极速瘦身——垃圾进入
        public static final int POINT_SLIMMING_JOIN_RUBBISH = 48003;
        // 极速瘦身——图片进入
        public static final int POINT_SLIMMING_JOIN_IMAGE = 48004;
        // 极速瘦身——录音进入
        public static final int POINT_SLIMMING_JOIN_AUDIO = 48005;
        // 极速瘦身——视频进入
        public static final int POINT_SLIMMING_JOIN_VIDEO = 48006;
        // 极速瘦身——应用进入
        public static final int POINT_SLIMMING_JOIN_APP = 48007;
        // 极速瘦身——文档进入
        public static final int POINT_SLIMMING_JOIN_DOCUMENT = 48008;
        // 极速瘦身——垃圾清理
        public static final int POINT_SLIMMING_RUBBISH_CLEAR = 48009;
        // 极速瘦身——音频-清理
        public static final int POINT_SLIMMING_AUDIO_CLEAR = 48010;
        // 极速瘦身——超大视频-清理弹窗
        public static final int POINT_SLIMMING_VIDEO_DIALOG = 48011;
        // 极速瘦身——超大视频-清理
        public static final int POINT_SLIMMING_VIDEO_CLEAR = 48012;
        // 极速瘦身——文档-清理
        public static final int POINT_SLIMMING_DOCUMENT_CLEAR = 48013;
        // 极速瘦身——应用-清理
        public static final int POINT_SLIMMING_APP_DATA_CLEAR = 48014;
        // 极速瘦身——相似图片 & 截图-相册
        public static final int POINT_SLIMMING_IMAGE_ALBUM = 48015;
        // 极速瘦身——相似图片 & 截图-单张图片
        public static final int POINT_SLIMMING_IMAGE_BIG = 48016;
        // 极速瘦身——相似图片 & 截图-截图
        public static final int POINT_SLIMMING_IMAGE_SCREEN = 48017;
        // 极速瘦身——相似图片 & 截图-点赞
        public static final int POINT_SLIMMING_IMAGE_LIKE = 48018;
        // 极速瘦身——相似图片 & 截图-清理弹窗
        public static final int POINT_SLIMMING_IMAGE_DIALOG = 48019;
        // 极速瘦身——相似图片 & 截图-清理
        public static final int POINT_SLIMMING_IMAGE_CLEAR = 48020;
        // 极速瘦身——回收站-恢复
        public static final int POINT_SLIMMING_RECYCLE_RESTORE = 48021;
        // 极速瘦身——回收站-删除
        public static final int POINT_SLIMMING_RECYCLE_DELETE = 48022;

    }


    /**
     * Speedup codes in the 49000 block. POINT_SLIMMING_IGNORE_DELETE belongs to this block at
     * 49002 despite its prefix.
     */
    public static class Speed{
        // 极速加速——模块
        public static final int POINT_SPEED_MODULE = 49000;
        // 极速加速——结束进程清理
        public static final int POINT_SPEED_PROCESS_CLEAR = 49001;
        // 极速加速——终端防回收-忽略删除
        public static final int POINT_SLIMMING_IGNORE_DELETE = 49002;
    }

    /**
     * Screen-casting codes by media type, 50001 to 50004. Unlike the other groups, this one
     * defines no module code ending in 000.
     */
    public static class Screen{
        //投屏-文档
        public static final int POINT_SCREEN_DOCUMENT = 50001;
        //投屏-图片
        public static final int POINT_SCREEN_IMAGE = 50002;
        //投屏-视频
        public static final int POINT_SCREEN_VIDEO = 50003;
        //投屏-音频
        public static final int POINT_SCREEN_AUDIO = 50004;
    }
}
