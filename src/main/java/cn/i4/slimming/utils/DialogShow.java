/*
 * Builds the app's permission-settings dialog through one chained builder call, fixing its title,
 * button texts, colours, left-aligned gravity and title size so every caller gets the same
 * styling.
 */
package cn.i4.slimming.utils;

import android.content.Context;
import android.view.Gravity;

import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.slimming.R;

public class DialogShow {

    /**
     * Each call starts a new builder for the given context; the dialog can be cancelled, but not
     * by touching outside it.
     */
    public static ActionFitterDialog requestPermissionDialog(Context context) {

        return ActionFitterDialog.newDialogBuild(context)
                .setRevealTextColor(R.color.colorPrimary)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.slimming_permission_setting_title)
                .setNavigationText(R.string.slimming_permission_setting_no_send)
                .setRevealText(R.string.slimming_permission_setting_send)
                .setGravity(Gravity.LEFT)
                .setNavigationTextColor(R.color.colorDeepGray)
                .setContentTextColor(R.color.dialog_content_text)
                .setTitleSize(18)
                .setTitleColor(R.color.dialog_title_text)
                .setContentHeight(10.0F, 1.0F);
    }
}
