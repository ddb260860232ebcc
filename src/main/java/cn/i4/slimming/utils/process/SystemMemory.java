/*
 * Reports device RAM: the total is parsed from /proc/meminfo, the free amount comes from
 * ActivityManager, and the used amount is their difference, returned either as a percentage string
 * or as formatted text. Both derived methods call getTotalMemory and getAvailMemory again on every
 * call, so each result reflects memory at that moment.
 */
package cn.i4.slimming.utils.process;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

public class SystemMemory {


    /**
     * 获取当前可用内存，返回数据以字节为单位。
     *
     * @param context 可传入应用程序上下文。
     * @return 当前可用内存。
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is already in bytes, the same unit getTotalMemory returns, so the two can be
        // subtracted directly.
        return mi.availMem;
    }

    /**
     * 获取内存使用百分比
     *
     * @return result
     */
    public static String getMemoryPercentage() {
        String result;

        long total = getTotalMemory();
        long use = total - getAvailMemory(Utils.getContext());
        // Example: a total of 4,294,967,296 bytes with 1,073,741,824 free gives 3,221,225,472
        // used, so f is 75.0 and the result is "75% ", trailing space included.
        float f = (float) use / (float) total * 100f;
        // The pattern "0" keeps no decimal places, so the percentage is rounded to a whole number.
        DecimalFormat df = new DecimalFormat("0");
        result = df.format(f) + "% ";
        return result;
    }

    /**
     * 获取已使用内存大小
     *
     * @return result
     */
    public static String getAlreadyUseMemory() {
        long total = getTotalMemory();
        long use = total - getAvailMemory(Utils.getContext());

        return ScanFileUtils.byte2FitMemorySize(use, 2);
    }

    /**
     * 获取系统总内存,返回字节单位
     *
     * @return systemTotalMemory
     */
    public static long getTotalMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String line;
        String[] arrayOfString;
        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader(memInfoPath);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            line = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
            // The first line looks like "MemTotal:   3918220 kB", so splitting on runs of
            // whitespace puts the kilobyte count at index 1.
            arrayOfString = line.split("\\s+");
            for (String num : arrayOfString) {
                Log.i(line, num + "\t");
            }
            // 获得系统总内存，单位是KB，乘以1024转换为Byte
            int initial_memory_i = Integer.valueOf(arrayOfString[1]);
            // Widening to long before multiplying matters: 3918220 × 1024 = 4,012,257,280, which
            // is beyond int range.
            initial_memory = new Long((long) initial_memory_i * 1024);
            localBufferedReader.close();

        } catch (IOException e) {
        }
        // Stays 0 when reading the file throws an IOException.
        return initial_memory;
    }
}
