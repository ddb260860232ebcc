// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: every request fails.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

/** Web service client; every request answers onFailure on the main thread. */
public class TencentSearch {
    private static final int STATUS_UNAVAILABLE = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener, "geo2address");
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener, "suggestion");
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener, "search");
    }

    private void fail(final HttpResponseListener<BaseObject> listener, final String what) {
        if (listener == null) {
            return;
        }
        handler.post(() -> listener.onFailure(STATUS_UNAVAILABLE, "Tencent " + what + " service not available",
                new UnsupportedOperationException("Tencent LBS search stand-in")));
    }
}
