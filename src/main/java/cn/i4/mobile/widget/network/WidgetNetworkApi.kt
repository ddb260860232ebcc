/*
 * Lazily builds one shared WidgetApiService client on first access, with synchronized
 * initialization.
 */
package cn.i4.mobile.widget.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

val widgetApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(WidgetApiService::class.java, WidgetApiService.baseUrl)
}
