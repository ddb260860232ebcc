/*
 * Builds the "my" home tab. It binds the view model into the layout, reloads the photo and ring
 * counts each time the tab resumes, and shows the app version name supplied by downloadViewModel.
 * Each card opens its own activity. The share card shows MyShareDialog through XPopup, and the
 * update card asks downloadViewModel for the version again.
 */
package cn.i4.mobile.my.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyFragmentHomeBinding
import cn.i4.mobile.my.ui.activity.MyAboutUsActivity
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity
import cn.i4.mobile.my.ui.activity.MyPhotoActivity
import cn.i4.mobile.my.ui.activity.MyRingActivity
import cn.i4.mobile.my.ui.activity.MySettingActivity
import cn.i4.mobile.my.ui.dialog.MyShareDialog
import cn.i4.mobile.my.viewmodel.MyViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lihang.ShadowLayout
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyFragment : BaseFragment<MyViewModel, MyFragmentHomeBinding>() {

    override fun layoutId(): Int {
        return R.layout.my_fragment_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Hands the view model to the data binding so that layout expressions can read it.
        mDatabind.mViewModel = mViewModel
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so counts changed in the photo or ring screens show up when
        // the user returns.
        mViewModel.getPhotoAndRingCount()
    }

    override fun createObserver() {
        downloadViewModel.appVersionName.observe(this, Observer {
            // Each emitted value replaces the text of my_app_new_version; the observer is tied to
            // this fragment's lifecycle.
            requireView().findViewById<AppCompatTextView>(R.id.my_app_new_version).text = it
        })
    }

    override fun initEvent() {

        // clickNoRepeat keeps rapid repeated taps from starting the same screen twice.
        requireView().findViewById<ShadowLayout>(R.id.my_photo_sl).clickNoRepeat {
            ActivityUtils.startActivity(MyPhotoActivity::class.java)

        }

        requireView().findViewById<ShadowLayout>(R.id.my_ring_sl).clickNoRepeat {

            ActivityUtils.startActivity(MyRingActivity::class.java)
        }


        requireView().findViewById<ShadowLayout>(R.id.my_sl_problem).clickNoRepeat {
            ActivityUtils.startActivity(MyFeedbackActivity::class.java)
        }



        requireView().findViewById<ShadowLayout>(R.id.my_sl_share).clickNoRepeat {
            showShareDialog()
        }


        requireView().findViewById<ShadowLayout>(R.id.my_sl_setting).clickNoRepeat {
            ActivityUtils.startActivity(MySettingActivity::class.java)
        }

        requireView().findViewById<ShadowLayout>(R.id.my_sl_about_us).clickNoRepeat {
            ActivityUtils.startActivity(MyAboutUsActivity::class.java)

        }


        requireView().findViewById<ShadowLayout>(R.id.my_sl_updata).clickNoRepeat {
            // The return value is ignored here, so my_app_new_version changes only through the
            // observer set in createObserver.
            downloadViewModel.getAppVersionName(true)
        }
    }

    /**
     * 弹出分享dialog
     */
    @Point(value = "点击分享应用", pid = 46006.0)
    private fun showShareDialog() {
        // The host activity must be an AppCompatActivity because the dialog instance is fetched
        // with it; the cast throws otherwise.
        XPopup.Builder(context)
            .asCustom(MyShareDialog.getInstance(activity as AppCompatActivity))
            .show()
    }

}
