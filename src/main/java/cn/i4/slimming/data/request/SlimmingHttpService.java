/*
 * Declares Retrofit calls that return RxJava Observables: a JSON POST whose whole target comes
 * from the @Url argument with the body string sent as given, and a timestamp GET whose response is
 * parsed into DateBean.
 */
package cn.i4.slimming.data.request;

import cn.i4.basics.data.bean.DateBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * <pre>
 *     desc: 网络请求接口
 * </pre>
 */
public interface SlimmingHttpService {

  /**
   * 上报 rubbish 表
   */
  @Headers({"Content-Type:application/json","Accept:application/json"})
  @POST()
  Observable<Object> sendRubbishData( @Header("Client-Address") String url,
      @Url String path,@Body String body);


  /**
   * Resolved against the base URL of the Retrofit instance that RxHttp builds.
   */
  @GET("rest/api3.do?api=mtop.common.getTimestamp")
  Observable<DateBean> getDateTime();
}
