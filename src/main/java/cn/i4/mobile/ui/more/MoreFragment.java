/*
 * Shows a fixed list of six entries in a ListView and opens a different screen for each tapped
 * position. initItems fills itemList, which MoreAdapter renders with the item_more layout. The
 * click listener maps each position back to a target activity, so the order of the add calls in
 * initItems and the index checks in onItemClick must stay in step. Four of the entries also send a
 * click log event before starting their activity.
 */
package cn.i4.mobile.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.commonsdk.app.original.utils.ui.IntentUtil;
import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.MoreAdapter;
import cn.i4.mobile.dataclass.MoreItem;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.LogIds;
import cn.i4.mobile.ui.activity.AboutActivity;
import cn.i4.mobile.ui.activity.CheckUpdateActivity;
import cn.i4.mobile.ui.activity.FeedbackActivity;
import cn.i4.mobile.ui.activity.TransferDataActivity;
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity;
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 更多fragment
 */
public class MoreFragment extends Fragment {
    /**
     * Shared by initItems and the adapter; it is cleared and refilled each time the view is
     * created.
     */
    private List<MoreItem> itemList = new ArrayList<>();
    private MainActivity m_activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initItems();
        // The cast assumes the host activity is a MainActivity; any other host throws
        // ClassCastException here.
        m_activity = (MainActivity) getActivity();
        MoreAdapter adapter = new MoreAdapter(m_activity, R.layout.item_more, itemList);
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ListView listView = (ListView) view.findViewById(R.id.more_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions follow the add order in initItems: 0 migration, 1 slimming, 2
                // speed-up, 3 feedback, 4 update check, 5 about. Any other index does nothing.
                if (i == 0) {
                    EasyLog.sendEasyClickedLog(LogIds.ANDROID_MORE_CLICK_TRANSFER);
                    Intent intent = new Intent(m_activity, TransferDataActivity.class);
                    Bundle bundle = new Bundle();
                    JSONObject params_json = new JSONObject();
                    try {
                        // Builds the text {"method":{"method":0}}, a nested object under the same
                        // key.
                        params_json.put("method", new JSONObject().put("method", 0));
                    }
                    catch (JSONException e) {
                    }
                    // TransferDataActivity gets the JSON as a string inside a Bundle stored under
                    // the extra name Extra, so both keys must match what that activity reads.
                    bundle.putString("params", params_json.toString());
                    intent.putExtra("Extra", bundle);
                    view.getContext().startActivity(intent);
                }
                else if (i == 3) {
                    EasyLog.sendEasyClickedLog(LogIds.ANDROID_MORE_CLICK_FEEDBACK);
                    Intent intent = new Intent(m_activity, FeedbackActivity.class);
                    view.getContext().startActivity(intent);
                }
                else if (i == 4) {
                    EasyLog.sendEasyClickedLog(LogIds.ANDROID_MORE_CLICK_CHECKUPDATE);
                    Intent intent = new Intent(m_activity, CheckUpdateActivity.class);
                    view.getContext().startActivity(intent);
                }
                else if (i == 5) {
                    EasyLog.sendEasyClickedLog(LogIds.ANDROID_MORE_CLICK_ABOUT);
                    Intent intent = new Intent(m_activity, AboutActivity.class);
                    view.getContext().startActivity(intent);
                }
                else if (i == 1) {
                    // Positions 1 and 2 open their screens through IntentUtil and send no click
                    // log, unlike the other four entries.
                    IntentUtil.get().activity(m_activity, SlimmingMainActivity.class);
                }
                else if (i == 2) {
                    IntentUtil.get().activity(m_activity, ProcessClearActivity.class);

                }
            }
        });
        return view;
    }

    private void initItems() {
        // Clearing first keeps a recreated view from showing each entry twice.
        itemList.clear();
        MoreItem migrationItem = new MoreItem("迁移设备数据", R.mipmap.ic_more_migration);
        MoreItem wiresScreenItem = new MoreItem("手机投屏", R.mipmap.ic_more_screen);
        MoreItem phoneSlimmingItem = new MoreItem("手机瘦身", R.mipmap.ic_more_slimming);
        MoreItem phoneOptItem = new MoreItem("手机加速", R.mipmap.ic_more_opt_speed);
        MoreItem feedbackItem = new MoreItem("意见反馈", R.mipmap.ic_more_feedback);
        MoreItem checkUpdate = new MoreItem("检查更新", R.mipmap.ic_more_update);
        MoreItem about = new MoreItem("关于示例", R.mipmap.ic_more_about);
        // Exactly six items are added, in this order, and the index checks in onItemClick depend
        // on that order.
        itemList.add(migrationItem);
        itemList.add(phoneSlimmingItem);
        itemList.add(phoneOptItem);
        itemList.add(feedbackItem);
        itemList.add(checkUpdate);
        itemList.add(about);
    }
}
