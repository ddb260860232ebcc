/*
 * Returns an HttpService proxy created from the shared, cached Retrofit.
 */
package cn.i4.basics.retrofit;

public class Http {
    public static HttpService getHttpService() {
        return BaseRetrofit.createRetrofit().create(HttpService.class);
    }


}
