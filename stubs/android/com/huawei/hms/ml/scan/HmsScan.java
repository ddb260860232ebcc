// Stand-in for Huawei Scan Kit (com.huawei.hms); not the real SDK, written from this project's
// calls. There is no camera or decoder here: the view shows nothing and never reports a result.
package com.huawei.hms.ml.scan;

/** One decoded code. */
public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
