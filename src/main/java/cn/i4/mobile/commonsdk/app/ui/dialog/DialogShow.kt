package cn.i4.mobile.commonsdk.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog.OnNavigationClickListener
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog.OnRevealClickListener
import com.orhanobut.hawk.Hawk

/**
 * Dialogs of the newer screens, over the common ActionFitterDialog.
 */
object DialogShow {

    /**
     * Runs agree once the user has accepted the user agreement and privacy policy (the consent the
     * start screen records); otherwise asks for it first, and runs cancel on refusal.
     */
    @JvmStatic
    fun sendAgreementPermissionDialog(context: Activity, agree: () -> Unit, cancel: () -> Unit) {
        if (Hawk.get("key_user_privacy", false)) {
            agree()
            return
        }
        cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow.requestPermissionDialog(context)
            .setCancelable(false)
            .setTitle(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_title)
            .setContext(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_content)
            .setNavigationText(cn.i4.mobile.commonsdk.R.string.public_disagree)
            .setRevealText(cn.i4.mobile.commonsdk.R.string.public_agree)
            .setOnNavigationClickListener(object : OnNavigationClickListener {
                override fun OnNavigationClick(dialog: Dialog?) {
                    cancel()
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
