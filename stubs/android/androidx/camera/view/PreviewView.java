// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served by Maven Central);
// not the real library. There is no camera here: the view shows nothing, and a frame the camera
// would deliver is handed in with setFrame; the scanner attached to this view reads it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    /** Receives each frame given to the preview. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    private FrameListener frameListener;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    /** A frame as the camera would deliver it; passed on to the listener, if any. */
    public void setFrame(Bitmap frame) {
        if (frameListener != null) {
            frameListener.onFrame(frame);
        }
    }
}
