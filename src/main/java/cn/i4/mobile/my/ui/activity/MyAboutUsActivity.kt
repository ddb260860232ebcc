/*
 * About screen: the app's icon, name and version.
 */
package cn.i4.mobile.my.ui.activity

import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.initClose
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyAboutUsActivityBinding
import com.blankj.utilcode.util.AppUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Uses the plain BaseViewModel, as the screen reads nothing beyond the installed app's version.
 */
class MyAboutUsActivity : BaseActivity<BaseViewModel, MyAboutUsActivityBinding>() {

    override fun layoutId(): Int = R.layout.my_about_us_activity

    override fun initView(savedInstanceState: Bundle?) {
        // The included toolbar gets the my_about_us title, and its close action finishes the
        // activity.
        findViewById<View>(R.id.my_about_us_include).initClose(R.string.my_about_us, { finish() })
        // AppUtils reads versionName from the installed package, and the my_version_name format
        // fills it in.
        mDatabind.myAboutUsVersion.text = getString(R.string.my_version_name, AppUtils.getAppVersionName())
    }
}
