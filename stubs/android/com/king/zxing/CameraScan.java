// Stand-in for ZXingLite (com.king.zxing); not the real library, written from this project's
// calls. The scanner of the camera preview: results arrive through OnScanResultCallback.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {

    public interface OnScanResultCallback {
        /** Returns true when the result is handled and scanning should stop. */
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();
}
