/*
 * First-launch agreement dialog whose text holds two clickable titles, each opening
 * LiscenseActivity with its own title and URL. Agreeing clears the first-start flag through
 * SettingsMgr and closes only this screen; cancelling calls finishAll instead.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.helper.SettingsMgr;
import cn.i4.mobile.helper.UrlProvider;

public class LiscenseTipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since Android throws if window features are requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_liscense_tip);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvYes = (TextView) findViewById(R.id.tv_yes);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAll();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the agree path clears the flag.
                SettingsMgr.setFirstStartApp(false);
                finish();
            }
        });

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("欢迎您使用爱思助手，请您在使用前务必审慎阅读并充分理解《爱思助手用户协议》及《爱思助手隐私政策》。" +
                "在您首次使用爱思助手时，我们将向您申请设备权限和设备信息。\n\n如您同意，请点击“同意”按钮以接受我们的服务。");
        // updateDrawState is overridden without calling super, so neither the default underline
        // nor the link colour is applied; the ForegroundColorSpans below supply the colour.
        ClickableSpan spanLiscense = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LiscenseTipActivity.this, LiscenseActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", UrlProvider.getLiscense());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan spanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LiscenseTipActivity.this, LiscenseActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", UrlProvider.getPrivacy());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Ranges cover the two bracketed document titles in the text above.
        stringBuilder.setSpan(spanLiscense, 27, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are char indexes with an exclusive end. The first opening bracket is at 27 and
        // its closing bracket at 36, hence end 37; the second pair covers 38 to 47. Any edit
        // before them shifts these numbers.
        stringBuilder.setSpan(spanPrivacy, 38, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#3957DC"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#3957DC"));
        stringBuilder.setSpan(colorSpan1, 27, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(colorSpan2, 38, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the titles
        // would only show colour.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(stringBuilder);
    }
}
