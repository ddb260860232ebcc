/*
 * Settings screen that binds its view model to the layout, asks it for the current cache size and
 * shows whatever it posts in a text label. Each settings row is wired to one action: toggling
 * notifications and clearing caches go to the view model, the permission row opens
 * PermissionSettingActivity, and the two document rows open WebViewActivity. The document rows
 * share one reusable Bundle field for the title and url they pass.
 */
package cn.i4.mobile.my.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.i4.mobile.commonsdk.app.activity.WebViewActivity
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MySettingActivityBindingImpl
import cn.i4.mobile.my.viewmodel.MySettingViewModel
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MySettingActivity : BaseActivity<MySettingViewModel, MySettingActivityBindingImpl>() {
    override fun layoutId(): Int {
        return R.layout.my_setting_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
    }

    override fun initData() {
        mViewModel.getCacheSize()
    }

    override fun createObserver() {
        // Every value posted to cacheSize replaces the label text, so a new size posted after
        // clearing caches also shows up here.
        mViewModel.cacheSize.observe(this, {
            findViewById<AppCompatTextView>(R.id.my_appcompattextview3).text = it
        })
    }

    override fun initEvent() {
        val notifications = findViewById<ConstraintLayout>(R.id.my_setting_cl1)
        notifications.clickNoRepeat {
            mViewModel.setOnOffNotifications()
        }
        val permission = findViewById<ConstraintLayout>(R.id.my_setting_cl2)
        permission.clickNoRepeat {
            ActivityUtils.startActivity(PermissionSettingActivity::class.java)
        }
        val userProtocol = findViewById<ConstraintLayout>(R.id.my_setting_cl4)
        userProtocol.clickNoRepeat {
            // The Bundle is created on the first tap and then reused by both document rows, so
            // clear() runs first and only this tap's title and url are passed on.
            if (bundle == null) bundle = Bundle()
            bundle?.apply {
                clear()
                putString("title", getString(R.string.my_user_services_agreement))
                putString("url", "https://docs.example/pages/agreement_c/index.html")
                // Inside apply, this is the bundle, so it goes to WebViewActivity as extras under
                // the keys title and url.
                ActivityUtils.startActivity(this, WebViewActivity::class.java)
            }
        }
        val privacyPolicy = findViewById<ConstraintLayout>(R.id.my_setting_cl5)
        privacyPolicy.clickNoRepeat {
            if (bundle == null) bundle = Bundle()
            bundle?.apply {
                clear()
                putString("title", getString(R.string.my_privacy_policy))
                putString("url", "https://docs.example/pages/privacy/index.html")
                ActivityUtils.startActivity(this, WebViewActivity::class.java)
            }
        }
        val clearCache = findViewById<ConstraintLayout>(R.id.my_setting_cl3)
        clearCache.clickNoRepeat {
            mViewModel.clearAllCaches()
        }
    }

    /**
     * Null until the first document row is tapped, then kept for the activity's lifetime.
     */
    private var bundle: Bundle? = null
}
