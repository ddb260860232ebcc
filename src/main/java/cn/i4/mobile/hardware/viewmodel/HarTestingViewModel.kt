package cn.i4.mobile.hardware.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import cn.i4.mobile.commonsdk.app.original.utils.system.DeviceHelper
import cn.i4.mobile.hardware.data.bean.HarBasicParameter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 手机自检: the basic parameters of this phone, read from the device.
 */
class HarTestingViewModel : BaseViewModel() {

    val basicParameter = MutableLiveData<HarBasicParameter>()

    /**
     * 请求基本参数: model, Android version, processor and its cores, total memory, total storage
     * and screen resolution.
     */
    fun getBasicParameterData() {
        val context = Utils.getApp()
        basicParameter.value = HarBasicParameter(
            model = "${Build.BRAND} ${Build.MODEL}",
            system = "Android ${Build.VERSION.RELEASE}",
            cpu = "${Build.HARDWARE} × ${Runtime.getRuntime().availableProcessors()}",
            ram = ConvertUtils.byte2FitMemorySize(DeviceHelper.getTotalRAMSize(context), 1),
            rom = ConvertUtils.byte2FitMemorySize(DeviceHelper.getTotalROMSize(), 1),
            screen = "${DeviceHelper.getWidthPixel(context)}×${DeviceHelper.getHeightPixel(context)}"
        )
    }
}
