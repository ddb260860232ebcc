/*
 * Completion handler that logs the Boolean result at error level, then calls complete whether it
 * is true or false.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import com.blankj.utilcode.util.LogUtils

internal class SearchLocalFileRepositorySetAddressBookList3(private val complete: () -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        LogUtils.e("设置通讯录数据", "设置结果it==${it}")
        complete()
    }
}
