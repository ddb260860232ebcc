// Stand-in for AndroidPicker/WheelPicker (com.github.gzuliyujiang.wheelpicker); not the real
// library, written from this project's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Turns wheel values into the text shown on the wheels. */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
