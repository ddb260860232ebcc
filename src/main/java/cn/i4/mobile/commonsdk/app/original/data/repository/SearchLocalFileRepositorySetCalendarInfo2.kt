/*
 * Parses params as a JSON array, writes each object through CalendarUtils.setCalendarInfo and
 * reports 1024 per entry to success; returns true even when stopped early.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.utils.mediadata.CalendarUtils
import kotlinx.coroutines.isActive
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray

internal suspend fun searchLocalFileRepositorySetCalendarInfo2(
    params: String,
    baseViewModel: BaseViewModel,
    success: suspend (Long) -> Unit
): Boolean {
    val calendars = JSONArray(params)
    val size = calendars.length()
    for (j in 0 until size) {
        // Stops once the view model's scope is cancelled, skipping the remaining entries.
        if (!baseViewModel.viewModelScope.isActive) {
            break
        }
        val calendar = calendars.getJSONObject(j)
        CalendarUtils.setCalendarInfo(calendar)
        success(1024L)
    }
    return true
}
