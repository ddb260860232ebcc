/*
 * Shows wallpapers from the total-sort listing in a three-column grid, loading one page per
 * network request and appending the next page when the list reaches its bottom. onStart loads page
 * 1 once per fragment instance, and pull-to-refresh and the retry button reload page 1 and replace
 * the items. refreshData records the page, raises m_loadingMore, fetches and parses on a worker
 * thread, then updates the adapter and the LoadingPage on the UI thread. The LoadingPage wraps the
 * grid, is returned as the root view, and switches between the loading, error, empty and content
 * states.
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
import cn.i4.mobile.adapter.WallpaperAdapter;
import cn.i4.mobile.customs.GridSpaceItemDecoration;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SortFragment extends Fragment {
    private String TAG = "SuggestFragment:";

    private RecyclerView m_recyclerView;
    WallpaperAdapter m_adapter;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;
    boolean m_firstLoad = true;
    private MainActivity m_activity;
    /**
     * The last page requested, counted from 1. It is set when a request starts, so the next bottom
     * scroll asks for the following page whatever the previous result was.
     */
    private int m_pageIndex = 1;
    /**
     * Raised for every request, full reloads included, and cleared on the UI thread once the
     * result is handled. The bottom check therefore also waits for a running reload.
     */
    private boolean m_loadingMore = false;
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
        // The grid has three columns, the same count passed to GridSpaceItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(m_activity, 3);
        m_recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is a field, so loaded items survive a rebuilt view.
        if (m_adapter == null) {
            m_adapter = new WallpaperAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);
        m_recyclerView.addItemDecoration(new GridSpaceItemDecoration(3));



        m_fab_backtop = (FloatingActionButton) view.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When the bottom is reached, the next page is appended unless the refresh spinner
                // is showing or a request is still running.
                if (!m_recyclerView.canScrollVertically(1)) {
                    if(!m_swipeRefresh.isRefreshing() && !m_loadingMore) {
                        refreshData(m_pageIndex + 1, false);
                    }
                }

                // The back-to-top button is hidden at the top and shown at any other position.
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
                // Pull-to-refresh goes back to page 1 and replaces the items, so paging restarts
                // from 2.
                refreshData(1, true);
            }
        });

        // 处理错误页面部分
        if(m_ContentPages == null){
            // Built with the application context and kept across view recreation, with each new
            // view set as its success view.
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }

        m_ContentPages.setSuccessView(view);
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener() {
            @Override
            public void onClicked() {
                m_ContentPages.showLoadingPage();
                refreshData(1, true);
            }
        });

        return m_ContentPages;
    }



    @Override
    public void onStart() {
        super.onStart();
        if(m_firstLoad)
        {
            m_firstLoad = false;
            m_ContentPages.showLoadingPage();
            // On first use m_pageIndex is still 1, so this loads the first page and replaces the
            // items.
            refreshData(m_pageIndex, true);
        }
    }


    /**
     * 使用GSON解析JSON数据
     */
    private List<WallpaperItem> parseJSONWithGSON(String jsonData) {
        try {
            // No code field is checked. Bad JSON or a missing data array is caught and returns
            // null, and an empty array returns an empty list.
            JSONObject  jsonObject = new JSONObject(jsonData);

            String cases = jsonObject.getJSONArray("data").toString();
            Gson gson = new Gson();
            return gson.fromJson(cases, new TypeToken<List<WallpaperItem>>() {}.getType());
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private List<WallpaperItem> getTestData() {
        List<WallpaperItem> itemList = new ArrayList<WallpaperItem>();
        for (int i=0; i<20; ++i) {
            WallpaperItem item = new WallpaperItem();
            item.setName("mmz:"+i);
            itemList.add(item);
        }
        return itemList;
    }

    private List<WallpaperItem> getDataList(int pageIndex)  {
        // This is a blocking HTTP call, reached only from refreshData's worker thread.
        String result = HttpHelper.get(UrlProvider.getWallpaperTotalSort(pageIndex));
        return parseJSONWithGSON(result);
    }

    private void refreshData(int pageIndex, final boolean reset) {
        // Stored before the thread starts. The worker fetches the page it was started with.
        m_pageIndex = pageIndex;
        m_loadingMore = true;
        // The worker captures this copy of the page. Example: if m_pageIndex is 3 when the bottom
        // is reached, refreshData(4, false) stores 4 and requests page 4.
        final int requestPage = pageIndex;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<WallpaperItem> itemList = getDataList(requestPage);
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner and the flag are reset before the outcome is checked, so a
                        // failed request does not block later loads.
                        m_swipeRefresh.setRefreshing(false);
                        m_loadingMore = false;
                        // A null result shows the error page even while a page is being appended.
                        // That page hides the items already shown until retry reloads page 1.
                        if(itemList == null){
                            m_ContentPages.showErrorPage();
                        }
                        else {
                            // An empty appended page changes nothing. An empty result for a reset
                            // load shows the empty page.
                            if(itemList.size()>0){
                                if(reset)
                                    m_adapter.setItems(itemList);
                                else
                                    m_adapter.addItems(itemList);

                                m_adapter.notifyDataSetChanged();
                                m_ContentPages.showSuccessPage();
                            }else{
                                if(reset)
                                    m_ContentPages.showEmptyPage();
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
