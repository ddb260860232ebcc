/*
 * Reports whether a value is null or exactly the empty String.
 */
package cn.i4.slimming.utils;

import androidx.annotation.Nullable;

public class Null {

    public static boolean isNoll(@Nullable Object value){
        return value == null || "".equals(value);
    }
}
