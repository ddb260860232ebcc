/*
 * Entry page of the wireless transfer. It binds a toolbar titled with the wireless-migrate string
 * and a click proxy into fragment_transfer_main. The layout's click bindings call the proxy, which
 * navigates either to the search page (the sending side) or to the scan-code page (the receiving
 * side).
 */
package cn.i4.transfer.ui.pager

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging
import cn.i4.basics.ui.base.BaseFragment
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig
import cn.i4.transfer.BR
import cn.i4.transfer.R
import cn.i4.transfer.databinding.FragmentTransferMainBinding

class TransferMainFragment : BaseFragment<FragmentTransferMainBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_transfer_main)
            .addBingingParam(
                BR.barBinging,
                ToolBarBinging(R.string.transfer_wireless_migrate, false)
            )
            .addBingingParam(
                BR.click,
                ClickProxy()
            )
    }

    override fun initView() {}
    override fun initViewModel() {}

    /**
     * An inner class so its methods can reach the fragment's nav(). Each method follows a
     * navigation action that starts from this fragment.
     */
    inner class ClickProxy {
        fun navSearchPager() = nav().navigate(R.id.action_transferMainFragment_to_transferSearchFragment)
        fun navScanCodePager() = nav().navigate(R.id.action_transferMainFragment_to_transferScanCodeFragment)
    }
}
