/*
 * Builds the item lists for the flip-clock settings screen and keeps the one stored
 * FlipClockEntity in flipClockEntity. getLocalClockData loads that row from Room, or creates it,
 * and publishes it. generateDialData and getBgImages read the published value to choose the
 * selected item, so they should run after it is set. Both write the same dialData, so whichever
 * finishes last decides what the list shows.
 */
package cn.i4.mobile.widget.viewmodel

import cn.i4.mobile.widget.data.bean.FlipClockSetBean
import cn.i4.mobile.widget.data.bean.FlipClockSetBgBean
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.FlipClockEntity
import cn.i4.mobile.widget.network.widgetApiService
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

/**
 * 功能：设置翻页时钟样式
 */
class FlipClockSetViewModel : BaseViewModel() {
    private val TAG = "FlipClockSetViewModel"

    val dialData = UnPeekLiveData<List<MultiItemEntity>>()

    var flipClockEntity = UnPeekLiveData<FlipClockEntity>()

    /**
     * Makes dial items 1 to 6 and selects only the one whose number equals the stored style. For
     * example, style 3 selects only item 3. No item is selected while no entity is loaded.
     */
    fun generateDialData() {
        val data = mutableListOf<MultiItemEntity>()


        val style = flipClockEntity.value?.style
        for (i in 1..6){
            //style == null 表示进入界面
            data.add(FlipClockSetBean(i,
                select = style?.run {
                    i == this//默认进来选中
                }?:false))
        }

        dialData.value = data
    }

    fun getLocalClockData(){
        // A null query result means no row exists yet, so a default entity is inserted and then
        // re-read to get its generated id. The success callback publishes either the found row or
        // the new one.
        launch({
            WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()
                ?: FlipClockEntity().apply {
                    WidgetDatabase.getInstance().flipClockDao().insertAll(this)
                    // the new row's key comes from the table; later updates find the row by it
                    id = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()!!.id
                }
        },{
            LogUtils.e(TAG, "本地数据==$it")
            flipClockEntity.value = it
        })
    }

    /**
     * 获取背景动态图像
     */
    fun getBgImages() {
        launch({
            val result = widgetApiService.getImages()
            // On code 0 with a non-empty list, the images are saved on the entity so the error
            // path can show them later. The result is passed on to the success callback unchanged.
            if (result.code == 0) {
                if (result.data.isNullOrEmpty()) {
                    //什么也不做
                } else {
                    flipClockEntity.value?.images = result.data
                    flipClockEntity.value?.let { WidgetDatabase.getInstance().flipClockDao().update(it) }
                }
            }
            result
        },{
            if (it.code == 0) {
                if (it.data.isNullOrEmpty()) {
                    //什么也不做
                } else {
                    val data = mutableListOf<MultiItemEntity>()
                    val imageUrl = flipClockEntity.value?.backgroundPicture

                    // An image is selected when it equals the saved background URL. The entry
                    // built with 7 and no image goes first and is selected only when no background
                    // is saved. For example, images [a, b] with background b give [7-entry off, a
                    // off, b on].
                    for (image in it.data!!){
                        data.add(FlipClockSetBgBean(8,image,image == imageUrl))
                    }
                    data.add(0,FlipClockSetBgBean(7,null,imageUrl.isNullOrEmpty()))
                    dialData.value = data
                }
            }
        }, {
            // If the request fails, the list is rebuilt from the images already cached on the
            // entity. With nothing cached, the list holds only the leading no-image entry.
            val data = mutableListOf<MultiItemEntity>()
            val imageUrl = flipClockEntity.value?.backgroundPicture
            flipClockEntity.value?.images?.forEach { image ->
                data.add(FlipClockSetBgBean(8, image, image == imageUrl))
            }
            data.add(0, FlipClockSetBgBean(7, null, imageUrl.isNullOrEmpty()))
            dialData.value = data
        })
    }

}
