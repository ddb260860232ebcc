// Stand-in for AndroidPicker/WheelPicker (com.github.gzuliyujiang.wheelpicker); not the real
// library, written from this project's calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Three wheels (year, month, day) built from NumberPickers. The month and day wheels are limited
 * so the picked date stays within the range given to setRange.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((p, o, n) -> refreshMonths());
        monthWheel.setOnValueChangedListener((p, o, n) -> refreshDays());
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        setRange(DateEntity.target(year - 10, 1, 1), DateEntity.target(year + 10, 12, 31), DateEntity.today());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Limits the wheels to [startValue, endValue] and selects defaultValue (clamped to the range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue.toTimeInMillis() > endValue.toTimeInMillis()) {
            DateEntity t = startValue;
            startValue = endValue;
            endValue = t;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity value = defaultValue == null ? startValue : defaultValue;
        if (value.toTimeInMillis() < startValue.toTimeInMillis()) {
            value = startValue;
        } else if (value.toTimeInMillis() > endValue.toTimeInMillis()) {
            value = endValue;
        }
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        yearWheel.setValue(value.getYear());
        refreshMonths();
        monthWheel.setValue(value.getMonth());
        refreshDays();
        dayWheel.setValue(value.getDay());
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        if (formatter == null) {
            yearWheel.setFormatter(null);
            monthWheel.setFormatter(null);
            dayWheel.setFormatter(null);
        } else {
            yearWheel.setFormatter(v -> formatter.formatYear(v));
            monthWheel.setFormatter(v -> formatter.formatMonth(v));
            dayWheel.setFormatter(v -> formatter.formatDay(v));
        }
        yearWheel.invalidate();
        monthWheel.invalidate();
        dayWheel.invalidate();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    /** 1-based. */
    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void refreshMonths() {
        int year = yearWheel.getValue();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        int keep = monthWheel.getValue();
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
        monthWheel.setValue(Math.max(min, Math.min(max, keep)));
        refreshDays();
    }

    private void refreshDays() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startValue.getYear() && month == startValue.getMonth()) {
            min = startValue.getDay();
        }
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        int keep = dayWheel.getValue();
        dayWheel.setMinValue(min);
        dayWheel.setMaxValue(max);
        dayWheel.setValue(Math.max(min, Math.min(max, keep)));
    }
}
