/*
 * Calls shared by several modules: the update check, the six-digit connect code, the
 * virtual-location switch (content server), and the connect/cancel requests the phone sends to a
 * PC client (full http://ip:port/... addresses built by the companion functions).
 */
package cn.i4.mobile.commonsdk.app.http

import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData
import com.blankj.utilcode.util.AppUtils
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CommonApiService {
    companion object {
        const val baseUrl = "https://res.store.example"

        /** The PC client's keep-alive address; the phone sends its own ip and port to it. */
        fun composition(ip: String, port: String) = "http://$ip:$port/alive"

        /** The PC client's disconnect address. */
        fun compositionDis(ip: String, port: String) = "http://$ip:$port/disconnect"

        /** The PC client's address for "the user cancelled screen mirroring". */
        fun cancelCast(ip: String, port: String) = "http://$ip:$port/cancelCast"
    }

    /** Newest version of the build's channel (versionFlag 0 test, 1 official). */
    @GET("/version/android.go")
    suspend fun getCheckUpdate(
        @Query("versionFlag") versionFlag: Int = versionFlag()
    ): ResultData<UpdateData>

    /** Code 0: data.data is the URL-encoded PC address JSON {ip, port, forwardPort}; code 2: wrong code. */
    @GET("/digital/verification.go")
    suspend fun getNumberCodeConnectInfo(
        @Query("code") code: String
    ): ResultData<ResultData<String>>

    /** The switch of the official service. */
    @GET("/virtual/locationSwitch.go")
    suspend fun getCloneLocationSwitch(
        @Query("versionFlag") versionFlag: Int = 1
    ): ResultData<VirtualLocationSwitch>

    /** The switch of the test service, asked when the official one answers 0. */
    @GET("/virtual/locationSwitch.go")
    suspend fun getTestCloneLocationSwitch(
        @Query("versionFlag") versionFlag: Int = 0
    ): ResultData<VirtualLocationSwitch>

    /** Tells the PC client at address (see composition) where the phone's HTTP server listens. */
    @GET
    suspend fun connectPcService(
        @Url address: String,
        @Query("ip") ip: String,
        @Query("port") port: String,
        @Query("version") version: String = AppUtils.getAppVersionName()
    )

    /** Tells the PC client at address (see cancelCast) that mirroring was cancelled on the phone. */
    @GET
    suspend fun cancelCastScreen(@Url address: String)
}

/** 1 shows the virtual-location tool, 0 defers to the test service, other values hide it. */
data class VirtualLocationSwitch(val virtualLocationSwitch: Int)
