/*
 * Shows the ignore list, where tapping a row removes that entry, and opens
 * ProcessAddIgnoreActivity to add more. On a return with INTENT_NOTIFY_RECYCLER, the returned
 * strings are added through addNewsIgnoreData. The hint panel stays visible until the user
 * dismisses it, which sets the shared ADD_PROCESS_HINT flag.
 */
package cn.i4.mobile.slimming.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.ActivityProcessIgnoreBinding
import cn.i4.mobile.slimming.ui.adapter.ProcessClearBindingAdapter
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener
import cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel

class ProcessIgnoreActivity : BaseActivity<ProcessIgnoreViewModel, ActivityProcessIgnoreBinding>(), OnPositionListener {
    override fun layoutId(): Int {
        return R.layout.activity_process_ignore
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.ignoreData = mViewModel
        mDatabind.ignoreClick = ProcessIgnoreProxy()
        // The delete listener is this activity, so row taps reach onPositionClick and remove that
        // entry.
        mDatabind.ignoreAdapter = ProcessClearBindingAdapter(this, true).setOnDelListener(this)
        mViewModel.dispatchIgnoreListData()
        // The flag is read each time the screen starts, so a dismissed hint stays hidden on later
        // openings while the flag holds.
        mDatabind.processIgnoreCl.visibility = if (ProcessIgnoreViewModel.ADD_PROCESS_HINT) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityStart.INTENT_FOR_RESULT) if (resultCode == ActivityStart.INTENT_NOTIFY_RECYCLER) {
            // Expects the extra "serializableData" to hold a list of strings; data!! throws if no
            // intent came back.
            mViewModel.addNewsIgnoreData(data!!.getSerializableExtra("serializableData") as List<String>)
        }
    }

    override fun onPositionClick(position: Int) {
        mViewModel.removeIgnoreListData(position)
    }

    inner class ProcessIgnoreProxy {

        val back = View.OnClickListener {
            this@ProcessIgnoreActivity.finish()
        }

        fun gotoAddIgnorePager() {
            ActivityStart.goActivityResult(this@ProcessIgnoreActivity, ProcessAddIgnoreActivity::class.java, ActivityStart.INTENT_FOR_RESULT)
        }

        fun delIgnoreHint() {
            // Set on the view model class rather than this instance, so the value is shared by
            // every ProcessIgnoreActivity.
            ProcessIgnoreViewModel.ADD_PROCESS_HINT = true
            mDatabind.processIgnoreCl.visibility = View.GONE
        }
    }
}
