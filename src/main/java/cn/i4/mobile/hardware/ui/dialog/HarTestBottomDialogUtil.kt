/*
 * Builds and shows a new bottom sheet from har_dialog_test_bottom on each showDialog call, taking
 * the message and both button labels as string resource ids. Because it is not cancelable, the
 * back key cannot close it and only the two buttons do; each button dismisses before running its
 * callback. The shown dialog is returned so the caller can close it itself.
 */
package cn.i4.mobile.hardware.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import cn.i4.mobile.hardware.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 检测结果底部弹窗: a message with a cancel and a confirm answer; either answer closes it first.
 */
class HarTestBottomDialogUtil(private val activity: Activity) {

    fun showDialog(
        content: Int,
        cancelBtnText: Int,
        confirmBtnText: Int,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit
    ): BottomSheetDialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.har_dialog_test_bottom, null)
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        view.findViewById<TextView>(R.id.har_dialog_content).setText(content)
        view.findViewById<TextView>(R.id.har_dialog_cancel).apply {
            setText(cancelBtnText)
            setOnClickListener {
                dialog.dismiss()
                cancelListener()
            }
        }
        view.findViewById<TextView>(R.id.har_dialog_confirm).apply {
            setText(confirmBtnText)
            setOnClickListener {
                dialog.dismiss()
                confirmListener()
            }
        }
        dialog.show()
        return dialog
    }
}
