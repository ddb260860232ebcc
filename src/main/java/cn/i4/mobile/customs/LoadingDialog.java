/*
 * Builds its view in code: a centred, padded column with a ProgressBar above a TextView whose text
 * setShowText replaces. The theme id goes straight to Dialog.
 */
package cn.i4.mobile.customs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and a line of text (what is being done, or its progress).
 */
public class LoadingDialog extends Dialog {
    private TextView m_text;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // Neither back nor a touch outside closes it, so the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // At density 3.0 the 16 dp padding is 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        m_text = new TextView(context);
        layout.addView(m_text);
        setContentView(layout);
    }

    public void setShowText(String text) {
        m_text.setText(text);
    }
}
