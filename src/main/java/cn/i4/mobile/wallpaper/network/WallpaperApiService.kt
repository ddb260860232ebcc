/*
 * Declares the Retrofit endpoints for wallpaper lists, topics, topic items and type lists, all as
 * suspend calls that return ResultData wrappers. Every call except the type list merges common
 * parameters through a QueryMap alongside its explicit query values, and that map's default is
 * built fresh by getCommonParams on each call.
 */
package cn.i4.mobile.wallpaper.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic
import cn.i4.mobile.wallpaper.data.mode.WallpaperType
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WallpaperApiService {

    companion object {
        const val baseUrl = "https://res-android.vendor.example"
    }

    /**
     * getTemplateWallpaperPager and getWallpaperPager hit the same path: the template variant
     * sends typeId plus a type that defaults to 4, while the plain one sends only type and page.
     */
    @GET("/paper/list.go")
    suspend fun getTemplateWallpaperPager(
        @Query("typeId") typeId: Int,
        @Query("page") pager: Int,
        @Query("type") type:Int = 4,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams(),
    ): ResultData<ArrayList<WallpaperItem>>

    @GET("/paper/list.go")
    suspend fun getWallpaperPager(
        @Query("type") type: Int,
        @Query("page") pager: Int,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams(),
    ): ResultData<ArrayList<WallpaperItem>>

    @GET("/paper/special.go")
    suspend fun getWallpaperTopicPager(
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams(),
    ): ResultData<ArrayList<WallpaperTopic>>

    @GET("/paper/special/item.go")
    suspend fun getWallpaperTopicDetailPager(
        @Query("id") id: Int,
        @Query("page") pager: Int,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams(),
    ): ResultData<ArrayList<WallpaperItem>>

    /**
     * Unlike the other endpoints, this call sends no query parameters, not even the common map.
     */
    @GET("/paper/getType.go")
    suspend fun getWallpaperTypePager(
    ): ResultData<ArrayList<WallpaperType>>
}
