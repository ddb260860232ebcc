// Stand-in for ZXingLite (com.king.zxing); not the real library, written from this project's
// calls. There is no camera: once started, each frame handed to the PreviewView is decoded with
// ZXing core (QR codes) and a decoded result goes to the callback, as the real analyzer does.
package com.king.zxing;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class DefaultCameraScan extends CameraScan {

    private final PreviewView previewView;
    private OnScanResultCallback callback;
    private boolean scanning;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void startCamera() {
        scanning = true;
        previewView.setFrameListener(this::analyze);
    }

    @Override
    public void stopCamera() {
        scanning = false;
        previewView.setFrameListener(null);
    }

    @Override
    public void release() {
        stopCamera();
        callback = null;
    }

    private void analyze(Bitmap frame) {
        if (!scanning || callback == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
            return;
        }
        if (callback.onScanResultCallback(result)) {
            stopCamera();
        }
    }
}
