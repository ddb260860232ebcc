/*
 * Reports whether a value is null or equal to the empty string.
 */
package cn.i4.mobile.slimming.utils;

/**
 * desc:工具类
 */
public class Null {

    public static boolean isNoll(Object target) {
        boolean flag = false;
        if (target == null || "".equals(target)) {
            flag = true;
        }
        return flag;
    }
}
