/*
 * Delegates to ContactUtils.setAllContactWifi, passing params, the success callback and the view
 * model through unchanged and returning its result.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal suspend fun searchLocalFileRepositorySetAddressBookList2(
    params: String,
    success: (Any?) -> Unit,
    baseViewModel: BaseViewModel
) = ContactUtils.setAllContactWifi(params, success, baseViewModel)
