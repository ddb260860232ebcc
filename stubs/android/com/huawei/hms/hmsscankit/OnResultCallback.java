// Stand-in for Huawei Scan Kit (com.huawei.hms); not the real SDK, written from this project's
// calls. There is no camera or decoder here: the view shows nothing and never reports a result.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
