/*
 * Backs the flip-clock widget's setup screen. It loads or creates the single stored clock entity,
 * builds the list of selectable items, fills six layout bindings with time, date and weather, and
 * saves the chosen style and background. The selectable items are either six dial layouts or one
 * leading item followed by background images. Call getLocalClockData first, because every other
 * method reads flipClockEntity.value. While that value is null, background lists hold only the
 * leading item, temperature is passed to the format as null, the weather icon is looked up with 0,
 * and the update writes nothing.
 */
package cn.i4.mobile.widget.viewmodel

import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.FlipClockSetBean
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.FlipClockEntity
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.widget.network.widgetApiService
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.view.TimeTAG
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class FlipClockSelectDialViewModel : BaseViewModel() {
    private val TAG = "FlipClockSelectDialViewModel"

    /**
     * The list the selection screen observes. generateDialData and generateBackgroundData each
     * replace it as a whole.
     */
    val data = UnPeekLiveData<List<FlipClockSetBean>>()

    /**
     * Only getLocalClockData assigns this. getBgImages and updateFlipClockEntity change the held
     * entity in place without posting a new value.
     */
    var flipClockEntity = UnPeekLiveData<FlipClockEntity?>()

    /**
     * Captured once when the ViewModel is built. Layouts 1 and 6 read hour and minute from it, so
     * they show that moment. Layouts 2 to 5 read the current time on every call.
     */
    private val oldNumber: Calendar = Calendar.getInstance()

    /**
     * Only a value of exactly 0 selects the background list. Null or any other number, for example
     * 2, produces the six dial items.
     */
    fun generateData(dialBackground: Int?, bgPath: String?) {
        if (dialBackground == null || dialBackground != 0) {
            generateDialData(bgPath)
        } else {
            getBgImages()
        }
    }

    private fun generateDialData(bgPath: String?) {
        val list = ArrayList<FlipClockSetBean>()
        // Item types 1 to 6 all share the same bg path, and only type 1 starts selected.
        for (i in 1..6) {
            list.add(FlipClockSetBean(itemType = i, bg = bgPath, select = i == 1))
        }
        data.value = list
    }

    private fun generateBackgroundData() {
        val list = ArrayList<FlipClockSetBean>()
        // Each cached image becomes an item of type 8. When the entity or its images are null, the
        // loop adds nothing.
        flipClockEntity.value?.images?.forEach {
            list.add(FlipClockSetBean(itemType = 8, bg = it))
        }
        // The selected type-7 item is inserted at index 0 after the loop so it always comes first.
        // With three images, the list holds four items.
        list.add(0, FlipClockSetBean(itemType = 7, select = true))
        data.value = list

    }

    private fun getBgImages() {
        // The network is asked only when no images are cached. Otherwise the list is built
        // straight from the cache.
        if (flipClockEntity.value?.images.isNullOrEmpty()) {
            launch(
                {
                    val result = widgetApiService.getImages()
                    if (result.code == 0) {
                        if (!result.data.isNullOrEmpty()) {
                            // Storing the images on the entity and writing it to the database lets
                            // later calls skip the request.
                            flipClockEntity.value?.images = result.data
                            flipClockEntity.value?.let { WidgetDatabase.getInstance().flipClockDao().update(it) }
                        }
                    }
                    result
                },
                {
                    // The list is rebuilt only when the code is 0 and images arrived. Any other
                    // response leaves data unchanged.
                    if (it.code == 0) {
                        if (!it.data.isNullOrEmpty()) {
                            generateBackgroundData()
                        }
                    }
                },
                {
                    // On a failed request, the list is rebuilt from whatever is cached, which may
                    // be just the leading item.
                    generateBackgroundData()
                }
            )
        } else {
            generateBackgroundData()
        }

    }

    fun getLocalClockData() {
        launch(
            {
                // The first stored row is reused. A default entity is inserted only when the table
                // is empty.
                var entity = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()
                if (entity == null) {
                    entity = FlipClockEntity()
                    WidgetDatabase.getInstance().flipClockDao().insertAll(entity)
                    // the new row's key comes from the table; later updates find the row by it
                    entity.id = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()!!.id
                }
                // The loaded or newly created entity is handed to the success block, which runs
                // afterwards.
                entity
            },
            {
                LogUtils.e(TAG, "本地数据==$it")
                // Publishing the entity here is what lets the later setters and updates see it.
                flipClockEntity.value = it
            }
        )
    }

    fun setLayoutData1(binding: WidgetFlipClockLayout1Binding) {
        binding.apply {
            // The hour is passed with a range of 24 and the minute with 60, each with its own
            // TimeTAG.
            bitHour.flip(oldNumber[Calendar.HOUR_OF_DAY], 24, TimeTAG.hour)
            bitMinute.flip(oldNumber[Calendar.MINUTE], 60, TimeTAG.min)
            bitHour.alpha = 0.9f
            bitMinute.alpha = 0.9f

            // The temperature is formatted into the string resource. It is null until the entity
            // has loaded.
            widgetFlipTemp.text =
                String.format(
                    StringUtils.getString(R.string.widget_celsius),
                    flipClockEntity.value?.temperature
                )
            // A missing weather value falls back to 0 before the icon lookup.
            imageView.setImageResource(WidgetDataUtils.INSTANCE.getWeatherIcon(flipClockEntity.value?.weather ?: 0))
            setDate1(binding)
        }

    }

    private fun setDate1(binding: WidgetFlipClockLayout1Binding) {
        val date = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text =
                TimeUtils.getNowString(SimpleDateFormat("MMM dd . yyyy", Locale.US))
            widgetFlipClockTime2.text = TimeUtils.getUSWeek(date)
        }
    }

    fun setLayoutData2(binding: WidgetFlipClockLayout2Binding) {
        binding.apply {
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            // The second view is nullable on this binding, so `?.` skips it when the view is
            // absent.
            bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))
            widgetFlipTemp.text =
                String.format(
                    StringUtils.getString(R.string.widget_celsius),
                    flipClockEntity.value?.temperature
                )
            imageView.setImageResource(WidgetDataUtils.INSTANCE.getWeatherIcon(flipClockEntity.value?.weather ?: 0))

            setDate2(binding)
        }
    }

    private fun setDate2(binding: WidgetFlipClockLayout2Binding) {
        val date = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text =
                TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
            widgetFlipClockTime2.text =
                TimeUtils.date2String(date, SimpleDateFormat("EEE", Locale.US))
        }

    }

    fun setLayoutData3(binding: WidgetFlipClockLayout3Binding) {
        binding.apply {
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            widgetFlipTemp.text =
                String.format(
                    StringUtils.getString(R.string.widget_celsius),
                    flipClockEntity.value?.temperature
                )
            imageView.setImageResource(WidgetDataUtils.INSTANCE.getWeatherIcon(flipClockEntity.value?.weather ?: 0))
            setDate3(binding)
        }

    }

    private fun setDate3(binding: WidgetFlipClockLayout3Binding) {
        val date = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text =
                TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
            widgetFlipClockTime2.text =
                TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA))
        }

    }

    fun setLayoutData4(binding: WidgetFlipClockLayout4Binding) {
        binding.apply {
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            widgetFlipTemp.text = String.format(
                StringUtils.getString(R.string.widget_celsius),
                flipClockEntity.value?.temperature
            )
            imageView.setImageResource(WidgetDataUtils.INSTANCE.getWeatherIcon(flipClockEntity.value?.weather ?: 0))
            setDate4(binding)
        }

    }

    private fun setDate4(binding: WidgetFlipClockLayout4Binding) {
        val date = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text =
                TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
            widgetFlipClockTime2.text =
                TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA))
        }

    }

    fun setLayoutData5(binding: WidgetFlipClockLayout5Binding) {
        binding.apply {
            bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
            bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
            bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))
            // Layout 5 shows no temperature or weather icon. setDate5 fills the temperature view
            // with other text.
            setDate5(binding)
        }

    }

    private fun setDate5(binding: WidgetFlipClockLayout5Binding) {
        val date = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text =
                TimeUtils.getNowString(SimpleDateFormat("MM/dd", Locale.CHINA))
            widgetFlipClockTime2.text =
                TimeUtils.date2String(date, SimpleDateFormat("EEEE", Locale.CHINA))
            // Here the temperature view holds the four-digit year instead of a temperature.
            widgetFlipTemp.text =
                TimeUtils.date2String(date, SimpleDateFormat("yyyy", Locale.CHINA))
        }

    }

    fun setLayoutData6(binding: WidgetFlipClockLayout6Binding) {
        binding.apply {
            val hour = oldNumber[Calendar.HOUR_OF_DAY]
            val minute = oldNumber[Calendar.MINUTE]
            oldNumber[Calendar.SECOND]
            // Each left and right pair receives the same value and differs only in the final flag.
            bitHourLeft.flip(hour, 24, TimeTAG.hour, true)
            bitHourRight.flip(hour, 24, TimeTAG.hour, false)
            bitMinuteLeft.flip(minute, 60, TimeTAG.min, true)
            bitMinuteRight.flip(minute, 60, TimeTAG.min, false)
            bitHourLeft.alpha = 0.9f
            bitHourRight.alpha = 0.9f
            bitMinuteLeft.alpha = 0.9f
            bitMinuteRight.alpha = 0.9f
            widgetFlipTemp.text =
                String.format(
                    StringUtils.getString(R.string.widget_celsius),
                    flipClockEntity.value?.temperature
                )
            imageView.setImageResource(WidgetDataUtils.INSTANCE.getWeatherIcon(flipClockEntity.value?.weather ?: 0))
            setDate6(binding)
        }

    }

    private fun setDate6(binding: WidgetFlipClockLayout6Binding) {
        val date = TimeUtils.getNowDate()
        binding.apply {
            widgetFlipClockTime1.text =
                TimeUtils.getNowString(SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
            // The English weekday is converted to upper case.
            widgetFlipClockTime2.text = TimeUtils.getUSWeek(date).uppercase(Locale.CHINA)
        }

    }

    /**
     * Saves the choice on the loaded entity. A null style becomes 1, and day-and-night mode is
     * switched off.
     */
    fun updateFlipClockEntity(dialStyle: Int?, bgPath: String?, success: () -> Unit = {}) {
        launch(
            {
                flipClockEntity.value?.apply {
                    this.style = dialStyle ?: 1
                    this.backgroundPicture = bgPath
                    this.dayAndNightMode = false
                    // The database write runs inside the launch block, off the calling code.
                    WidgetDatabase.getInstance().flipClockDao().update(this)
                }
            },
            {
                // success runs whenever the block finishes without throwing, including when no
                // entity was loaded and nothing was written.
                success()
            }
        )
    }
}
