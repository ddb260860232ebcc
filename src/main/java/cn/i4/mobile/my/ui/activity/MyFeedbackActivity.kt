/*
 * Feedback screen: the feedback text (4 to 200 characters), a contact and up to three images picked
 * from the gallery. Submit checks the text's length and sends it through MyFeedbackViewModel;
 * the screen closes once the server accepts it.
 */
package cn.i4.mobile.my.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.initClose
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyFeedbackActivityBinding
import cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter
import cn.i4.mobile.my.viewmodel.MyFeedbackViewModel
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyFeedbackActivity : BaseActivity<MyFeedbackViewModel, MyFeedbackActivityBinding>() {

    companion object {
        const val REQUEST_SELECT_IMAGE = 0x11
    }

    override fun layoutId(): Int = R.layout.my_feedback_activity

    override fun initView(savedInstanceState: Bundle?) {
        val click = ProxyClick()
        mDatabind.viewModel = mViewModel
        mDatabind.click = click
        mDatabind.adapter = MyFeedbackSelectImageAdapter(click)
        mDatabind.myInclude.initClose(R.string.my_feedback_title, { finish() })
    }

    override fun createObserver() {
        mViewModel.isFinish().observe(this) {
            if (it) finish()
        }
    }

    override fun initEvent() {
        mDatabind.myAppcompattextview4.clickNoRepeat { submit() }
    }

    private fun submit() {
        val length = mViewModel.myFeedbackBean.feedbackTv?.trim()?.length ?: 0
        when {
            length < mViewModel.minLength -> ToastUtils.showShort(getString(R.string.my_feedback_too_short, mViewModel.minLength))
            length > mViewModel.maxLength -> ToastUtils.showShort(getString(R.string.my_feedback_too_long, mViewModel.maxLength))
            else -> mViewModel.submitData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            mViewModel.parseUri(data)
        }
    }

    inner class ProxyClick {
        /**
         * The add tile: pick one image from the gallery.
         */
        fun itemAddClick() {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_SELECT_IMAGE)
        }

        /**
         * The cross on a picked image.
         */
        fun itemDelClick(position: Int) {
            mViewModel.removeImage(position)
        }
    }
}
