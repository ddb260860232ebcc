package cn.i4.mobile.ui.transferdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The transfer page while the PC moves data: it keeps the start parameters of the session.
 */
public class TransferDataFragment extends Fragment {
    private String m_transParam;

    public TransferDataFragment() {
        this("");
    }

    public TransferDataFragment(String params) {
        m_transParam = params;
    }

    public void setTransParam(String params) {
        m_transParam = params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText("正在迁移数据");
        return text;
    }
}
