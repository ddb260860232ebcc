/*
 * Shows wallpaper categories in a four-column grid that is filled by a single network request and
 * reloaded by pull-to-refresh or the retry button. onCreateView wraps the grid layout in a
 * LoadingPage, which is returned as the fragment's root view and switches between the loading,
 * error, empty and content states. onStart starts the first load once per fragment instance.
 * refreshData fetches and parses on a worker thread, then updates the adapter and the LoadingPage
 * on the UI thread. The adapter, the LoadingPage and m_firstLoad are fields, so they outlive a
 * rebuilt view and nothing is fetched again automatically.
 */
package cn.i4.mobile.ui.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.WallpaperClassifyAdapter;
import cn.i4.mobile.customs.GridSpaceItemDecoration;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.WallpaperClassifyItem;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassifyFragment extends Fragment {
    private String TAG = "ClassifyFragment:";

    private RecyclerView m_recyclerView;
    WallpaperClassifyAdapter m_adapter;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;
    /**
     * Cleared by the first onStart. Because it is a field and not view state, later onStart calls,
     * including those after the view is rebuilt, do not fetch again.
     */
    boolean m_firstLoad = true;
    /**
     * Captured in onCreateView. refreshData's worker posts its results through this activity's
     * runOnUiThread.
     */
    private MainActivity m_activity;
    LoadingPage m_ContentPages;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);

        m_activity = (MainActivity) getActivity();


        m_recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The grid has four columns, and the item decoration below is given the same count of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(m_activity, 4);
        m_recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter starts without items and is filled by refreshData. Kept across view
        // recreation.
        if (m_adapter == null) {
            m_adapter = new WallpaperClassifyAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);
        m_recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, 12, 20, 16));



        m_fab_backtop = (FloatingActionButton) view.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        // The back-to-top button is hidden while the list cannot scroll further up, which means it
        // is at the top. It is shown at any other position, and clicking it hides it and jumps to
        // position 0.
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!m_recyclerView.canScrollVertically(1)) {
                }

                if (!m_recyclerView.canScrollVertically(-1)) {
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                } else {
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }
            }

        });

        m_swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every load in this fragment replaces the items. Nothing here calls refreshData
                // with false.
                refreshData(true);
            }
        });

        // 处理错误页面部分
        if(m_ContentPages == null){
            // Built with the application context and kept when the view is rebuilt. Each new view
            // becomes its success view, and the LoadingPage itself is returned as the root.
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }

        m_ContentPages.setSuccessView(view);
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener() {
            @Override
            public void onClicked() {
                m_ContentPages.showLoadingPage();
                refreshData(true);
            }
        });

        return m_ContentPages;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(m_firstLoad)  // 第一次加载时要自动刷新
        {
            m_firstLoad = false;
            // The loading state is shown before the request starts. refreshData later replaces it
            // with the content, empty or error state.
            m_ContentPages.showLoadingPage();
            refreshData(true);
        }
    }


    /**
     * 使用GSON解析JSON数据
     */
    private List<WallpaperClassifyItem> parseJSONWithGSON(String jsonData) {
        try {
            // The response leads to one of three outcomes. Bad JSON or a missing key is caught and
            // returns null, which shows the error page. A code other than 0, or an empty data
            // array, returns an empty list, and for {"code":1} the data array is never read.
            // Otherwise Gson maps the data array to items.
            JSONObject  jsonObject = new JSONObject(jsonData);
            int code = jsonObject.getInt("code");
            if( (code != 0) || (jsonObject.getJSONArray("data").length() <= 0))
                return new ArrayList();
            String cases = jsonObject.getJSONArray("data").toString();
            Gson gson = new Gson();
            return gson.fromJson(cases, new TypeToken<List<WallpaperClassifyItem>>() {}.getType());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private List<WallpaperClassifyItem> getTestData() {
        List<WallpaperClassifyItem> itemList = new ArrayList<WallpaperClassifyItem>();
        for (int i=0; i<20; ++i) {
            WallpaperClassifyItem item = new WallpaperClassifyItem();
            item.setName("mmz:"+i);
            itemList.add(item);
        }
        return itemList;
    }

    private List<WallpaperClassifyItem> getDataList()  {
        // This is a blocking HTTP call, so it is reached only from refreshData's worker thread.
        String result = HttpHelper.get(UrlProvider.getWallpaperClassify());
        return parseJSONWithGSON(result);
    }

    /**
     * The request runs on a new thread and the results are applied on the activity's UI thread.
     * reset true replaces the items and false appends them.
     */
    private void refreshData(final boolean reset) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<WallpaperClassifyItem> itemList = getDataList();
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh spinner is stopped for every outcome, failure included.
                        m_swipeRefresh.setRefreshing(false);
                        if(itemList == null){
                            m_ContentPages.showErrorPage();
                        }
                        else {
                            // An empty result leaves the current items in place. When reset is
                            // true, it also switches to the empty page.
                            if(itemList.size()>0){
                                if(reset)
                                    m_adapter.setItems(itemList);
                                else
                                    m_adapter.addItems(itemList);

                                m_ContentPages.showSuccessPage();
                            }else{
                                if(reset)
                                    m_ContentPages.showEmptyPage();
                            }
                            // This runs for any non-null result, including an empty one that
                            // changed no items.
                            m_adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).start();
    }

}
