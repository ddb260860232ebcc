/*
 * Shows stored search history as tappable chips in a flow layout and lets the user wipe it. When
 * the view is created, the database helper is initialised and the first ten stored entries become
 * TextViews that share one set of layout params. A delete button asks for confirmation before it
 * clears both the database and the chips. The host activity must implement FragmentListener, since
 * tapping a chip sends its text there. The host can also push new entries through addHistory,
 * which needs the view to exist already.
 */
package cn.i4.mobile.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.FlowLayout;
import cn.i4.mobile.dataclass.SearchHistoryTable;
import cn.i4.mobile.helper.DatabaseHelper;
import cn.i4.mobile.helper.MyApplication;

import java.util.List;

public class SearchHistoryFragment extends Fragment {

    /**
     * Margins shared by every chip. They are built in initFlowData, so addHistory and getTextView
     * rely on onCreateView having run first.
     */
    LinearLayout.LayoutParams mLayoutParams;
    List<SearchHistoryTable>  datas;
    private FragmentListener  mFragmentListener;
    private FlowLayout        mFlowLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_history, container, false);
        // 清除历史记录
        ImageButton deleteButton = view.findViewById(R.id.btn_delete);
        // The listener is attached before mFlowLayout is assigned below, which works because the
        // field is only read when the button is clicked.
        deleteButton.setOnClickListener((View clickView) -> {
            // Skips the confirmation dialog when there is nothing stored to clear.
            if (DatabaseHelper.querySearchHistory().size() == 0) return;

            ActionFitterDialog.automaticConfig(getContext(), R.string.search_dialog_history_title, R.string.search_dialog_history_content, R.string.search_dialog_history_quit, R.string.search_dialog_history_enter)
                    .setOnRevealClickListener((Dialog dialog) -> {
                        // Clears storage first, then removes the chips so the screen matches the
                        // now-empty table.
                        DatabaseHelper.clearSearchHistory();
                        mFlowLayout.removeAllViews();
                    })
                    .show();
        });
        // 流式布局，显示历史记录
        mFlowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
        // Initialisation must come before initFlowData, which queries the history table.
        DatabaseHelper.init();
        initFlowData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host without the callback fails at once, so later chip taps can call
        // mFragmentListener without a null check.
        if (context instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implements FragmentListener");
        }
    }

    // 添加新的历史记录，并显示
    public void addHistory(String history) {
        // A chip is appended only when the insert reports success and the stored count read
        // afterwards is at most 10, matching the ten-chip cap in initFlowData. For example, with 9
        // stored, adding one gives 10 and the new chip is shown; an eleventh successful insert
        // adds no chip.
        if (DatabaseHelper.addSearchHistory(history)) {
            TextView tv = getTextView(history);
            Logger.d("DatabaseHelper.querySearchHistory().size()" + DatabaseHelper.querySearchHistory().size());
            if (DatabaseHelper.querySearchHistory().size() <= 10) {
                mFlowLayout.addView(tv, mLayoutParams);
            }
        }
    }

    // 配置TextView的显示参数，Click
    private TextView getTextView(String text) {
        TextView tv = new TextView(MyApplication.getContext());
        // Padding values are in pixels. The ten-em width cap, single-line mode and END ellipsis
        // together cut long queries to one line that ends in an ellipsis.
        tv.setPadding(28, 10, 28, 10);
        tv.setText(text);
        tv.setMaxEms(10);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setSingleLine();
        tv.setBackgroundResource(R.drawable.selector_radius_gray);
        tv.setLayoutParams(mLayoutParams);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                // Sends the chip's displayed text, a CharSequence, to the host as the search term.
                mFragmentListener.onFragmentData(textView.getText());
            }
        });

        return tv;
    }

    // 初始数据，显示数据库中的历史记录
    private void initFlowData() {
        // datas keeps the full query result, though only its first ten entries become chips.
        datas = DatabaseHelper.querySearchHistory();

        mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(0, 5, 20, 5);

        // Removing the old chips first keeps a repeated call from duplicating them.
        if (mFlowLayout != null) {
            mFlowLayout.removeAllViews();
        }

        for (int i = 0; i < Math.min(datas.size(), 10); i++) {
            TextView tv = getTextView(datas.get(i).getTitle());
            mFlowLayout.addView(tv, mLayoutParams);
        }
    }

    // 用于向宿主Activity传递历史
    public interface FragmentListener {
        /**
         * Implemented by the host activity, as onAttach requires; it receives the tapped chip's
         * text.
         */
        void onFragmentData(Object obj);
    }
}
