/*
 * Chained builder around a Dialog showing a title, a content text and two buttons, left
 * (navigation) and right (reveal). The constructor inflates the layout, centers it and wires the
 * buttons; setters change the views and return this, so a caller chains them and ends with show().
 * A button click dismisses the dialog, then calls the two-method OnFitterClickListener, then the
 * matching single-method listener, each only if set. The static automaticConfig factories give
 * presets that stay cancelable by back press but not by touching outside.
 */
package cn.i4.mobile.commonsdk.app.original.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;

public class ActionFitterDialog {


    private View dialogView;
    public Dialog dialog;
    private TextView tvContent, tvEvent1, tvEvent2;
    private TextView tvTitle;
    /**
     * Public and read at click time, so it can be set directly or through
     * setOnFitterClickListener, even after show().
     */
    public OnFitterClickListener onClick;

    public ActionFitterDialog(Context context) {
        dialog = new Dialog(context, R.style.public_loading_dialog);
        // Inflated without a parent, so the layout root's own layout_ attributes are dropped.
        dialogView = LayoutInflater.from(context).inflate(R.layout.public_dialog_fitter_action, null);

        dialog.setContentView(dialogView);

        Window windows = dialog.getWindow();
        windows.setGravity(Gravity.CENTER);
        // Clearing the decor view's padding lets the inflated layout reach the window edges
        // instead of sitting inside the default inset.
        windows.getDecorView().setPadding(0, 0, 0, 0);

        windows.setWindowAnimations(R.style.public_DialogFragment_Common_Style);

        // Default is dismiss on outside touch; every automaticConfig factory turns it off.
        dialog.setCanceledOnTouchOutside(true);


        // Looked up once; every setter relies on these ids existing in the inflated layout, or it
        // fails with a NullPointerException.
        tvContent = dialog.findViewById(R.id.tvContent);
        tvEvent1 = dialog.findViewById(R.id.tvEvent1);
        tvEvent2 = dialog.findViewById(R.id.tvEvent2);
        tvTitle = dialog.findViewById(R.id.tvTitle);

        //取消
        tvEvent1.setOnClickListener(v -> {
            // Dismissed before any listener runs, so the dismiss listener also fires for button
            // clicks; both click listeners receive the underlying Dialog, not this wrapper.
            dismiss();

            if (onClick != null) {
                onClick.OnNavigationClick(dialog);
            }

            if (onNavigationClickListener != null) {
                onNavigationClickListener.OnNavigationClick(dialog);
            }

        });

        //确定
        tvEvent2.setOnClickListener(v -> {
            // Same order for the right button: dismiss, then OnRevealClick on the combined
            // listener, then the single reveal listener.
            dismiss();

            if (onClick != null) {
                onClick.OnRevealClick(dialog);
            }

            if (onRevealClickListener != null) {
                onRevealClickListener.OnRevealClick(dialog);
            }

        });


        // Registered once and reads the field when fired, so setOnDismissListener works whenever
        // it is called before dismissal; back-press and outside-touch cancels also end here.
        dialog.setOnDismissListener(dialog ->{
            if (onDismissListener!=null){
                onDismissListener.onDismiss(dialog);
            }
        });


    }

    /**
     * Same as the constructor; a starting point for a chain.
     */
    public static ActionFitterDialog newDialogBuild(Context mContext) {
        return new ActionFitterDialog(mContext);
    }


    /**
     * 内容
     */
    public ActionFitterDialog setContext(int i) {
        // i is a string resource id; unlike the Spanned overloads this leaves the movement method
        // alone, so one set earlier stays in effect.
        tvContent.setText(i);
        return this;
    }

    public ActionFitterDialog setContext(SpannableStringBuilder spannableStringBuilder) {

        // LinkMovementMethod lets ClickableSpan regions in the text respond to taps; without it
        // links are drawn but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvContent.setText(spannableStringBuilder);
        return this;
    }

    public ActionFitterDialog setContext(Spanned spanned) {

        tvContent.setMovementMethod(LinkMovementMethod.getInstance());


        tvContent.setText(spanned);
        return this;
    }

    public ActionFitterDialog setContext(String string) {
        tvContent.setText(string);
        return this;
    }


    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Only one dismiss listener is kept; a later call replaces it and null clears it.
     */
    public ActionFitterDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public ActionFitterDialog setGravity(int gravity) {

        // Gravity applies to the content text only, e.g. Gravity.CENTER centers each content line.
        tvContent.setGravity(gravity);
        return this;
    }

    public ActionFitterDialog setNavigationText(int i) {
        tvEvent1.setText(i);
        return this;
    }

    public ActionFitterDialog setRevealText(int i) {
        tvEvent2.setText(i);
        return this;
    }

