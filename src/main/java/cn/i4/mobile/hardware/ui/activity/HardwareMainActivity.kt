package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarActivityMainBinding
import cn.i4.mobile.hardware.viewmodel.HarTestingViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * @describe 手机自检主页
 */
class HardwareMainActivity : BaseActivity<HarTestingViewModel, HarActivityMainBinding>() {


    override fun layoutId(): Int = R.layout.har_activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(R.color.public_color_10142A)
            navigationBarDarkIcon(false)
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }

    @Point(pid = 90001.0, value = "进入硬件检测主页")
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // 同意协议后初始化页面，拒绝则退出
        DialogShow.sendAgreementPermissionDialog(this@HardwareMainActivity, {
            initBinding()
        }, {
            finish()
        })

        super.initView(savedInstanceState)

    }

    private fun initBinding() {
        mDatabind.apply {
            // The included title bar can be null, and then its setup is skipped. The view model
            // binding and the data request still run.
            harMainInclude?.let {
                // 初始化标题栏
                setTileColor(it, it.resources.getColor(R.color.public_white))
                it.setBackgroundColor(it.resources.getColor(R.color.public_color_transparent))
                setTileBackImageColor(it, R.color.public_color_99686C86)
                it.initRight(R.string.har_inspection_record, R.color.public_color_99686C86) {
                    startActivity(Intent(this@HardwareMainActivity, HarTestRecordActivity::class.java).putExtrasParams())
                }
            }
            setViewModel(mViewModel)
            // 请求参数
            mViewModel.getBasicParameterData()
        }
    }

    override fun initEvent() {
        mDatabind.apply {
            // clickNoRepeat drops rapid repeat taps, so one press opens only one
            // HarTestingActivity.
            harMainTestBut.clickNoRepeat {
                startActivity(Intent(this@HardwareMainActivity, HarTestingActivity::class.java).putExtrasParams())
            }
        }
    }
}
