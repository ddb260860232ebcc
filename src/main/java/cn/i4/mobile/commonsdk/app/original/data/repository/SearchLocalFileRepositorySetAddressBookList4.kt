/*
 * Error handler that logs the Throwable at error level under the same tag as the result logger,
 * then forwards it to error.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import com.blankj.utilcode.util.LogUtils

internal class SearchLocalFileRepositorySetAddressBookList4(private val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogUtils.e("设置通讯录数据", "设置结果it==${throwable}")
        error(throwable)
    }
}
