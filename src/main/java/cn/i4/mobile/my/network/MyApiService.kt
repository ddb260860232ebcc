/*
 * The feedback form: the RSA-encrypted, Base64 feedback JSON goes as the form field "data".
 */
package cn.i4.mobile.my.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MyApiService {
    companion object {
        const val baseUrl = "https://res.store.example"
    }

    /** Code 0 means the feedback was received. */
    @FormUrlEncoded
    @POST("/opinion/mobileSubmit.go")
    suspend fun mobileSubmit(
        @Field("data") data: String,
        @QueryMap paramsMap: MutableMap<String, String> = getCommonParams()
    ): ResultData<Any?>
}
