package cn.i4.mobile.ui.transferdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.zxing.activity.CaptureActivity;

/**
 * The transfer page while no PC is connected: its button opens the QR scanner, whose result the
 * activity handles (request 10000).
 */
public class TransferUnConnectFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button btnScan = new Button(getContext());
        btnScan.setText("扫码连接电脑");
        btnScan.setOnClickListener(v -> requireActivity().startActivityForResult(
                new Intent(getActivity(), CaptureActivity.class), 10000));
        return btnScan;
    }
}
