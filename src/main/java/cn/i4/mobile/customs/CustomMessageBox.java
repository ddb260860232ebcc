/*
 * Builds the dialog's view in code: a padded vertical column of title, message and a row of
 * buttons. Clicks go straight to the caller's listeners and the box does not close itself, so a
 * listener reads the box from the button's tag to dismiss it. setCanotBackPress turns off
 * cancelling and the back key through the flag checked in onBackPressed.
 */
package cn.i4.mobile.customs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message box with a title, a message and one or two buttons. Each button carries the box as its
 * tag, so its listener can dismiss it.
 */
public class CustomMessageBox extends Dialog {
    /**
     * True until setCanotBackPress; no call here sets it back.
     */
    private boolean m_canBackPress = true;

    /**
     * Single-button form: the cancel text is null, so only the OK button is added.
     */
    public CustomMessageBox(Context context, String title, String msg, String btnText, View.OnClickListener listener) {
        this(context, title, msg, listener, null, btnText, null);
    }

    public CustomMessageBox(Context context, String title, String msg, View.OnClickListener okListener,
                            View.OnClickListener cancelListener, String okText, String cancelText) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated: at density 2.75 this is 44.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        layout.addView(tvTitle);
        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        layout.addView(tvMsg);
        LinearLayout buttons = new LinearLayout(context);
        layout.addView(buttons);
        // A cancel button appears only with cancelText and sits left of OK, because the row is
        // horizontal by default.
        if (cancelText != null) buttons.addView(button(context, cancelText, cancelListener));
        buttons.addView(button(context, okText, okListener));
        setContentView(layout);
    }

    private Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setTag(this);
        button.setOnClickListener(listener);
        return button;
    }

    /** The back key no longer closes the box. */
    public void setCanotBackPress() {
        m_canBackPress = false;
        setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        if (m_canBackPress) super.onBackPressed();
    }
}
