/*
 * Builds and caches the Retrofit, HttpService and OkHttpClient used for network calls, shaped by
 * an optional NetConfig. The static entry points reach one instance held by the nested NetWork
 * holder. getRetrofit and getHttpRetrofit each build their object on first call and then reuse it,
 * and both share one OkHttpClient. Because all three are cached, registerConfig must run before
 * the first request, get or createRetrofit call for its base URL, timeouts and interceptors to
 * take effect.
 */
package cn.i4.basics.retrofit;

import cn.i4.mobile.commonsdk.app.original.retrofit.converter.GsonInterceptoFactory;
import cn.i4.mobile.commonsdk.app.original.retrofit.HttpService;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRetrofit {


    private static final long DEFAULT_CONNECT_TIMEOUT_MILLS = 30 * 1000;

    private static final long DEFAULT_READ_TIMEOUT_MILLS = 30 * 1000;
    private static BaseRetrofit instance;
    private Retrofit mRetrofit = null;
    private OkHttpClient mClient = null;
    /**
     * Static, so whichever instance builds first reads it; null means defaults for base URL,
     * timeouts and interceptors.
     */
    private static NetConfig mConfig;
    HttpService mservice;

    private BaseRetrofit() {
    }


    public static synchronized Retrofit createRetrofit() {
        return getInstance().getRetrofit();
    }

    public   static synchronized HttpService request() {
        return getInstance().getHttpRetrofit();
    }


    private static synchronized BaseRetrofit getInstance() {
        // Holder-class idiom: NetWork.instance is created when NetWork is first accessed.
        return NetWork.instance;
    }

    public static synchronized <C> C get(Class<C> c) {
        return getInstance().getRetrofit().create(c);
    }


    public static void registerConfig(NetConfig configIn) {
        BaseRetrofit.mConfig = configIn;
    }

    public HttpService getHttpRetrofit() {
        if (mservice == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            // Without a registered config, a fixed default base URL is used.
            builder.baseUrl(mConfig==null?"http://api.m.taobao.com/":mConfig.configBaseUrl())
                    .client(getHttpClient())
                    .addConverterFactory(GsonInterceptoFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            mservice = builder.build().create(HttpService.class);
        }
        return mservice;
    }
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(mConfig==null?"http://api.m.taobao.com/":mConfig.configBaseUrl())
                    .client(getHttpClient())
                    .addConverterFactory(GsonInterceptoFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }




    private OkHttpClient getHttpClient() {
        if (mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // A config value of 0 counts as unset and falls back to the default, so
            // configConnectTimeoutMills() returning 0 gives 30000 ms.
            builder.connectTimeout(mConfig != null && mConfig.configConnectTimeoutMills() != 0 ? mConfig.configConnectTimeoutMills() : DEFAULT_CONNECT_TIMEOUT_MILLS,
                    TimeUnit.MILLISECONDS);
            builder.readTimeout(mConfig != null && mConfig.configReadTimeoutMills() != 0 ? mConfig.configReadTimeoutMills() : DEFAULT_READ_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
            Interceptor[] interceptors = mConfig == null ? null : mConfig.configInterceptors();
            // Config interceptors are added in array order, ahead of the built-in one below; a
            // null or empty array adds none.
            if (interceptors != null && interceptors.length > 0) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            // Passes each request on as an unchanged copy built from the original.
            builder.addInterceptor(chain -> {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                Request request = requestBuilder.build();
                return chain.proceed(request);

            });
            mClient = builder.build();
        }
        return mClient;
    }

    public static final class NetWork {
        private final static BaseRetrofit instance = new BaseRetrofit();
    }
}
