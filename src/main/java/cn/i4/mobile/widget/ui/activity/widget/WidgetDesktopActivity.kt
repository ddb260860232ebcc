/*
 * Hosts the in-app desktop widget home page, made of a list in the view model's leftData and a
 * fragment container that shows the selected entry's fragment. After the agreement dialog is
 * accepted, initBinding connects the view model and adapter to the layout. initMyData then has the
 * view model build the list and shows the first entry's fragment. Clicking an item marks only that
 * entry selected and swaps in its fragment. The title bar's right button opens
 * WidgetKeepSettingActivity.
 */
package cn.i4.mobile.widget.ui.activity.widget

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.WidgetDesktopBean
import cn.i4.mobile.widget.databinding.WidgetDesktopActivityBinding
import cn.i4.mobile.widget.ui.adapter.WidgetDesktopAdapter
import cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 应用内桌面小组件首页
 */
class WidgetDesktopActivity : BaseActivity<WidgetDesktopViewModel, WidgetDesktopActivityBinding>() {
    override fun layoutId()  = R.layout.widget_desktop_activity

    /**
     * The same adapter instance is bound to the layout in initBinding and given its click listener
     * in initEvent.
     */
    private var widgetDesktopAdapter:WidgetDesktopAdapter? = WidgetDesktopAdapter()

    @Point(pid = 70004.0, value = "进入应用桌面小组件首页")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        mDatabind.widgetDesktopInclude.initRight(R.string.widget_permission_settings){
           goWebActivity()
        }

        // The list and first fragment are only set up after the agreement dialog is accepted.
        // Declining closes the page.
        DialogShow.sendAgreementPermissionDialog(this,{
            initBinding()
        },{
            finish()
        })
    }

    private fun initBinding(){
        mDatabind.viewModel         = mViewModel
        mDatabind.adapter           = widgetDesktopAdapter

        initMyData()
    }

    private fun initMyData(){
        mViewModel.generateLeftData()
        // If leftData holds null or its first entry has no fragment, nothing is placed in the
        // container until an item is clicked.
        mViewModel.leftData.value?.get(0)?.fragment?.apply {
            changeFragment(this)
        }
    }

    @Point(pid = 70007.0, value = "进入保持后台权限引导web界面")
    private fun goWebActivity(){
        startActivity(Intent(this, WidgetKeepSettingActivity::class.java).putExtrasParams())
    }

    /**
     * replace removes whatever fragment the container held, so only one is attached at a time.
     * commit runs the transaction asynchronously rather than immediately.
     */
    private fun changeFragment(fragment: Fragment){
        supportFragmentManager.beginTransaction()
                .replace(R.id.widget_desktop_fragment, fragment)
                .commit()
    }

    override fun initEvent() {
        // Selection is exclusive because every bean's select flag is rewritten on each click. For
        // example, clicking position 2 of four entries leaves the flags false, false, true, false.
        widgetDesktopAdapter?.setOnItemClickListener { adapter, _, position ->
            adapter.data.forEachIndexed { index, bean ->
                (bean as WidgetDesktopBean).select = position == index
            }
             (adapter.getItem(position) as WidgetDesktopBean).fragment?.apply {
                 changeFragment(this)
             }
        }
    }
}
