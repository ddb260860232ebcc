/*
 * Settings read by BaseRetrofit; a zero timeout selects its 30-second default.
 */
package cn.i4.basics.retrofit;

import okhttp3.Interceptor;

public interface NetConfig {

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    Interceptor[] configInterceptors();

    boolean configLogEnable();

    String configBaseUrl();
}
