/*
 * Shows the newest wallpapers in a three-column grid, one page per network request, and appends
 * further pages as the user scrolls to the bottom. Loads are started by onStart on first use, by
 * pull-to-refresh, by the retry button and by the scroll listener. The first three load page 1 and
 * replace the items, and the scroll listener loads the page after m_pageIndex and appends it.
 * m_loading is raised before each request and lowered on the UI thread when the result is handled,
 * which keeps the scroll listener from starting a second load meanwhile. Results appear through a
 * LoadingPage that wraps the grid and serves as the root view.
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

public class NewestFragment extends Fragment {
    private String TAG = "SuggestFragment:";

    private RecyclerView m_recyclerView;
    WallpaperAdapter m_adapter;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;
    boolean m_firstLoad = true;
    /**
     * The last page requested, counted from 1. It moves when a request starts, not when one
     * succeeds, so a failed or empty page still counts and the next bottom scroll asks for the
     * page after it.
     */
    private int m_pageIndex = 1;
    /**
     * True from the start of any request until its result is handled on the UI thread. Only the
     * bottom-of-list check reads it.
     */
    private boolean m_loading = false;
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
        // The grid has three columns, the same count given to GridSpaceItemDecoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(m_activity, 3);
        m_recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is a field, so pages already loaded stay visible after the view is rebuilt.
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

                // Reaching the bottom requests the next page and appends it. This is skipped while
                // the pull-to-refresh spinner is showing or an earlier request is running.
                if (!m_recyclerView.canScrollVertically(1)) {
                    if(!m_swipeRefresh.isRefreshing() && !m_loading) {
                        refreshData(m_pageIndex + 1, false);
                    }
                }

                // The back-to-top button is hidden at the top of the list and shown at any lower
                // position.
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
                // Pull-to-refresh restarts paging at 1 and replaces the items, so the next bottom
                // scroll asks for page 2.
                refreshData(1, true);
            }
        });

        // 处理错误页面部分
        if(m_ContentPages == null){
            // Built with the application context and reused when the view is rebuilt. The new view
            // becomes its success view, and the LoadingPage is what onCreateView returns.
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
            // On first use m_pageIndex still holds its initial value of 1.
            refreshData(m_pageIndex, true);
        }
    }


    /**
     * 使用GSON解析JSON数据
     */
    private List<WallpaperItem> parseJSONWithGSON(String jsonData) {
        try {
            // No code field is checked here. A missing data array or bad JSON is caught and
            // returns null, and an empty array returns an empty list.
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
        // This is a blocking HTTP call, reached only from the worker thread started by
        // refreshData.
        String result = HttpHelper.get(UrlProvider.getWallpaperNewest(pageIndex));
        return parseJSONWithGSON(result);
    }

    /**
     * Example: after the first load m_pageIndex is 1. Reaching the bottom calls refreshData(2,
     * false), which stores 2, and the next time the bottom is reached page 3 is requested.
     */
    private void refreshData(final int pageIndex, final boolean reset) {
        // The index is stored before the thread starts. The thread reads the parameter, not
        // this field.
        m_pageIndex = pageIndex;
        m_loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The parameter is used, so a later refreshData call does not change which page
                // this thread fetches.
                final List<WallpaperItem> itemList = getDataList(pageIndex);
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner and the loading flag are cleared before the outcome is
                        // handled. A failed request therefore still lets the next scroll or
                        // refresh start a load.
                        m_swipeRefresh.setRefreshing(false);
                        m_loading = false;
                        // A null result shows the error page even when the page was being
                        // appended. The page covers the items already loaded until retry reloads
                        // page 1.
                        if(itemList == null){
                            m_ContentPages.showErrorPage();
                        }
                        else {
                            // An empty page that was being appended changes nothing. An empty
                            // result for a reset load shows the empty page.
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
