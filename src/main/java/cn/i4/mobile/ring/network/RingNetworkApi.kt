/*
 * Shares one RingApiService from CommonNetworkApi.getApi at RingApiService.baseUrl; Java calls
 * ringApiServiceOf, because the property getter already claims getRingApiService.
 */
package cn.i4.mobile.ring.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

/**
 * Built once on first use.
 */
val ringApiService: RingApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(RingApiService::class.java, RingApiService.baseUrl)
}

@JvmName("ringApiServiceOf")
fun getRingApiService(): RingApiService = ringApiService
