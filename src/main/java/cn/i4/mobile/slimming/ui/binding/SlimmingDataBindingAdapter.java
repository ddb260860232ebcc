/*
 * Data-binding adapters for the slimming screens that turn bound values into bold or sized text,
 * progress values, count-up animations and on-demand ViewStub inflation. Each adapter is static
 * and keeps no state; the binding framework calls it whenever its attribute changes, and
 * progressTextSize calls setProgress on every animation frame to rebuild the percent text.
 */
package cn.i4.mobile.slimming.ui.binding;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewStubProxy;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class SlimmingDataBindingAdapter {

    @BindingAdapter("slimmingSpanText")
    public static void setSlimmingSpanText(AppCompatTextView appCompatTextView, String data) {
        SpannableString spannableString = new SpannableString(data);
        Logger.d("slimmingSpanText data" + data);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpanGB = new StyleSpan(Typeface.BOLD);
        // Bolds two runs: from just after the last "用" to the first "GB", and from just after the
        // last "共" to the last "GB". For "用5GB共9GB" the spans cover index 1 to 2 ("5") and 5 to 6
        // ("9"). If a character is missing, lastIndexOf gives -1 and that span starts at 0. If
        // "GB" is missing, the end is -1, which setSpan rejects with an exception.
        spannableString.setSpan(styleSpan, data.lastIndexOf("用") + 1,
                data.indexOf("GB"), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpanGB, data.lastIndexOf("共") + 1,
                data.lastIndexOf("GB"), SPAN_EXCLUSIVE_EXCLUSIVE);
        appCompatTextView.setText(spannableString);
    }

    @BindingAdapter(value = "progress")
    public static void progressBarSet(final ProgressBar progressBar, Integer changePercent) {
        if (changePercent != null) {
            progressBar.setProgress(changePercent);
        }
    }

    @BindingAdapter(value = "animation")
    public static void progressBar(final ProgressBar progressBar, Integer changePercent) {
        if (changePercent == null) return;
        // Each new value replays the fill from 0 over 800 ms rather than moving on from the
        // current progress.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, changePercent).setDuration(800);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            progressBar.setProgress((int) animation.getAnimatedValue());
        });
        valueAnimator.start();
    }

    @BindingAdapter(value = "scan_circle_progress")
    public static void scanProgress(final CircleProgress circleProgress, Integer changePercent) {

        if (changePercent != null) {
            circleProgress.setProgress(changePercent, 1000, false);
        }

    }

    @BindingAdapter(value = "numberTypeface")
    public static void typefaceSetting(AppCompatTextView scanProgressText, boolean setting) {
        if (setting) {
            scanProgressText.setTypeface(Utils.replaceNumberTypeface());
        }
    }


    @BindingAdapter(value = "progress_scan_size")
    public static void progressTextSize(AppCompatTextView scanProgressText, int progress) {
        // Counts the text up from 0 to the bound value over 1000 ms, slowing near the end.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progress);
        valueAnimator.addUpdateListener(animation -> setProgress(scanProgressText, (Integer) animation.getAnimatedValue()));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

    public static void setProgress(AppCompatTextView textView, int progress) {
        String data = progress + "%";
        SpannableString spannableString = new SpannableString(data);
        AbsoluteSizeSpan progressSize = new AbsoluteSizeSpan(ResUtils.sp2px(64));
        AbsoluteSizeSpan labelSize = new AbsoluteSizeSpan(ResUtils.sp2px(14));
        // Digits get 64sp and the sign gets 14sp: for 42 the text "42%" is large on 0 to 2 and
        // small on 2 to 3.
        spannableString.setSpan(progressSize, 0, data.lastIndexOf("%"), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(labelSize, data.lastIndexOf("%"), data.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    @BindingAdapter(value = "clear_all_size")
    public static void clearProgressAllSize(CircleProgress circleProgress, Integer size) {
        // Null and zero are both skipped, so the circle keeps its previous progress; the Integer
        // is unboxed and widened to long to compare with 0L.
        if (size != null && size != 0L)
            circleProgress.setProgress(size);

    }

    @BindingAdapter(value = "clear_allSize")
    public static void clearTextSpan(AppCompatButton textView, long clearSize) {
        // Zero shows only the label. Any other size is appended in parentheses inside a font tag,
        // which Html.fromHtml turns into colored text.
        String data = clearSize == 0 ? Utils.getString(R.string.slimming_app_detail_fast_clear)
                : Utils.getString(R.string.slimming_app_detail_fast_clear) + "<font color=\"#FFF050\"> (" + ScanFileUtils.byte2FitMemorySize(clearSize, 2) + ")</font>";
        textView.setText(Html.fromHtml(data));
    }


    @BindingAdapter(value = {"viewStubBindings"})
    public static void loadViewStub(ViewStubProxy viewStubProxy, boolean show) {
        // A ViewStub can be inflated only once, so the isInflated check lets a repeated true
        // binding pass without inflating again; false never removes an inflated view.
        if (show && !viewStubProxy.isInflated()) {
            viewStubProxy.getViewStub().inflate();
        }
    }
}
