/*
 * Builds a centered, full-width dialog from a fixed layout with a title, content text and two
 * buttons. It is configured through chained setters, each returning the same instance. The
 * constructor inflates the layout, looks up the child views and wires both buttons; the setters
 * then only change those views or the Dialog's flags, and show displays the result. A button click
 * first dismisses the dialog, then calls the combined OnFitterClickListener and the matching
 * single-button listener, so both can fire for one click. The static automaticConfig presets
 * return builders that the back key can cancel but an outside touch cannot.
 */
package cn.i4.basics.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.i4.basics.R;
import cn.i4.basics.utils.Utils;

/**
 * 自定义Dialog页面
 */
public class ActionFitterDialog {

    /**
     * Views are looked up on the dialog after setContentView, so every view field is filled before
     * any setter runs.
     */
    public ActionFitterDialog(Context context) {
        this.dialog = new Dialog(context, R.style.loading_dialog);
        this.dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_fitter_action, null);
        this.dialog.setContentView(this.dialogView);
        Window window = this.dialog.getWindow();
        // Zero decor padding together with a MATCH_PARENT width lets the layout span the full
        // screen width, while the height follows the content.
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr =window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        // By default an outside tap closes the dialog; the automaticConfig presets and
        // requestPermissionDialog turn this off.
        dialog.setCanceledOnTouchOutside(true);
        tvContent = dialog.findViewById(R.id.tvContent);
        tvEvent1 = dialog.findViewById(R.id.tvEvent1);
        tvEvent2 = dialog.findViewById(R.id.tvEvent2);
        tvTitle = dialog.findViewById(R.id.tv_title);
        ll_main = dialog.findViewById(R.id.ll_main);
        // The listener fields are read at click time, so listeners set after construction, even
        // after show, still apply.
        tvEvent1.setOnClickListener(v -> {
            // The dialog is dismissed before the listeners run, so a listener that finishes the
            // activity or opens another dialog runs after this one has closed.
            dismiss();
            if (onClick != null) {
                onClick.OnNavigationClick(dialog);
            }
            if (onNavigationClickListener != null) {
                onNavigationClickListener.OnNavigationClick(dialog);
            }
        });
        tvEvent2.setOnClickListener(v -> {
            dismiss();
            if (onClick != null) {
                onClick.OnRevealClick(dialog);
            }
            if (onRevealClickListener != null) {
                onRevealClickListener.OnRevealClick(dialog);
            }
        });
    }

    /**
     *
     * @param context activity
     * @return ActionFitterDialog
     */
    public static ActionFitterDialog newDialogBuild(Context context){
        return new ActionFitterDialog(context);
    }

    /**
     * Takes a string resource id, not a literal number.
     */
    public ActionFitterDialog setContext(int text) {
        tvContent.setText(text);
        return this;
    }


    public ActionFitterDialog setContext(SpannableStringBuilder ssb) {
        // LinkMovementMethod lets ClickableSpans in the text receive taps. It stays set if plain
        // text is set later.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);
        return this;
    }

    public ActionFitterDialog setContext(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * Title && content ,隐藏，替换为自定义View
     * @param view 自定义View
     * @return
     */
    public ActionFitterDialog addView(View view) {
        // Hides the title and content, then appends the view to ll_main after its existing
        // children. A later setTitle call makes the title visible again.
        tvTitle.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        ll_main.addView(view);
        return this;
    }

    public ActionFitterDialog setGravity(int gravity) {
        // Gravity applies only to the content text, not to the title or the buttons.
        tvContent.setGravity(gravity);
        return this;
    }

    public ActionFitterDialog setNavigationText(int text) {
        tvEvent1.setText(text);
        return this;
    }

    public ActionFitterDialog setRevealText(int text) {
        tvEvent2.setText(text);
        return this;
    }


    public ActionFitterDialog setContentTextColor(int color) {
        // Callers pass R.color ids, which go through Utils.getColor before use. The same holds for
        // the other color setters.
        tvContent.setTextColor(Utils.getColor(color));
        return this;
    }

    public ActionFitterDialog setContentHeight(float spacingAdd, float spacingMult){
        // The extra pixels come first, then the multiplier. requestPermissionDialog passes 10 and
        // 1, which adds 10 px per line with no scaling.
        tvContent.setLineSpacing(spacingAdd,spacingMult);
        return this;
    }

    public ActionFitterDialog setTitleSize(int dp) {
        // The single-argument setTextSize treats the value as sp.
        tvTitle.setTextSize(dp);
        return this;
    }

    public ActionFitterDialog setTitleColor(int color) {
        tvTitle.setTextColor(Utils.getColor(color));
        return this;
    }

    public ActionFitterDialog setNavigationTextColor(int color) {
        tvEvent1.setTextColor(Utils.getColor(color));
        return this;
    }

    public ActionFitterDialog setRevealTextColor(int color) {
        tvEvent2.setTextColor(Utils.getColor(color));
        return this;
    }

    public ActionFitterDialog setNavigationVisibility(boolean b) {
        // True hides the button as GONE and false shows it. setRevealRight uses the same sense for
        // the second button.
        tvEvent1.setVisibility(b ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionFitterDialog setRevealRight(boolean b) {
        tvEvent2.setVisibility(b ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionFitterDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionFitterDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionFitterDialog setOnFitterClickListener(OnFitterClickListener onClick){
        this.onClick = onClick;
        return this;
    }

    public ActionFitterDialog setOnNavigationClickListener(OnNavigationClickListener onNavigationClickListener) {
        this.onNavigationClickListener = onNavigationClickListener;
        return this;
    }

    public ActionFitterDialog setOnRevealClickListener(OnRevealClickListener onRevealClickListener) {
        this.onRevealClickListener = onRevealClickListener;
        return this;
    }

    public ActionFitterDialog show() {
        // Setters called after show still take effect, since they change the same view instances.
        dialog.show();
        return this;
    }

    public ActionFitterDialog setTitle(int title) {
        // Makes the title visible, undoing the hiding done by addView.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isDialogShow() {
        return dialog.isShowing();
    }


    /**
     * @param context
     * @return set data
     */
    public static ActionFitterDialog automaticConfig(Context context) {
        // Minimal preset that sets only the second button's color and the cancel flags. Text and
        // listeners are left to the caller.
        return ActionFitterDialog.newDialogBuild(context)
                .setRevealTextColor(R.color.colorPrimary)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }
    /**
     * @param context
     * @param title
     * @param content
     * @param navigation
     * @param reveal
     * @return complete data
     */
    public static ActionFitterDialog automaticConfig(Context context, int title, int content, int navigation, int reveal) {
        // Every int argument is a string resource id for the title, content and two buttons.
        return ActionFitterDialog.newDialogBuild(context)
                .setTitle(title)
                .setContext(content)
                .setNavigationText(navigation)
                .setRevealText(reveal)
                .setRevealTextColor(R.color.colorPrimary)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }
    /**
     * @param context
     * @param title
     * @param content
     * @return complete simple data button : no & yes
     */
    public static ActionFitterDialog automaticConfig(Context context, int title, int content) {
        // Same as the five-argument preset, but with fixed quit and enter labels for the two
        // buttons.
        return ActionFitterDialog.newDialogBuild(context)
                .setTitle(title)
                .setContext(content)
                .setNavigationText(R.string.quit)
                .setRevealText(R.string.enter)
                .setRevealTextColor(R.color.colorPrimary)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }



    private TextView tvContent;

    private TextView tvEvent1;

    private TextView tvEvent2;

    private TextView tvTitle;

    /**
     * Public, so callers can reach the underlying Dialog; the button listeners receive this same
     * instance.
     */
    public Dialog dialog;

    private View dialogView;

    private OnNavigationClickListener onNavigationClickListener;

    private OnRevealClickListener onRevealClickListener;

    private LinearLayout ll_main;

    /**
     * Combined listener for both buttons, called before the matching single-button listener.
     */
    public OnFitterClickListener onClick;



    /**
     * 事件监听
     */
    public interface OnFitterClickListener {
        /**
         * 导航
         */
        void OnNavigationClick(Dialog dialog);

        /**
         * 揭示
         */
        void OnRevealClick(Dialog dialog);
    }

    /**
     * Single-method listener for the first button, so it can be given as a lambda.
     */
    public interface OnNavigationClickListener{
        /**
         * 导航
         */
        void OnNavigationClick(Dialog dialog);
    }

    /**
     * Single-method listener for the second button, so it can be given as a lambda.
     */
    public interface OnRevealClickListener{
        /**
         * 揭示
         */
        void OnRevealClick(Dialog dialog);
    }
}
