package cn.i4.mobile.commonsdk.app.original.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog.OnNavigationClickListener
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog.OnRevealClickListener
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import com.orhanobut.hawk.Hawk

/**
 * Helpers that build and show the app's shared ActionFitterDialog variants.
 */
object DialogShow {

    /**
     * Returns a configured dialog without showing it. Callers override fields and call show(), as
     * privacyAgreementDialog does.
     */
    @JvmStatic
    fun requestPermissionDialog(context: Context): cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog {
        val dialog = cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog.newDialogBuild(context)
                .setRevealTextColor(cn.i4.mobile.commonsdk.R.color.public_color_3957DC)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setTitle(cn.i4.mobile.commonsdk.R.string.public_permission_setting_title)
                .setNavigationText(cn.i4.mobile.commonsdk.R.string.public_quit)
                .setRevealText(cn.i4.mobile.commonsdk.R.string.public_permission_setting_send)
                .setGravity(Gravity.LEFT)
                .setNavigationTextColor(cn.i4.mobile.commonsdk.R.color.public_color_999999)
                .setContentTextColor(cn.i4.mobile.commonsdk.R.color.public_color_66748A)
                .setTitleSize(18)
                .setTitleColor(cn.i4.mobile.commonsdk.R.color.public_color_434343)
                .setContentHeight(10f, 1f)
        return dialog
    }

    /**
     * Shows the blocking privacy prompt. Back and outside taps cannot dismiss it. Disagree
     * finishes the activity, and agree records consent before calling onClickListenerAgree.
     */
    fun privacyAgreementDialog(
            context: Activity,
            onClickListenerProtocol: View.OnClickListener,
            onClickListenerPrivacy: View.OnClickListener,
            onClickListenerAgree: View.OnClickListener,
    ) {
        // The text is expected to hold a 《…》 pair. The first pair becomes the protocol link and
        // the last pair the privacy link, so with only one pair both spans cover it.
        val privacyContent = Utils.getString(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_content)
        val builder = SpannableStringBuilder(privacyContent)
        //用户协议
        val userProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListenerProtocol.onClick(widget)
            }

            // Overrides the ClickableSpan default look so the link shows in the accent color with
            // no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Utils.getColor(cn.i4.mobile.commonsdk.R.color.public_color_4B6FFF)
                ds.isUnderlineText = false
            }
        }
        //隐私政策
        val userPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListenerPrivacy.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Utils.getColor(cn.i4.mobile.commonsdk.R.color.public_color_4B6FFF)
                ds.isUnderlineText = false
            }
        }

        // The span end is exclusive, so +1 keeps 》 inside the link. For example, 《 at 3 and 》 at 8
        // gives the range 3..9.
        builder.setSpan(
                userProtocol,
                privacyContent.indexOf("《", 0),
                privacyContent.indexOf("》", 0) + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
                userPrivacy,
                privacyContent.lastIndexOf("《"),
                privacyContent.lastIndexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        requestPermissionDialog(context)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_title)
                .setNavigationText(cn.i4.mobile.commonsdk.R.string.public_disagree)
                .setRevealText(cn.i4.mobile.commonsdk.R.string.public_agree)
                .setContext(builder)
                .setOnNavigationClickListener(object : OnNavigationClickListener {
                    override fun OnNavigationClick(dialog: Dialog?) {
                        context.finish()
                    }
                })
                .setOnRevealClickListener(object : OnRevealClickListener {
                    override fun OnRevealClick(dialog: Dialog) {
                        // The consent flag is stored before the callback runs, so whatever the
                        // callback does already sees it set.
                        Hawk.put("key_user_privacy", true)
                        // currentFocus can be null, so the listener may receive a null view.
                        onClickListenerAgree.onClick(dialog.currentFocus)
                    }
                })
                .show()
    }

    /**
     * 功能使用前的协议确认: runs agree at once when the user agreed before, else asks; agreeing
     * records it and runs agree, refusing runs refuse.
     */
    fun sendAgreementPermissionDialog(context: Activity, agree: () -> Unit, refuse: () -> Unit) {
        if (Hawk.get("key_user_privacy", false)) {
            agree()
            return
        }
        requestPermissionDialog(context)
                .setCancelable(false)
                .setTitle(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_title)
                .setNavigationText(cn.i4.mobile.commonsdk.R.string.public_disagree)
                .setRevealText(cn.i4.mobile.commonsdk.R.string.public_agree)
                .setContext(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_content)
                .setOnNavigationClickListener(object : OnNavigationClickListener {
                    override fun OnNavigationClick(dialog: Dialog?) {
                        refuse()
                    }
                })
                .setOnRevealClickListener(object : OnRevealClickListener {
                    override fun OnRevealClick(dialog: Dialog) {
                        Hawk.put("key_user_privacy", true)
                        agree()
                    }
                })
                .show()
    }
}
