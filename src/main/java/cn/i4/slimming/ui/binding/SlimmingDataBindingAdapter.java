/*
 * Data-binding adapters for the slimming screens turn bound values into styled text, progress
 * values and lazily inflated stubs. Several setters skip null input, so a value that has not been
 * set yet leaves the view unchanged. The percent adapter runs an animator that calls setProgress
 * on every frame to re-render the text. Bold styling works by finding marker characters in the
 * bound string and putting spans between them.
 */
package cn.i4.slimming.ui.binding;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewStubProxy;

import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.view.CircleProgress;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class SlimmingDataBindingAdapter {

    @BindingAdapter("slimmingSpanText")
    public static void setSlimmingSpanText(AppCompatTextView textView, String data) {
        SpannableString ss = new SpannableString(data);
        Logger.d("slimmingSpanText data"+data);
        StyleSpan spanUsed = new StyleSpan(Typeface.BOLD);
        StyleSpan spanTotal = new StyleSpan(Typeface.BOLD);

        // The first bold run goes from just after the last "用" to the first "GB", and the second
        // from just after the last "共" to the last "GB". The string must contain these markers in
        // that order or setSpan throws. For "用30GB共64GB", the spans cover "30" (1 to 3) and "64"
        // (6 to 8).
        ss.setSpan(spanUsed,data.lastIndexOf("用")+1, data.indexOf("GB"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(spanTotal,data.lastIndexOf("共")+1,data.lastIndexOf("GB"),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ss);
    }

    @BindingAdapter("progress")
    public static void progressBarSet(ProgressBar progressBar, Integer data) {
        if (data != null)
            progressBar.setProgress(data);
    }

    @BindingAdapter("scanProgress")
    public static void scanProgress(CircleProgress progressBar, Integer data) {
        // Animates the ring over 1000 ms with isSetSize false, so the size text in the center is
        // left as it was.
        if (data != null)
            progressBar.setProgress(data,1000,false);
    }

    @BindingAdapter("setTypeface")
    public static void typefaceSetting(AppCompatTextView textView, boolean setting) {
        if (setting) {
            textView.setTypeface(Utils.replaceNumberTypeface());
        }
    }

    @BindingAdapter("setProgressSize")
    public static void progressTextSize(AppCompatTextView view, int data) {
        // Counts from 0 up to the bound value with deceleration, so each new value restarts the
        // count from zero. Each frame re-renders the text through setProgress.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, data);
        valueAnimator.addUpdateListener(animation -> {
            int index = (int) animation.getAnimatedValue();
            setProgress(view, index);
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

    /**
     * Renders "N%" with the number at 64sp and the percent sign at 14sp. For 42 the string is
     * "42%": the first span covers 0 to 2 and the second covers the "%".
     */
    public static void setProgress(AppCompatTextView view, int data) {

        String str = data + "%";
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new AbsoluteSizeSpan(ResUtils.sp2px(64)),
                0, str.lastIndexOf("%"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(ResUtils.sp2px(14)),
                str.lastIndexOf("%"), str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ss);
    }

    @BindingAdapter(value = {"progressValue"},
            requireAll = false)
    public static void clearProgressAllSize(CircleProgress view, Integer data) {
        // Zero is ignored as well as null, so binding 0 leaves the ring at its previous value.
        if (data != null && data != 0) {
            view.setProgress(data);
        }
    }

    @BindingAdapter(value = {"clearStr"},
            requireAll = false)
    public static void clearTextSpan(AppCompatButton textView, long str) {
        // A size of zero shows only the label. Otherwise the size formatted by byte2FitMemorySize
        // is appended inside a colored font tag, which Html.fromHtml turns into a span.
        String string = str == 0 ? Utils.getString(R.string.slimming_app_detail_fast_clear) :
                Utils.getString(R.string.slimming_app_detail_fast_clear) + "<font color=\"#FFF050\"> (" + ScanFileUtils.byte2FitMemorySize(str, 2) + ")</font>";

        textView.setText(Html.fromHtml(string));
    }

    /**
     * 加载ViewStub
     *
     * @param view    ViewStubProxy
     * @param isShare 是否加载ViewStub
     */
    @BindingAdapter("viewStubShown")
    public static void loadViewStub(ViewStubProxy view, boolean isShare) {
        // Inflates at most once: later true values do nothing, and false never removes a view that
        // is already inflated.
        if (isShare && !view.isInflated()) {
            view.getViewStub().inflate();
        }
    }
}
