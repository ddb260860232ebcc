/*
 * Holds one temperature reading for data binding: a numeric value, a zone name and a display
 * string, and each setter reports its own binding id so bound views refresh.
 */
package cn.i4.mobile.device.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.device.BR

class DeviceTempInfo() : BaseObservable() {
    @Bindable
    var tempValue = 0.0
        set(tempValue) {
            field = tempValue
            notifyPropertyChanged(BR.tempValue)
        }

    @Bindable
    var deviceName: String = ""
        set(deviceName) {
            field = deviceName
            notifyPropertyChanged(BR.deviceName)
        }

    @Bindable
    var temp: String = ""
        set(temp) {
            field = temp
            notifyPropertyChanged(BR.temp)
        }

    /**
     * Assigning through the properties rather than their backing fields runs each setter, so the
     * change notifications also fire during construction.
     */
    constructor(tempValue: Double, deviceName: String, temp: String) : this() {
        this.tempValue = tempValue;
        this.deviceName = deviceName
        this.temp = temp
    }
}
