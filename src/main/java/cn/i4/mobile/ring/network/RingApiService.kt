/*
 * Declares suspend Retrofit requests for ringtone topics, categories and paged ringtone lists.
 * Each call merges the shared map from getCommonParams into its query unless the caller passes its
 * own map. Each call returns a ResultData wrapping an ArrayList.
 */
package cn.i4.mobile.ring.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.data.bean.RingType
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RingApiService {
    companion object {
        const val baseUrl = "https://res-android.ringtone.example"
    }

    @GET("/ring/special.go")
    suspend fun getTopicRingPager(
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingTopic>>


    @GET("/ring/getType.go")
    suspend fun getTypeRingPager(
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingType>>

    /**
     * This and getRingOtherPager hit the same list endpoint. This one filters by type alone, with
     * pager sent as the page query value.
     */
    @GET("/ring/list.go")
    suspend fun getRingPager(
        @Query("type") type: Int,
        @Query("page") pager: Int,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingtoneItem>>


    /**
     * Sends typeId together with a type that defaults to 4, so callers normally pass only typeId
     * and page.
     */
    @GET("/ring/list.go")
    suspend fun getRingOtherPager(
        @Query("typeId") typeId: Int,
        @Query("page") pager: Int,
        @Query("type") type: Int = 4,//此接口type固定为4
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingtoneItem>>

    //闹铃专题详情
    @GET("/ring/special/item.go")
    suspend fun getRingTopicPager(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<ArrayList<RingtoneItem>>

}
