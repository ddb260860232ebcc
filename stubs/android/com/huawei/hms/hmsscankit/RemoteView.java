// Stand-in for Huawei Scan Kit (com.huawei.hms); not the real SDK, written from this project's
// calls. There is no camera or decoder here: the view shows nothing, and reports as scanned only the
// text handed to it through scanned(String) (what a camera pointed at a code would decode).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The scanning view; its lifecycle calls do nothing; scanned(text) reports text to the callback. */
public class RemoteView extends FrameLayout {
    private OnResultCallback mCallback;

    RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mCallback = callback;
    }

    /** Hands text on to the result callback as one decoded code, as a scan of it would. */
    public void scanned(String text) {
        if (mCallback != null) {
            mCallback.onResult(new com.huawei.hms.ml.scan.HmsScan[]{new com.huawei.hms.ml.scan.HmsScan(text)});
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        mCallback = null;
    }

    public static class Builder {
        private Activity mContext;

        public Builder setContext(Activity activity) {
            mContext = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... otherFormats) {
            return this;
        }

        public RemoteView build() {
            if (mContext == null) {
                throw new IllegalStateException("setContext was not called");
            }
            return new RemoteView(mContext);
        }
    }
}
