/*
 * Keeps a list of screenshot image entries, which of them are checked, and running totals of the
 * checked entries' byte size and count. Data arrives once through dispatchScreenDataPort, which
 * starts with every entry unchecked. Single toggles, select-all and removal of paths reported from
 * the recycle bin each adjust the totals step by step, so the totals stay right only while every
 * change to isCheck goes through these methods. Deleting asks for confirmation, hands the list to
 * delImageMoveRecycle, then drops the checked entries.
 */
package cn.i4.mobile.slimming.vm

import android.app.Activity
import android.app.Dialog

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.utils.delImageMoveRecycle
import cn.i4.mobile.slimming.utils.showDeleteDialog
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils

import com.blankj.utilcode.util.StringUtils

import me.hgj.jetpackmvvm.ext.launchShow

class ImageScreenViewModel : BaseToolBarViewModel() {

    /**
     * 图片数据
     */
    var screenData = UnPeekLiveData<MutableList<ImageLoadBind>>().apply {
        value = arrayListOf()
    }

    var allSelectSize = UnPeekLiveData<Long>().apply { value = 0L }

    var allSelectLength = UnPeekLiveData<Int>().apply { value = 0 }

    var allCurrentSelect = ObservableField<Boolean>().apply { set(false) }

    var selectedSize = ObservableInt().apply { set(0) }

    var isLoading: Boolean = false

    // 将移动回收站的数据添加在此处
    var recyclePath = mutableListOf<String>()

    fun dispatchScreenDataPort(imageLoadBindList: MutableList<ImageLoadBind>) {
        // isLoading is set here and not cleared in this class, so only the first list passed in is
        // used.
        if (!isLoading) {
            isLoading = true
            dispatchScreenData(imageLoadBindList)
        }
    }

    /**
     * 分配截屏数据
     */
    private fun dispatchScreenData(imageData: MutableList<ImageLoadBind>) {
        screenData.value = imageData
        // Adds the list's length to whatever selectedSize already holds; for example, 5 entries
        // raise it from 0 to 5.
        imageData.forEach { _ ->
            selectedSize.set(selectedSize.get() + 1)
        }
        // Clears every entry's isCheck and sets both totals to zero.
        allSelectStatusSet(false)
    }

    /**
     * 全选 + 取消全选 2 生 1
     * @param [selected] 是否全选
     */
    fun allSelectStatusSet(selected: Boolean = !allCurrentSelect.get()!!) {
        allCurrentSelect.set(selected)
        val length = screenData.value?.let {
            var size: Long = 0
            it.forEach { data ->
                data.isCheck = selected
                size += data.imageSize
            }
            return@let size
        } ?: 0

        allSelectSize.value = if (selected) length else 0

        allSelectLength.value = if (selected) screenData.value!!.size else 0
    }


    fun singleSelectSet(position: Int) {
        // Flips one entry and adjusts the totals by its size instead of summing again: checking a
        // 200-byte entry adds 200 and one, unchecking subtracts them. The position must be a valid
        // index.
        screenData.value!![position].isCheck = !screenData.value!![position].isCheck
        allCurrentSelect.set(detectCurrentSelectAll())
        allSelectSize.value = allSelectSize.value!! + if (screenData.value!![position].isCheck) screenData.value!![position].imageSize else -screenData.value!![position].imageSize

        allSelectLength.value = allSelectLength.value!! + (if (screenData.value!![position].isCheck) 1 else -1)
    }

    /**
     * Returns true for an empty list.
     */
    private fun detectCurrentSelectAll(): Boolean {
        val iterator = screenData.value!!.iterator()
        while (iterator.hasNext()) {
            val imageLoadBind = iterator.next()
            if (!imageLoadBind.isCheck) return false
        }
        return true
    }

    /**
     * 同步删除回收站中的图片
     */
    fun notifyRemoteDeleteData(remotePath: MutableList<String>?) {
        if (remotePath.isNullOrEmpty()) return
        screenData.value!!.iteratorDel {
            // apply returns its receiver, so the lambda gives iteratorDel the contains result. A
            // matched entry that was checked also takes its size and one off the totals.
            remotePath.contains(it.imagePath).apply {
                if (this && it.isCheck) {
                    it.apply {
                        allSelectSize.value = allSelectSize.value!! - imageSize
                        allSelectLength.value = allSelectLength.value!! - 1
                    }
                }
            }
        }
        recyclePath.addAll(remotePath)

        // Assigning the same list again notifies observers of the in-place changes.
        screenData.value = screenData.value
    }

    @Point(pid = 48019.0, value = "弹出七天删除提示弹窗")
    fun deleteSelectedScreenImageData(activity: Activity) {
        showDeleteDialog(activity, object : ActionFitterDialog.OnRevealClickListener {
            override fun OnRevealClick(dialog: Dialog?) {
                launchShow({
                    delImageMoveRecycle(screenData.value!!) {
                        recyclePath.add(it.imagePath)
                    }
                }, {
                    // moveRecyclerSuccess runs before the totals are zeroed, so its toast still
                    // shows the selected size.
                    RecycleViewModel.dataCloneNotifyDataBase()
                    moveRecyclerSuccess()
                    allSelectSize.value = 0
                    allSelectLength.value = 0
                }, {
                    Logger.d("删除出错 >>> $it")
                }, true, StringUtils.getString(R.string.public_deleting))
            }
        })
    }

    @Point(pid = 48020.0, value = "快速清理")
    private fun moveRecyclerSuccess() {
        // Drops every entry that is still checked.
        screenData.value!!.iteratorDel {
            it.isCheck
        }
        screenData.value = screenData.value
        ToastUtils.showMiddle("${ResUtils.getString(R.string.slimming_clear_success_toast)}${ScanFileUtils.byte2FitMemorySize(allSelectSize.value!!, 2)}")
    }
}
