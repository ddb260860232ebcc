// Stand-in for uCrop (com.yalantis.ucrop); not the real library, written from this project's
// calls: only UCrop.Options is used, to hand crop settings to the project's crop engine.
package com.yalantis.ucrop;

import android.os.Bundle;

public final class UCrop {
    private UCrop() {
    }

    /** Crop settings kept in a Bundle. */
    public static class Options {
        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat("com.yalantis.ucrop.AspectRatioX", x);
            mOptionBundle.putFloat("com.yalantis.ucrop.AspectRatioY", y);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled);
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }
    }
}
