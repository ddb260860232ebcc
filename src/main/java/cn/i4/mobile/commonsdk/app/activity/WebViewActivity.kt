/*
 * Shows a web page under a toolbar. The title and url come from the starting intent's "title" and
 * "url" extras, and an AgentWeb instance hosted in the layout's AgentWebView loads the page. The
 * activity's pause, resume and destroy callbacks are forwarded to that instance's web lifecycle.
 * Back presses and key events go to it first, so in-page navigation is handled before the
 * activity's defaults.
 */
package cn.i4.mobile.commonsdk.app.activity

import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebView

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewActivity:BaseActivity<BaseViewModel, ViewDataBinding>(){

    private var mAgentWeb:AgentWeb ?= null

    override fun layoutId(): Int {

        return R.layout.webview_activity

    }

    override fun onStart() {

        super.onStart()

        // The toolbar title is set again on every start, even though the page itself is loaded
        // only once.
        findViewById<TextView>(R.id.public_toolbar_title).text = intent.getStringExtra("title")

        // This runs in onStart, but the AgentWeb is built and the url loaded only on the first
        // start. The lifecycle calls below act on that instance.
        if (mAgentWeb == null) mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<AgentWebView>(R.id.agent_web_view), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(R.color.public_color_4B6FFF)
            .setMainFrameErrorView(R.layout.layout_error,R.id.layout_error_try)
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

    }


    override fun onPause() {

        if (mAgentWeb != null && mAgentWeb?.webLifeCycle != null){

            mAgentWeb?.webLifeCycle?.onPause()

        }

        super.onPause()

    }


    override fun onResume() {

        if (mAgentWeb != null && mAgentWeb?.webLifeCycle != null){

            mAgentWeb?.webLifeCycle?.onResume()

        }

        super.onResume()

    }


    override fun onDestroy() {

        if (mAgentWeb != null && mAgentWeb?.webLifeCycle != null){

            mAgentWeb?.webLifeCycle?.onDestroy()

        }

        super.onDestroy()

    }


    override fun onBackPressed() {

        // back() returns true when AgentWeb used the press itself. Otherwise, or before AgentWeb
        // exists, the activity handles it.
        if (mAgentWeb == null || mAgentWeb?.back() != true){

            super.onBackPressed()

        }

    }


    override fun onKeyDown( keyCode:Int, event:KeyEvent?):Boolean {

        // Only a true result consumes the key; with no instance the call yields null and falls
        // through to the default handling.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true){

            return true

        }

        return super.onKeyDown(keyCode, event)

    }

}
