/*
 * Reports RAM figures for the device. Total memory is read from the first line of /proc/meminfo,
 * and available memory comes from ActivityManager.MemoryInfo. Both are in bytes.
 * getMemoryPercentage and getAlreadyUseMemory combine the two as total minus available: the first
 * as a whole-number percentage string, the second as a size string from
 * ScanFileUtils.byte2FitMemorySize.
 */
package cn.i4.mobile.slimming.utils.process;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

public class SystemMemory {

    /**
     * @return 可用 RAM 内存
     */
    public static long getAvailMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place; availMem is in bytes.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }


    /**
     * @return RAM内存已占用百分比 含有%的
     */
    public static String getMemoryPercentage() {
        long total = getTotalMemory();
        float count = total - getAvailMemory(Utils.getContext());
        // Example: total 4,000,000,000 and available 1,000,000,000 give count 3,000,000,000, so
        // 3e9 / 4e9 * 100 = 75 and the result is "75% ", with a trailing space. The "0" pattern
        // drops decimals.
        return new DecimalFormat("0").format(count / total * 100) + "% ";
    }

    /**
     * @return RAM内存已占用值
     */
    public static String getAlreadyUseMemory() {
        // The byte count is total minus available, as in getMemoryPercentage.
        return ScanFileUtils.byte2FitMemorySize(getTotalMemory() - getAvailMemory(Utils.getContext()), 2);
    }

    /**
     * @return RAM内存总量
     */
    public static long getTotalMemory() {
        long totalMem = 0;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String line = br.readLine();
            // The first line has the form "MemTotal: 3841234 kB", which splits on whitespace into
            // ["MemTotal:", "3841234", "kB"], so index 1 holds the size in kB.
            String[] arrayOfString = line.split("\\s+");
            int i = 0, length = arrayOfString.length;
            for (i = 0; i < length; i++) {
                // Logs each token, using the whole line as the log tag.
                Log.i(line, arrayOfString[i] + "\t");
            }
            int memSize = Integer.valueOf(arrayOfString[1]).intValue();
            // Multiplying by 1024L converts kB to bytes in long arithmetic: 3841234 * 1024 =
            // 3,933,423,616, which would overflow an int.
            totalMem = new Long(memSize * 1024L);
            br.close();
        } catch (IOException e) {
        }
        // Stays 0 when the file cannot be read.
        return totalMem;
    }
}
