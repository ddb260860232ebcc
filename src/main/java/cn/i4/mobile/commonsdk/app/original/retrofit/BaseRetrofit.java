/*
 * Builds one lazily created Retrofit setup shared by the whole process. A single BaseRetrofit
 * lives in the NetWork holder class. One OkHttpClient with 30-second connect and read timeouts
 * feeds two Retrofit instances, each with the same base URL, Gson converter factory and RxJava2
 * call adapter. The static entry points createRetrofit, request and get all go through
 * getInstance. getRetrofit and getHttpRetrofit each build on first call and then return the cached
 * object, and both share the client from getHttpClient, so its interceptors apply to every call.
 */
package cn.i4.mobile.commonsdk.app.original.retrofit;

import cn.i4.mobile.commonsdk.app.http.ContentServerInterceptor;
import cn.i4.mobile.commonsdk.app.original.retrofit.converter.GsonInterceptoFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRetrofit {
    /**
     * 30 * 1000 ms is 30 seconds; both timeouts are applied once, in getHttpClient.
     */
    private static final long DEFAULT_CONNECT_TIMEOUT_MILLS = 30 * 1000;
    private static final long DEFAULT_READ_TIMEOUT_MILLS = 30 * 1000;
    private Retrofit mRetrofit = null;
    private OkHttpClient mClient = null;
    private BaseRetrofit() {
    }
    public static synchronized Retrofit createRetrofit() {
        return getInstance().getRetrofit();
    }
    public static synchronized HttpService request() {
        return getInstance().getHttpRetrofit();
    }
    /**
     * NetWork is loaded, and its instance constructed, only when this first reads the field; every
     * later call gets that same object.
     */
    private static synchronized BaseRetrofit getInstance() {
        return NetWork.instance;
    }
    public static synchronized <C> C get(Class<C> service) {
        return getInstance().getRetrofit().create(service);
    }
    /**
     * Builds its own Retrofit instead of reusing mRetrofit, and only the created HttpService proxy
     * is cached. The null checks here and in getRetrofit are not locked themselves; the static
     * entry points hold the class lock while calling them.
     */
    public HttpService getHttpRetrofit() {
        if (null == httpService) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://api.m.taobao.com/")
                    .client(getHttpClient())
                    .addConverterFactory(GsonInterceptoFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            httpService = retrofit.create(HttpService.class);
        }
        return httpService;
    }
    HttpService httpService ;
    public Retrofit getRetrofit() {
        if (null == mRetrofit) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("http://api.m.taobao.com/")
                    .client(getHttpClient())
                    .addConverterFactory(GsonInterceptoFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
    private OkHttpClient getHttpClient() {
        if (null == mClient) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
            builder.readTimeout(DEFAULT_READ_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);

            // Rebuilds the request through newBuilder().build() without changing any field and
            // proceeds with that copy.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                Request build = request.newBuilder().build();
                return chain.proceed(build);
            });
            // The base-URL setting: sends the telemetry log to the content-server stand-in when set.
            builder.addInterceptor(new ContentServerInterceptor());
            // Built once; both Retrofit instances are handed this same client.
            mClient = builder.build();
        }
        return mClient;
    }
    public static final class NetWork {
        private static final BaseRetrofit instance = new BaseRetrofit();
    }
}
