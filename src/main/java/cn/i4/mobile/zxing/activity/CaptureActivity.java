package cn.i4.mobile.zxing.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;

/**
 * The QR scanner of the data transfer: the first code read is returned as qr_scan_result, with
 * type 0 for a URI (its query holds param=...) and type 1 for the bare Base64 connect data.
 */
public class CaptureActivity extends AppCompatActivity {
    private CameraScan m_cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewView previewView = new PreviewView(this);
        setContentView(previewView);
        m_cameraScan = new DefaultCameraScan(this, previewView).setOnScanResultCallback(result -> {
            String text = result.getText();
            Intent data = new Intent();
            data.putExtra("type", text.contains("://") ? 0 : 1);
            data.putExtra("qr_scan_result", text);
            setResult(RESULT_OK, data);
            finish();
            return true;
        });
        m_cameraScan.startCamera();
    }

    @Override
    protected void onDestroy() {
        m_cameraScan.release();
        super.onDestroy();
    }
}
