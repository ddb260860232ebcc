/*
 * Shows how much of the phone's external storage is used, as a percentage bar and a line of text,
 * and offers a button that ends a connection to a device. The owner supplies the host and port
 * through setConnectDeviceInfo. The disconnect button passes them to MainService and then reports
 * the drop to ConnectStateManager. Storage figures are read on a background thread when the view
 * is created, then written to the widgets on the activity's UI thread. The two strings that
 * newInstance puts in the arguments bundle are read back in onCreate.
 */
package cn.i4.mobile.ui.transferdata;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.MainService;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.RoundnessProgressBar;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.LogIds;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.manager.ConnectManager;
import cn.i4.mobile.manager.ConnectStateManager;

import java.io.File;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TransferConnectedFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TransferConnectedFragment extends Fragment {
    private String TAG = "TransferConnectedFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView txtCapacity;
    private RoundnessProgressBar progressBarCapacity;

    private String mParam1;
    private String mParam2;

    /**
     * Host and port of the connected device. They stay null until setConnectDeviceInfo runs, and
     * the disconnect handler reads whatever is stored here when the button is clicked.
     */
    private String _host;
    private String _port;

    public TransferConnectedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TransferConnectedFragment.
     */
    public static TransferConnectedFragment newInstance(String param1, String param2) {
        // The values go into the arguments bundle instead of fields because the framework keeps
        // that bundle and returns it through getArguments when it recreates the fragment.
        TransferConnectedFragment fragment = new TransferConnectedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance. In that case both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    public void setConnectDeviceInfo(String host, String port) {
        _host = host;
        _port = port;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transfer_connected, container, false);


        txtCapacity = (TextView) view.findViewById(R.id.txt_capacity);
        progressBarCapacity = (RoundnessProgressBar) view.findViewById(R.id.percent_capacity);

        Button btnSend = (Button)view.findViewById(R.id.btn_disconnect);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyLog.sendEasyClickedLog(LogIds.ANDROID_TRANSFER_CLICK_DISCONNECT);
                // The connection is stopped first and the change is reported afterwards. The
                // report marks the device as not connected, with a server-disconnected error.
                MainService.getMainServiceInstance().stopConnect(_host, _port);

                ConnectStateManager.getInstance().deviceConnectChange(_host, String.valueOf(_port), false, ConnectManager.ConnectError.CE_ServerDisconnected);

            }
        });



        // StatFs reads the file system, so that work runs off the main thread. The view is
        // returned at once, and the bar and text are filled in when the thread posts back.
        new Thread(new Runnable(){
            @Override
            public void run() {
                    // Stats are read when storage is mounted, or when the storage is built in and
                    // not removable. Otherwise the widgets keep their layout defaults.
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                            || !Environment.isExternalStorageRemovable()){
                        File path = Environment.getExternalStorageDirectory();
                        StatFs stat = new StatFs(path.getPath());
                        // Each size is block size times block count, computed as a long. Example:
                        // with 4096-byte blocks, 1,000,000 in total and 250,000 available, the
                        // total is 4,096,000,000 bytes and used is 4,096,000,000 - 1,024,000,000 =
                        // 3,072,000,000.
                        long blockSize = stat.getBlockSize();
                        long totalBlocks = stat.getBlockCount();
                        long blockCount = stat.getAvailableBlocks();
                        final long totalCapacity = blockSize * totalBlocks;
                        final long usedCapacity = totalCapacity - (blockSize * blockCount);

                        long total = path.getTotalSpace();
                        long usable = path.getUsableSpace();

                        // The fragment can be detached while this thread runs. getActivity then
                        // returns null and the update is dropped.
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                // The int cast truncates the percentage. The example above gives
                                // 0.75 * 100 = 75, and a ratio of 0.749 would give 74. A zero
                                // total leaves the value at 0 instead of dividing by zero.
                                int Percent = 0;
                                if(totalCapacity != 0)
                                {
                                    Percent = (int)(((double)usedCapacity / (double)totalCapacity) * 100);
                                }

                                progressBarCapacity.setProgress(Percent);
                                // Both sizes are formatted by Common.convertFileSize with the
                                // application context. The used size goes first in the text and
                                // the total second.
                                txtCapacity.setText(String.format("当前手机已用 %s， 共 %s",Common.convertFileSize(MyApplication.getContext(),usedCapacity),Common.convertFileSize(MyApplication.getContext(),totalCapacity)));

                            }
                        });
                    }
            }
        }).start();



        return view;
    }
}
