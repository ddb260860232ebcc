/*
 * Creates a fresh HttpService proxy from the shared Retrofit on every call and does not cache it,
 * unlike BaseRetrofit.request.
 */
package cn.i4.mobile.commonsdk.app.original.retrofit;

import retrofit2.Retrofit;

public class Http {

    public static HttpService getHttpService() {
        Retrofit retrofit = BaseRetrofit.createRetrofit();
        return retrofit.create(HttpService.class);
    }
}
