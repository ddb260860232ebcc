// Stand-in for AndroidPicker/WheelPicker (com.github.gzuliyujiang.wheelpicker); not the real
// library, written from this project's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /** month is 1-based. */
    void onDatePicked(int year, int month, int day);
}