    public ActionFitterDialog setContentTextColor(int i) {
        // Color setters take a color resource id, as the factories pass R.color values, and
        // resolve it through Utils.getColor.
        tvContent.setTextColor(Utils.getColor(i));
        return this;
    }

    /**
     * 设置内容行间距
     */
    public ActionFitterDialog setContentHeight(float spacingAdd, float spacingMult) {


        tvContent.setLineSpacing(spacingAdd, spacingMult);

        return this;
    }

    public ActionFitterDialog setTitleSize(int i) {
        // TextView.setTextSize(float) reads the value in sp.
        tvTitle.setTextSize(i);
        return this;
    }

    public ActionFitterDialog setTitleColor(int i) {
        tvTitle.setTextColor(Utils.getColor(i));
        return this;
    }

    public ActionFitterDialog setNavigationTextColor(int i) {
        tvEvent1.setTextColor(Utils.getColor(i));
        return this;
    }

    public ActionFitterDialog setRevealTextColor(int i) {
        tvEvent2.setTextColor(Utils.getColor(i));
        return this;
    }


    /**
     * 只显示提交，取消隐藏
     */
    public ActionFitterDialog setNavigationVisibility(boolean remove) {
        // true removes the left button with GONE, so it takes no space and only the right one
        // stays.
        tvEvent1.setVisibility(remove ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 隐藏右侧按钮
     */
    public ActionFitterDialog setRevealRight(boolean onlySubmit) {
        // true removes the right button with GONE.
        tvEvent2.setVisibility(onlySubmit ? View.GONE : View.VISIBLE);
        return this;
    }


    /**
     * 点击外部是否消失
     */
    public ActionFitterDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * 是否可取消
     */
    public ActionFitterDialog setCancelable(boolean cancelable) {
        // false blocks both back-press cancel and outside-touch dismissal, whatever
        // setCanceledOnTouchOutside says.
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 按钮点击的接口
     */
    public ActionFitterDialog setOnFitterClickListener(OnFitterClickListener OnclickListener) {

        onClick = OnclickListener;

        return this;
    }


    /**
     * 按钮点击的接口
     */
    public ActionFitterDialog setOnNavigationClickListener(OnNavigationClickListener  onNavigationClickListener) {

        // Runs after the combined OnFitterClickListener for the left button; both run if both are
        // set.
        this.onNavigationClickListener = onNavigationClickListener;

        return this;
    }

    private OnNavigationClickListener onNavigationClickListener;

    /**
     * 按钮点击的接口
     */
    private OnRevealClickListener onRevealClickListener;
    public ActionFitterDialog setOnRevealClickListener(OnRevealClickListener onRevealClickListener) {

        this.onRevealClickListener = onRevealClickListener;

        return this;
    }


    public ActionFitterDialog show() {
        // Setters called after show() still take effect, since they change the views directly.
        dialog.show();

        return this;
    }

    /**
     * 标题
     */
    public ActionFitterDialog setTitle(int stringTitle) {

        // The only place that makes the title visible; without setTitle the title keeps the
        // layout's own visibility.
        tvTitle.setVisibility(View.VISIBLE);

        tvTitle.setText(stringTitle);

        return this;
    }


    /**
     * 关闭Dialog
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isDialogShow() {
        return dialog.isShowing();
    }


    /**
     * Combined listener for both buttons, called before the single-button listeners.
     */
    public interface OnFitterClickListener {
        void OnNavigationClick(Dialog dialog);
        void OnRevealClick(Dialog dialog);
    }


    public interface OnNavigationClickListener  {
        void OnNavigationClick(Dialog dialog);
    }


    public interface OnRevealClickListener {
        void OnRevealClick(Dialog dialog);
    }


    /**
     * Bare preset: right button colored, but no title, content or labels set, so the layout's own
     * texts show until the caller chains more setters.
     */
    public static ActionFitterDialog automaticConfig(Context activity) {
        return newDialogBuild(activity)

                .setRevealTextColor(R.color.public_color_3957DC)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }

    /**
     * Preset with title and content resource ids from the caller and the shared quit/enter labels
     * from resources.
     */
    public static ActionFitterDialog automaticConfig(Context activity, int title, int content) {
        return newDialogBuild(activity)
                .setTitle(title)
                .setContext(content)

                .setNavigationText(R.string.public_quit)
                .setRevealText(R.string.public_enter)
                .setRevealTextColor(R.color.public_color_3957DC)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }



    /**
     * Same as the previous preset, but the caller supplies label resource ids for the left and
     * right buttons.
     */
    public static ActionFitterDialog automaticConfig(Context activity, int title, int content,int left,int right) {
        return newDialogBuild(activity)
                .setTitle(title)
                .setContext(content)
                .setNavigationText(left)
                .setRevealText(right)
                .setRevealTextColor(R.color.public_color_3957DC)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }

}
