/*
 * Reads contacts through ContactUtils in one call with 0 and Int.MAX_VALUE, logs how long that
 * took, and returns the resulting JSON array, which may be null.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import com.blankj.utilcode.util.LogUtils
import org.json.JSONArray

class ReadAddressBookListCoroutine {
    suspend fun load(): JSONArray? {
        val currentTimeMillis = System.currentTimeMillis()
        val contactData = ContactUtils.getWifiNewsContactDataQuery(0, Int.MAX_VALUE)

        // The elapsed time covers only the contact query and is written at error level.
        LogUtils.e(
            "获取联系人",
            "耗时measureTimeMillis==${System.currentTimeMillis() - currentTimeMillis}"
        )
        return contactData

    }
}
