// Stand-in for AndroidPicker/WheelPicker (com.github.gzuliyujiang.wheelpicker); not the real
// library, written from this project's calls.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/** Numbers followed by the Chinese units 年, 月 and 日. */
public class UnitDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) {
        return year + "\u5e74";
    }

    @Override
    public String formatMonth(int month) {
        return month + "\u6708";
    }

    @Override
    public String formatDay(int day) {
        return day + "\u65e5";
    }
}
