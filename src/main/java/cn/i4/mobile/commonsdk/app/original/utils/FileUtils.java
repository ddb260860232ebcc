package cn.i4.mobile.commonsdk.app.original.utils;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * File helpers of the original framework.
 */
public class FileUtils {

    /**
     * Text of an asset file, or null when it can't be read.
     */
    public static String readAssets2String(String assetsFilePath) {
        return ResourceUtils.readAssets2String(assetsFilePath);
    }
}
