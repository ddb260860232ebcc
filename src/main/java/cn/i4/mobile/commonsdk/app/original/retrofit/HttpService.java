/*
 * Retrofit service with two JSON POST calls. Each takes its target URL at call time and its body
 * as a raw String, and returns an RxJava2 Observable.
 */
package cn.i4.mobile.commonsdk.app.original.retrofit;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpService {
    /**
     * 上传垃圾数据
     *
     * @param host 服务地址
     **/
    @POST
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Observable<Object> sendRubbishData(@Header("Client-Address") String token, @Url String host, @Body String requestBody);

    /**
     * 上传设备日志
     *
     * @param host 服务地址
     **/
    @POST
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Observable<Object> sendDevicesLog(@Url String host, @Query("type") int value, @Body String requestBody);
}
