/*
 * Retrofit interface for the widget module: getImages posts to the image-list path, sends query
 * parameters that default to getCommonParams(), and returns a ResultData holding a list of image
 * URL strings.
 */
package cn.i4.mobile.widget.network

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.http.getCommonParams
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WidgetApiService {
    companion object {
        /**
         * Host that widgetApiService passes with this interface to CommonNetworkApi, so paths such
         * as the image list resolve against it.
         */
        const val baseUrl = "https://res-android.example"

        /**
         * 权限设置
         */
        const val permissionSettingsUrl = "https://www.baidu.com/"
        const val addTutorialsUrl = "https://www.baidu.com/"
    }

    /**
     * 图片列表 --返回图片url
     */
    @POST("/fixed/images.go")
    suspend fun getImages(@QueryMap paramsMap: MutableMap<String, String> = getCommonParams()): ResultData<List<String>>
}
