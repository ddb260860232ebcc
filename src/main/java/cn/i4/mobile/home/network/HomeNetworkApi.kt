/*
 * Exposes one shared HomeApiService, built by CommonNetworkApi for baseUrl, plus a getter that
 * Java calls as homeApiServiceOf.
 */
package cn.i4.mobile.home.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

/**
 * Built once on first use.
 */
val homeApiService: HomeApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(HomeApiService::class.java, HomeApiService.baseUrl)
}

@JvmName("homeApiServiceOf")
fun getHomeApiService(): HomeApiService = homeApiService
