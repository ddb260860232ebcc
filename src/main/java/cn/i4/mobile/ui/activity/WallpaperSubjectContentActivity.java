/*
 * Shows a three-column grid of wallpaper items for one topic or category, whose id, title and type
 * arrive as intent extras. Pages are fetched on a background thread with a blocking HTTP call, and
 * the JSON "data" array is parsed with Gson. The result is then posted back to the UI thread,
 * where it either replaces or extends the adapter's items. The first load happens in onStart when
 * the list is empty, pull-to-refresh reloads page 1, and reaching the bottom requests the next
 * page. The shared fields m_loading and m_pageIndex tie these paths together.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.WallpaperAdapter;
import cn.i4.mobile.customs.GridSpaceItemDecoration;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 该类是壁纸二级列表页面
 */
public class WallpaperSubjectContentActivity extends BaseActivity {
    private String TAG = "SubjectContentActivity:";
    /**
     * Stays -1 when the intent carries no "id" extra, and that -1 is passed on unchanged into the
     * request URL.
     */
    private int m_id;//专题或分类id
    /**
     * A missing "type" extra gives -1, which takes the category branch in getDataList.
     */
    private int m_type;//20003为专题，否则为分类
    /**
     * The last page that loaded with items.
     */
    private int m_pageIndex = 1;//初始第一页
    /**
     * Set and cleared only on the main thread, because refreshData is called from UI callbacks and
     * the reset runs inside runOnUiThread.
     */
    private boolean m_loading = false;//is a page fetch in flight

    /**
     * Created with no items, so getItemCount is 0 until the first successful fetch, which is what
     * onStart checks.
     */
    WallpaperAdapter  m_adapter;
    private RecyclerView m_recyclerView;
    LoadingDialog loadingDialog;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;//快速返回顶部按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_content);

        Intent intent = getIntent();
        m_id = intent.getIntExtra("id",-1);
        String title = intent.getStringExtra("name");
        m_type = intent.getIntExtra("type",-1);

        loadingDialog = new LoadingDialog(this);
        m_recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        // The three columns match the span count given to GridSpaceItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        m_recyclerView.setLayoutManager(layoutManager);
        m_recyclerView.setLayoutManager(layoutManager);

        m_adapter = new WallpaperAdapter(null);
        m_recyclerView.setAdapter(m_adapter);
        m_recyclerView.addItemDecoration(new GridSpaceItemDecoration(3));

        m_fab_backtop =  findViewById(R.id.back_to_top);
        // Starts hidden because the list opens at the top; the scroll listener toggles it
        // afterwards.
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回到顶部
                m_recyclerView.scrollToPosition(0);
            }
        });

        //recyclerview滑动监听
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EasyLog.i(TAG, "--------------------------------------");
                // Fires on every scroll event while the list is at the bottom. Unless a fetch is
                // in flight, it requests m_pageIndex + 1 and appends the result.
                if (!m_loading && !m_recyclerView.canScrollVertically(1)) {
                    EasyLog.i(TAG, "到底部了");
                    refreshData(m_pageIndex + 1,false);
                }

                // canScrollVertically(-1) is false only when the list is at its very top.
                if (!m_recyclerView.canScrollVertically(-1)) {
                    EasyLog.i(TAG, "到顶部了");
                    //设置不可见
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                } else  {
                    //设置可见
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }
            }
        });

        m_swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingDialog.show();
                // Reloads page 1 with reset true, so the fetched items replace the whole list
                // rather than being appended.
                refreshData(1,true);
            }

        });



        ImageButton btnBack=(ImageButton)findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);


    }

    @Override
    public void onStart(){
        super.onStart();
        // The current page is loaded only while the list is still empty. The
        // loading dialog is shown only when that page is 1.
        if(m_adapter.getItemCount() == 0){
            if(m_pageIndex ==1){
                loadingDialog.show();
            }
            // Reset is true because the list is empty, so setItems fills it; returning to a
            // populated list triggers no fetch.
            refreshData(m_pageIndex,true);
        }
    }

    //解析json
    private List<WallpaperItem> parseJSONWithGSON(String jsonData){
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String data = jsonObject.getJSONArray("data").toString();

            Gson gson=new Gson();
            return gson.fromJson(data,new TypeToken<List<WallpaperItem>>(){}.getType());
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private List<WallpaperItem> getTestData(){
        List<WallpaperItem> datalist = new ArrayList<>();
        for (int i=0; i<20; i++){
            WallpaperItem wi = new WallpaperItem();
            wi.setName("mmz:"+i);
            datalist.add(wi);
        }
        return datalist;
    }

    /**
     * Runs on refreshData's worker thread, because HttpHelper.get returns the response body
     * directly and so blocks until it arrives.
     */
    private List<WallpaperItem> getDataList(int index){
        String url ="";
        if(m_type == 20003){//专题加载这个
            url = UrlProvider.getWallpaperSubjectContent(m_id,index);
        }
        else {//分类列表加载这个
            url = UrlProvider.getWallpaperClassifyContent(m_id,index);
        }

        String str = HttpHelper.get(url);//加载数据
        List<WallpaperItem> list = parseJSONWithGSON(str);//json解析
        return list;
    }


    /**
     * The worker fetches the given page; m_pageIndex moves to it only when items come back.
     * A null list dismisses the dialog and refresh spinner. An empty list
     * dismisses them and keeps the current items.
     */
    private void refreshData(final int index,final boolean reset){
        // Set before the worker starts so that further bottom-of-list scroll events during this
        // fetch do not start another one.
        m_loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Network access and parsing stay off the main thread; only the finished list
                // crosses over.
                final List<WallpaperItem> itemList = getDataList(index);
                {
                    // Adapter, dialog and refresh views must be touched on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            m_loading = false;
                            loadingDialog.dismiss();
                            if(itemList != null && itemList.size()>0) {
                                // If page 3 comes back empty or null, m_pageIndex stays at 2, so
                                // the next bottom scroll asks for page 3 again.
                                m_pageIndex = index;
                            }
                            if(itemList != null && itemList.size()>0) {
                                // A reset replaces the items (first load or pull-to-refresh),
                                // while paging appends to the existing ones.
                                if(reset){
                                    m_adapter.setItems(itemList);
                                }
                                else {
                                    m_adapter.addItems(itemList);
                                }
                                m_adapter.notifyDataSetChanged();
                            }
                            // The refresh spinner stops in every outcome, including a failed or
                            // empty fetch.
                            m_swipeRefresh.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }






}
