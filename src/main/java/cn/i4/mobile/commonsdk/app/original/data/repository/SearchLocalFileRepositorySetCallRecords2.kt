package cn.i4.mobile.commonsdk.app.original.data.repository

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.utils.mediadata.CallUtils

import kotlinx.coroutines.isActive

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONArray

/**
 * A malformed params string throws JSONException before any record is written; an empty array
 * writes nothing and returns true.
 */
internal suspend fun SearchLocalFileRepository.setCallRecords(
    params: String,
    baseViewModel: BaseViewModel,
    success: suspend (Long) -> Unit
) :
    Boolean {
    val jsonArray = JSONArray(params)
    for (j in 0 until jsonArray.length()) {
        // Checked before each item, so cancelling the view model stops later writes, keeps earlier
        // ones and still returns true.
        if (!baseViewModel.viewModelScope.isActive) {
            break
        }
        val item =
            jsonArray.getJSONObject(j)
        CallUtils.setCallRecordInfo(item)
        // Reports a fixed 1024 per item, so three items total 3072.
        success.invoke(1024L)
    }
    return true
}
