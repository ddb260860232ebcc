/*
 * Builds the Retrofit services of every module: Gson bodies, suspend and RxJava 2 calls, one
 * shared OkHttp client that applies the base-URL setting (ContentServerSetting).
 */
package cn.i4.mobile.commonsdk.app.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CommonNetworkApi {
    companion object {
        val INSTANCE: CommonNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonNetworkApi() }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(ContentServerInterceptor())
            .build()
    }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(serviceClass)
}

/**
 * Built once on first use.
 */
val commonApiService: CommonApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(CommonApiService::class.java, CommonApiService.baseUrl)
}
