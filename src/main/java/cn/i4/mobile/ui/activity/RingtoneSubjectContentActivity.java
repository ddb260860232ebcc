/*
 * Shows a paged, vertically scrolling list of ringtone items for an id and type passed in the
 * launching intent. Each page is fetched on a background thread by getDataList and handed back to
 * the UI thread, where refreshData either replaces or appends the adapter's items. Loads come from
 * onStart while the list is empty, from swipe-to-refresh (page 1, replace) and from the scroll
 * listener at the bottom of the list (next page, append). m_loading and m_pageIndex are the state
 * shared by these triggers, and playback is stopped through RingtoneAdapter.stopPlay before the
 * screen goes away.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.RingtoneAdapter;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RingtoneSubjectContentActivity extends BaseActivity {

    private String TAG = "RingtoneSubjectContentActivity:";

    private SwipeRefreshLayout m_swipeRefresh;
    RingtoneAdapter m_adapter;
    FloatingActionButton m_fab_backtop;
    private RecyclerView m_recyclerView;

    /**
     * Last page that returned items, starting at 1; it changes only inside refreshData's UI-thread
     * callback.
     */
    private int m_pageIndex = 1;
    /**
     * True from the start of a fetch until its result is handled on the UI thread; only the scroll
     * listener checks it, so swipe-to-refresh can start a fetch while another is running.
     */
    private boolean m_loading = false;
    /**
     * Both ids come from intent extras and are -1 when absent; m_type only picks which URL builder
     * getDataList uses.
     */
    private int m_id;
    private int m_type;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_content);

        // Created before any load so that onStart and onRefresh can show it and refreshData can
        // dismiss it.
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();
        m_id = intent.getIntExtra("id",-1);
        String name = intent.getStringExtra("name");
        m_type = intent.getIntExtra("type",-1);
        m_recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        m_recyclerView.setLayoutManager(layoutManager);

        m_recyclerView.setLayoutManager(layoutManager);
        // The adapter starts without data; onStart reads its item count to decide whether a first
        // load is needed.
        m_adapter = new RingtoneAdapter(null);
        m_recyclerView.setAdapter(m_adapter);

        m_fab_backtop = findViewById(R.id.back_to_top);
        // Hidden at first because the list opens at the top; the scroll listener toggles it from
        // then on.
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                m_recyclerView.scrollToPosition(0);
            }

        });

        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                EasyLog.i(TAG,"--------------------------------------");

                // canScrollVertically(1) is false once the bottom is reached; unless a fetch is in
                // flight, the next page is then requested and appended to the list.
                if (!m_loading && !m_recyclerView.canScrollVertically(1)){
                    EasyLog.i(TAG,"到底部了");
                    refreshData(m_pageIndex + 1,false);
                }

                // canScrollVertically(-1) is false only at the very top, where the back-to-top
                // button has no use.
                if (!m_recyclerView.canScrollVertically(-1)){
                    EasyLog.i(TAG,"到顶部了");
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                }else{
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }

            }
        });

        m_swipeRefresh = findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shown here and dismissed by refreshData's UI-thread callback, whether or not the
                // page has items.
                loadingDialog.show();
                // If page 1 comes back empty, the list and m_pageIndex are left as they were.
                refreshData(1,true);
            }
        });

        ImageButton btn = findViewById(R.id.btn_back);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Playback is stopped before the screen closes so audio doesn't keep going after
                // leaving.
                RingtoneAdapter.stopPlay();
                finish();
            }
        });

        TextView title = findViewById(R.id.tv_title);
        title.setText(name);

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs when returning from another screen; the current page is loaded only
        // while the list is still empty, and only page 1 shows the loading dialog.
        if(m_adapter.getItemCount() == 0){
            if(m_pageIndex==1)loadingDialog.show();
            refreshData(m_pageIndex,true);
        }
    }

    @Override
    protected void onDestroy() {
        // Also stops playback for exits that don't go through the back button.
        RingtoneAdapter.stopPlay();
        super.onDestroy();
    }

    /**
     * Expects the items as an array under "data". Any parse failure or missing key returns null,
     * and the caller then only dismisses the dialog and the spinner.
     */
    private List<RingtoneItem> parseJSONWithGSON(String jsonStr){
        try {
            JSONObject jsonobj = new JSONObject(jsonStr);
            JSONArray jsonArray = jsonobj.getJSONArray("data");

            Gson gson = new Gson();
            return gson.fromJson(jsonArray.toString(), new TypeToken<List<RingtoneItem>>(){}.getType());

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds 20 placeholder items named "mmz:0" through "mmz:19" without any network access.
     */
    private List<RingtoneItem> getTestData(){

        List<RingtoneItem> list = new ArrayList<>();
        for(int i=0;i<20;i++){

            RingtoneItem item = new RingtoneItem();
            item.setName("mmz:"+i);

            list.add(item);
        }

        return list;
    }

    /**
     * Runs on the worker thread because the HTTP call blocks; m_type 20008 selects the subject URL
     * and any other value selects the classify URL.
     */
    private List<RingtoneItem> getDataList(int pageindex) {

        String url;
        if(m_type == 20008){
            url = UrlProvider.getRingtoneSubjectContent(m_id,pageindex);
        }else{
            url = UrlProvider.getRingtoneClassifyContent(m_id,pageindex);
        }
        // Whatever the request returns goes straight to parsing, where any exception turns into a
        // null result.
        String resp = HttpHelper.get(url);
        //解析json
        return parseJSONWithGSON(resp);
    }

    /**
     * The worker fetches the given page; m_pageIndex moves to it only when items come back, so a
     * later bottom-of-list load asks for the page after the last one loaded, not past an empty one.
     */
    private void refreshData(final int pageindex,final boolean reset){

        // Set before the thread starts, so scroll events that arrive during the fetch don't start
        // another bottom load.
        m_loading = true;
        new Thread(new Runnable(){

            @Override
            public void run() {
                final List<RingtoneItem> itemList = getDataList(pageindex);

                // The adapter, dialog and spinner may only be touched on the UI thread, so the
                // result is posted back there.
                RingtoneSubjectContentActivity.this.runOnUiThread(new Runnable(){

                    @Override
                    public void run() {

                        m_loading = false;
                        loadingDialog.dismiss();
                        if(itemList != null && itemList.size() > 0){
                            // Example: with page 3 loaded, reaching the bottom requests page 4; if
                            // page 4 is empty, m_pageIndex stays 3 and the next bottom load asks
                            // for page 4 again.
                            m_pageIndex = pageindex;
                        }

                        // A failed or empty page leaves the adapter unchanged, but the dialog and
                        // the swipe spinner are still dismissed below.
                        if(itemList != null && itemList.size() > 0 ){
                            if(reset){
                                // A reset load (onStart or swipe) replaces the whole list.
                                m_adapter.setItems(itemList);
                            }else{
                                // A bottom-of-list load appends the new page after the existing
                                // items.
                                m_adapter.addItems(itemList);
                            }
                            m_adapter.notifyDataSetChanged();
                        }

                        // Clears the swipe spinner for every load, including ones that didn't
                        // start from a swipe.
                        m_swipeRefresh.setRefreshing(false);

                    }

                });
            }

        }).start();
    }
}
