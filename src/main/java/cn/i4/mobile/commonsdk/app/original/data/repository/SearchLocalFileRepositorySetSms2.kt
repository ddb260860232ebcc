package cn.i4.mobile.commonsdk.app.original.data.repository

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.utils.mediadata.SmsUtils

import kotlinx.coroutines.isActive

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONArray

internal suspend fun SearchLocalFileRepository.setSms(
    params: String,
    baseViewModel: BaseViewModel,
    success: suspend (Long) -> Unit
) :
    Boolean {
    // A malformed params string throws JSONException before any message is inserted; an empty
    // array returns true.
    val jsonArray = JSONArray(params)
    for (j in 0 until jsonArray.length()) {
        // Cancelling the view model stops later inserts, keeps earlier ones and still returns
        // true.
        if (!baseViewModel.viewModelScope.isActive) {
            break
        }
        val item = jsonArray.getJSONObject(j)
        SmsUtils.insertSmsContent(item)
        // Fixed 1024 per item: three items total 3072.
        success.invoke(1024L)
    }
    return true
}
