/*
 * Static helpers that build preset ActionFitterDialog instances. requestPermissionDialog returns a
 * styled builder with left-aligned content and permission texts. privacyAgreementDialog starts
 * from that builder, overrides the title, button texts and cancel flags, and sets content whose
 * two 《》 passages act as links. Declining finishes the activity. Agreeing stores true under
 * key_user_privacy through Hawk, after the dialog has already dismissed itself.
 */
package cn.i4.basics.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.i4.basics.R;
import cn.i4.basics.utils.Utils;

import com.orhanobut.hawk.Hawk;

/**
 * dialog 形式显示的各数据，单一类，直接调用即可
 */
public class DialogShow {



    /**
     * @param activity 用于退出APP
     * @param onClickListenerProtocol 服务协议事件监听
     * @param onClickListenerPrivacy 隐私协议事件监听
     */
    public static void privacyAgreementDialog(Activity activity
            , View.OnClickListener onClickListenerProtocol
            , View.OnClickListener onClickListenerPrivacy){
        // The resource text needs 《》 pairs. The first pair links to the protocol listener and the
        // last pair to the privacy listener. With only one pair, both spans cover the same range.
        // With none, indexOf gives -1 and setSpan throws.
        String privacyText = Utils.getString(R.string.user_protocol_privacy_content);
        StringBuilder string = new StringBuilder(privacyText);
        //添加文字
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // Each span colors its text with colorPrimary, removes the underline, and forwards taps to
        // the caller's listener.
        ClickableSpan clickableSpan1 = new  ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onClickListenerProtocol.onClick(view);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Utils.getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new  ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onClickListenerPrivacy.onClick(view);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Utils.getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        // The +1 keeps the closing 》 inside the span. The indices come from privacyText, which
        // matches the builder's text character for character.
        spannableStringBuilder.setSpan(clickableSpan1, privacyText.indexOf("《"),
                privacyText.indexOf("》")+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2,privacyText.lastIndexOf("《"),
                privacyText.lastIndexOf("》")+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Starting from the permission preset keeps its styling, such as left gravity, title size
        // and line spacing. The SpannableStringBuilder overload of setContext makes the links
        // tappable. The dialog cannot be dismissed by back or an outside tap, so a button is the
        // only way out.
        requestPermissionDialog(activity)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.user_protocol_privacy_title)
                .setNavigationText(R.string.disagree)
                .setRevealText(R.string.agree)
                .setContext(spannableStringBuilder)
                .setOnNavigationClickListener(dialog -> activity.finish())
                .setOnRevealClickListener(dialog -> Hawk.put("key_user_privacy", true))
                .show();
    }

    /**
     * 请求权限弹窗
     * @param context
     * @return
     */
    public static ActionFitterDialog requestPermissionDialog (Context context){
        // Each call builds a new dialog. The caller supplies the content and listeners and then
        // calls show.
        ActionFitterDialog actionFitterDialog = ActionFitterDialog.newDialogBuild(context);
        // Back cancels this dialog but an outside tap does not. The content is left-aligned with
        // 10 px of extra line spacing.
        actionFitterDialog.setRevealTextColor(R.color.colorPrimary)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setTitle(R.string.permission_setting_title)
            .setNavigationText(R.string.permission_setting_no_send)
            .setRevealText(R.string.permission_setting_send)
            .setGravity(Gravity.LEFT)
            .setNavigationTextColor(R.color.colorDeepGray)
            .setContentTextColor(R.color.dialog_content_text)
            .setTitleSize(18)
            .setTitleColor(R.color.dialog_title_text)
            .setContentHeight(10,1);
        return actionFitterDialog;
    }
}
