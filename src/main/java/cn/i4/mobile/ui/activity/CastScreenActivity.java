/*
 * Captures the screen through MediaProjection and forwards the bytes handed to buffer to one TCP
 * client. onCreate requests audio recording permission, prepares an AudioEncoder, opens a UDP
 * socket, starts the screen-capture consent prompt, and on an IO thread waits for a client on the
 * video port. When consent comes back, onActivityResult builds a 1080x1920 ScreenCastEncoder with
 * this activity as its listener, so its output reaches buffer, which writes to the accepted
 * client's stream once one exists. onDestroy closes the UDP socket, the client socket and the
 * server socket.
 */
package cn.i4.mobile.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import cn.i4.mobile.commonsdk.app.original.utils.SingleTask;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.commonsdk.app.utils.record.ServiceSocketManage;
import cn.i4.mobile.commonsdk.app.utils.record.audio.AudioEncoder;
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder;
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoderListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public class CastScreenActivity extends BaseActivity implements ScreenCastEncoderListener {

    private DatagramSocket socket = null;
    private InetAddress serverAddress = null;

    private MediaProjectionManager mMediaProjectionManager;
    public MediaProjection mediaProjection;
    AudioEncoder audioEncoder;
    public ScreenCastEncoder screenCastEncoder;

    ServerSocket mServerSocket;
    InputStream inputStream;
    OutputStream outputStream;
    Socket socketHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_screen);


        // Permission results arrive through onRequestPermissionsResult, not onActivityResult, so
        // this request code 1 does not collide with the screen-capture request code 1.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);


        audioEncoder = new AudioEncoder();
        audioEncoder.prepareAudioEncoder();


        try {
            socket = new DatagramSocket(1322);
            serverAddress = InetAddress.getByName("192.168.1.145");
        } catch (SocketException| UnknownHostException e) {
            e.printStackTrace();
        }



        prepareScreen();

        // accept blocks until a client connects, so it runs off the main thread; the stream fields
        // stay null until then.
        SingleTask.io(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                mServerSocket = new ServerSocket(ServiceSocketManage.videoSocketPort);
                socketHandler = mServerSocket.accept();
                inputStream = socketHandler.getInputStream();
                outputStream = socketHandler.getOutputStream();
            }
        });

    }


    public void prepareScreen(){
        mMediaProjectionManager = (MediaProjectionManager)getSystemService(MEDIA_PROJECTION_SERVICE);
        // The user's answer to the capture prompt comes back to onActivityResult with request code
        // 1.
        startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(),1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A denied or cancelled prompt gives a result other than RESULT_OK, so no projection or
        // encoder is created.
        if(resultCode==RESULT_OK && requestCode==1){
            mediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
            if(mediaProjection==null){
                return;
            }
            ScreenCastEncoder encoder = new ScreenCastEncoder(1080,1920,mediaProjection);
            // Registering the listener is what routes the encoder's output into buffer.
            encoder.setScreenCastEncoderListener(this);
            encoder.prepare();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socket != null) {
            socket.close();
        }
        // Each close has its own try block, so a failure closing the client socket still lets the
        // server socket close.
        try {
            if (socketHandler != null) {
                socketHandler.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void buffer(byte[] data) {
        try {
            Logger.d("video>>>>>"+byte2hex(data));
            // Data arriving before a client has connected is dropped rather than queued; flushing
            // after each write sends every chunk out at once.
            if(outputStream!=null){
                outputStream.write(data);
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("JHF","当前字节大小:"+data.length);
    }
    /**
     * Renders each byte as two lowercase hex digits, masking with 0xFF so negative bytes are not
     * sign-extended; e.g. byte -1 gives ff and byte 10 gives 0a, and an empty array yields an
     * empty string.
     */
    public String byte2hex(byte[] buffer) {
        String h = "";

        for (int i = 0; i < buffer.length; i++) {
            String temp = Integer.toHexString(buffer[i] & 0xFF);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            h = h + temp;
        }

        return h;

    }
}
