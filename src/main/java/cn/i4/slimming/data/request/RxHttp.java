/*
 * Returns a SlimmingHttpService proxy created from the Retrofit instance that
 * BaseRetrofit.createRetrofit() supplies.
 */
package cn.i4.slimming.data.request;

import cn.i4.basics.retrofit.BaseRetrofit;

public class RxHttp {

  public static SlimmingHttpService get(){
    return BaseRetrofit.createRetrofit().
        create(SlimmingHttpService.class);
  }
}
