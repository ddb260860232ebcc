/*
 * Holds the feedback screen's state, which is the picked images and the feedback bean, and sends
 * the feedback. The image list ends with a placeholder entry (add = true) while fewer than three
 * images are held. parseUri fills that placeholder from a picker result, and removeImage puts it
 * back after a deletion. submitData builds a JSON body of device details and feedback text,
 * RSA-encrypts it to Base64 and posts it. A zero result code then sets isFinish to true.
 */
package cn.i4.mobile.my.viewmodel

import android.app.Application
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.http.KEY_RSA
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.utils.DevicesRelated
import cn.i4.mobile.my.R
import cn.i4.mobile.my.network.myApiService
import cn.i4.mobile.my.ui.data.bean.ImagePath
import cn.i4.mobile.my.ui.data.bean.MyFeedbackBean
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MyFeedbackViewModel : BaseViewModel() {
    // 反馈信息 Bean
    var myFeedbackBean = MyFeedbackBean()
    // 建议反馈输入框内容最大长度
    var maxLength = 200
    // 建议反馈输入框内容最小长度
    var minLength = 4
    // 选择图片数量最大为 3 张
    private val mMaxNum = 3

    // 页面是否销毁（通过意见反馈数据返回）
    private val isFinish = UnPeekLiveData<Boolean>()

    // 选中的图片
    var selectImage = UnPeekLiveData<MutableList<ImagePath>>()

    init {
        // Seeds the list with one placeholder so parseUri always has a last slot to fill.
        selectImage.value = ArrayList()
        selectImage.value?.add(ImagePath().apply { add = true })
    }

    fun isFinish(): UnPeekLiveData<Boolean> {
        return isFinish
    }

    /**
     * 解析从媒体选择器中选中的内容
     */
    fun parseUri(data: Intent?) {
        val uri = data?.data
        uri?.apply {
            val context: Application = Utils.getApp()
            val resolver = context.contentResolver
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = resolver.query(uri, proj, null, null, null)
            var filePath: String? = null
            // A null cursor from the query falls back to the URI's own path.
            if (cursor == null) {
                filePath = uri.path
            } else {
                try {
                    val columnIndex = cursor.getColumnIndex(proj[0])
                    filePath = if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex) else uri.path
                } finally {
                    cursor.close()
                }
            }
            selectImage.value?.apply {
                // The last slot is the placeholder, which becomes the picked image. For example,
                // [placeholder] becomes [img, placeholder]. At [img, img, placeholder] the size is
                // already three, so no new placeholder is added.
                this[size - 1].imagePath = filePath
                this[size - 1].add = false
                if (size < mMaxNum) {
                    add(ImagePath().also { it.add = true })
                }
                // The list was changed in place, so assigning it again is what notifies observers.
                selectImage.value = selectImage.value
            }
        }
    }

    /**
     * 当删除已添加的图片时做逻辑处理
     */
    fun removeImage(position: Int) {
        selectImage.value?.let { images ->
            selectImage.value?.removeAt(position)
            // A placeholder is appended only if none is last and the size is under three. For
            // example, removing index 0 from [a, b, c] leaves [b, c], which gains a placeholder.
            if (images.size < mMaxNum && !images[images.size - 1].add) {
                images.add(ImagePath().apply { add = true })
            }
            selectImage.value = selectImage.value
        }
    }

    /**
     * 提交数据
     */
    fun submitData() {
        requestNoCheck({
            val data: JsonObject =
                JsonObject().apply {
                    addProperty("pcguid", DevicesRelated.getMac())
                    addProperty("devType", DeviceUtils.getModel())
                    addProperty("model", Build.BRAND)
                    addProperty("devVersion", DeviceUtils.getSDKVersionCode())
                    addProperty("pcVersion", AppUtils.getAppVersionName())
                    addProperty("content", myFeedbackBean.feedbackTv)
                    addProperty("contactWay", myFeedbackBean.contactDetails)
                }
            // The Base64 key text is decoded to bytes, and the JSON is encrypted with 1024-bit RSA
            // and PKCS1 padding, giving Base64 bytes.
            val encode = EncryptUtils.encryptRSA2Base64(
                data.toString().toByteArray(),
                EncodeUtils.base64Decode(KEY_RSA.toByteArray()),
                1024,
                "RSA/None/PKCS1Padding"
            )

            myApiService.mobileSubmit(String(encode))
        },
            {
                // Only code 0 counts as success; other codes leave the page open without a
                // message.
                if (it.code == 0) {
                    ToastUtils.showShort(R.string.my_feedback_submitted_success)
                    isFinish().value = true
                }
        }, {
            Logger.d("request error >>> $it")
        }, true)
    }
}
