/*
 * Hosts the transfer screens. It only inflates activity_transfer_main through the base activity's
 * data-binding config, and adds no view model or view setup of its own.
 */
package cn.i4.transfer.ui

import cn.i4.basics.ui.base.BaseActivity
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig
import cn.i4.transfer.R
import cn.i4.transfer.databinding.ActivityTransferMainBinding

class TransferMainActivity : BaseActivity<ActivityTransferMainBinding>() {
    override fun getDataBingingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_transfer_main)
    }

    override fun initViewModel() {}
    override fun initView() {}
}
