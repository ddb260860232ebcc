/*
 * Keeps a topic's ringtone list with per-item check flags, and derives the select-all flag and the
 * selected count from those flags. UI toggles go through selectedSingleAudio or selectedAllState.
 * downloadAllData then drops items already in the audio database and starts downloads for the
 * rest. Every method dereferences the list with !!, so it must stay non-null.
 */
package cn.i4.mobile.ring.state

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.ring.R
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RingTopicDownloadViewModel : BaseViewModel() {

    //专题铃声集合
    var ringtoneTopicInfo: UnPeekLiveData<List<RingtoneItem>> = UnPeekLiveData()

    //是否全选
    var allSelected: UnPeekLiveData<Boolean> = UnPeekLiveData()

    //记录当前点击下载添加的铃声
    var downloadNewRingtoneItem = mutableListOf<RingtoneItem>()

    //选中数量
    var selectedCount: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * Starting with select-all true means the first selectedAllState call flips it to false and
     * unchecks every item.
     */
    init {
        ringtoneTopicInfo.value = mutableListOf()
        allSelected.value = true
        selectedCount.value = 0
    }


    /**
     * 批量下载选中音乐
     */
    @CheckNet
    fun downloadAllData(newData: List<RingtoneItem>) {
        // An empty selection only shows a toast and returns, so no database query runs.
        if (newData.size == 0) {
            ToastUtils.showShort(R.string.public_ringtone_download_add_e)
            return
        } else {
            ToastUtils.showShort(R.string.public_ringtone_download_add)
        }

        val countData = mutableListOf<RingtoneItem>()

        requestLaunchMain({
            // 耗时操作
            ComDatabase.getInstance().audioDao().getAllByTime()
        },
            { allByTime ->
                for (item in newData) {
                    var unCollect = true
                    allByTime?.also {
                        for (audioEntity in it) {
                            // An item counts as downloaded when any stored entry's audioUrl equals
                            // its mp3Url. A null query result leaves every item marked for
                            // download.
                            if (audioEntity?.audioUrl == item.mp3Url) {
                                unCollect = false//已下载
                            }
                        }
                    }

                    //需要下载
                    if (unCollect) {
                        countData.add(item)
                    }

                }

                if (countData.size != 0) {
                    //如果有铃声需要下载
                    downloadNewRingtoneItem.addAll(countData);
                    DownloadUtils.instance.startDownloadAudios(countData)
                    ToastUtils.showShort(R.string.public_ringtone_download_loading)
                } else {
                    //如果没有
                    ToastUtils.showShort(R.string.public_ringtone_download_hint)
                }

                //清除状态
                for (item in ringtoneTopicInfo.value!!) {
                    // All checks are cleared afterwards, so select-all ends false (true for an
                    // empty list) and the count becomes 0.
                    item.check = false
                }

                notifyAllSelected()
                notifySelectedCount()
            })
    }

    /**
     * 选中铃声
     */
    fun selectedSingleAudio(pos: Int) {
        val list = ringtoneTopicInfo.value!!
        // pos must be a valid index; an out-of-range value throws.
        list[pos].check = !list[pos].check
        notifyAllSelected()
        notifySelectedCount()
    }

    /**
     * 全选状态切换
     */
    fun selectedAllState() {
        allSelected.value = !allSelected.value!!
        for (item in ringtoneTopicInfo.value!!) {
            // Every item takes the new flag, overriding any earlier single picks.
            item.check = allSelected.value!!
        }
        notifySelectedCount()
    }

    /**
     * 通知数量选中
     */
    fun notifySelectedCount() {
        var count = 0
        for (item in ringtoneTopicInfo.value!!) {
            if (item.check) {
                count++
            }
        }
        selectedCount.value = count
    }

    /**
     * 通知全选
     */
    private fun notifyAllSelected() {
        // True only when no item is unchecked, which also holds for an empty list.
        var allSelect = true
        for (item in ringtoneTopicInfo.value!!) {
            if (!item.check) {
                allSelect = false
            }
        }
        allSelected.value = allSelect
    }

    /**
     * 获取选中铃声
     */
    fun getSelectedData(): ArrayList<RingtoneItem> {
        // Builds a new list in display order that holds the same item objects.
        val data = arrayListOf<RingtoneItem>()
        for (item in ringtoneTopicInfo.value!!) {
            if (item.check) {
                data.add(item)
            }
        }
        return data
    }
}
