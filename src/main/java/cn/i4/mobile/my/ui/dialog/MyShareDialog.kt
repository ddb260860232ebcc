/*
 * Shows a centered popup with a QR code for the app's download page, a button that saves that code
 * to the photo album, and two controls that close it. The code is generated when the popup is
 * created and stored in qrCodeBitmap, which the save handler reads. Until generation succeeds the
 * field is null, so saving does nothing. Instances come from the companion's getInstance, which
 * builds them with the activity constructor.
 */
package cn.i4.mobile.my.ui.dialog

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.my.R
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyShareDialog constructor(context: AppCompatActivity) :
    CenterPopupView(context) {

    /**
     * getInstance passes the activity given to it straight to the constructor.
     */
    companion object {
        fun getInstance(activity: AppCompatActivity): MyShareDialog = MyShareDialog(activity)
    }

    /**
     * Holds the generated bitmap; only the success callback in initDatas writes it.
     */
    var qrCodeBitmap: Bitmap? = null
    override fun getImplLayoutId(): Int = R.layout.my_dialog_share


    override fun onCreate() {
        super.onCreate()
        // The handlers are attached before generation starts, so the save button can be tapped
        // before a bitmap exists; it is a no-op until then.
        initEvent()
        initDatas()
    }

    private fun initDatas() {
        //生成二维码
        requestLaunchMain({ CodeUtils.createQRCode("https://downloads.example/down/index.html", SizeUtils.dp2px(125F)) }, {
            qrCodeBitmap = it
            findViewById<AppCompatImageView>(R.id.my_dialog_share_qr_code).setImageBitmap(it)
        }, {
            LogUtils.e("生成二维码错误" + it.message)
            ToastUtils.showShort(R.string.public_error_generating_qr_code)
        })
    }


    private fun initEvent() {
        findViewById<ConstraintLayout>(R.id.my_dialog_share_save_photo).clickNoRepeat {

            qrCodeBitmap?.let { bitmap ->
                val savedFile = ImageUtils.save2Album(
                    bitmap,
                    Bitmap.CompressFormat.JPEG
                )
                // save2Album may return null, so the toast with the saved path is shown only when
                // a non-empty path comes back.
                if (!savedFile?.absolutePath.isNullOrEmpty()) {
                    ToastUtils.showShort("${StringUtils.getString(R.string.public_saved_success)}\n${savedFile?.absolutePath}")
                }
            }

        }


        findViewById<AppCompatImageView>(R.id.my_appcompatimageview15).clickNoRepeat {
            dismiss()
        }

        findViewById<AppCompatTextView>(R.id.my_dialog_share_quit).clickNoRepeat {
            dismiss()
        }
    }
}
