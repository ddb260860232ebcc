/*
 * Shows the page named by the intent's "url" extra in an AgentWeb view, with the "title" extra as
 * the toolbar title. The view is built once in onStart. After each page finishes loading, it calls
 * the page's JS function callByAndroidInteraction, and it registers a Java object that scripts
 * reach as "android". Pause, resume and destroy are forwarded to AgentWeb. Back presses and key
 * events go to the web view first.
 */
package cn.i4.mobile.widget.ui.activity.widget

import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.widget.utils.WidgetAndroidJsInterface

import com.just.agentweb.AgentWeb

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WidgetWebViewActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    var mAgentWeb: AgentWeb? = null

    override fun layoutId(): Int {
        return R.layout.webview_activity
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity returns to the foreground. Without this check, a
        // new AgentWeb would be built and the page reloaded each time.
        if (mAgentWeb != null) return

        findViewById<TextView>(R.id.public_toolbar_title).text = intent.getStringExtra("title")

        // The layout params of -1 by -1 make the view fill agent_web_view. If the main frame fails
        // to load, layout_error is shown, with layout_error_try as its retry view.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById(R.id.agent_web_view), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(R.color.public_color_4B6FFF))
            .setMainFrameErrorView(R.layout.layout_error, R.id.layout_error_try)
            .setWebViewClient(object : com.just.agentweb.WebViewClient() {
                // This runs after every finished load, including navigations inside the page, so
                // the JS call repeats. It is skipped if mAgentWeb is still null.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 通过js路径回调函数
                    mAgentWeb?.jsAccessEntrace?.quickCallJs("callByAndroidInteraction", "你好Js")
                }
            })
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

        // 添加js Java交互对象至页面中
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", WidgetAndroidJsInterface())

    }

    /**
     * Each lifecycle hook is skipped when onStart has not yet built mAgentWeb.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    /**
     * back() is true only when AgentWeb handled the press. A false or null result lets the default
     * behavior finish the activity.
     */
    override fun onBackPressed() {
        // 使用AgentWeb 回退事件
        if (mAgentWeb?.back() != true) super.onBackPressed()
    }

    /**
     * WebView硬件点击事件重写
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to AgentWeb first. Only when it does not consume the event does the
        // activity's default handling run.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) return true
        return super.onKeyDown(keyCode, event)
    }
}
