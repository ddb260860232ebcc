/*
 * Exposes the module's one MyApiService, which CommonNetworkApi builds for MyApiService.baseUrl
 * inside a synchronized lazy.
 */
package cn.i4.mobile.my.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

/**
 * Built once on first use.
 */
val myApiService: MyApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(MyApiService::class.java, MyApiService.baseUrl)
}
