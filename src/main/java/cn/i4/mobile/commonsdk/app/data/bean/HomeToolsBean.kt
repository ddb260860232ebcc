/*
 * Holds one tool entry's name, integer image value, route path, text and debug flag for data
 * binding.
 */
package cn.i4.mobile.commonsdk.app.data.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Equality, hashCode and copy cover only these five constructor properties, not the inherited
 * observer state.
 */
data class HomeToolsBean(
    @get:Bindable var toolName: String,
    @get:Bindable var toolImage: Int,
    var routePath: String,
    var toolContent:String,
    @get:Bindable var debug: Boolean = false
):BaseObservable() {

}
