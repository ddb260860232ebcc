/*
 * Search over ringtones and wallpapers for the home search screen. The one-argument forms (first
 * page) feed the suggestions while typing.
 */
package cn.i4.mobile.home.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultDataList
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeApiService {
    companion object {
        /**
         * Host for both searches, passed to CommonNetworkApi.getApi in HomeNetworkApi.kt.
         */
        const val baseUrl = "https://res.store.example"
    }

    /**
     * By default this asks for page 1 with 20 items. getCommonParams builds the common parameters
     * on each call, and they are merged into the query.
     */
    @GET("/ring/search.go")
    suspend fun getRingtoneSearch(
        @Query("keyword") keyword: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultDataList<ArrayList<RingtoneItem>>

    /**
     * Same query shape as the ringtone search, but with 15 items a page by default.
     */
    @GET("/paper/search.go")
    suspend fun getWallpaperSearch(
        @Query("keyword") keyword: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 15,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultDataList<ArrayList<WallpaperItem>>
}
