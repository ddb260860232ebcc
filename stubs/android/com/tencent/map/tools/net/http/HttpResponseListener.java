// Stand-in for the Tencent location SDK (com.tencent.map); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.tencent.map.tools.net.http;

/** Answer of a web service request. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String errorMessage, Throwable throwable);
}
