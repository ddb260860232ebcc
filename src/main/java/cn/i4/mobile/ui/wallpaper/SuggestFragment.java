/*
 * Shows wallpaper items in a three-column grid with pull-to-refresh, infinite scroll and a
 * back-to-top button, loading pages from the server on a background thread. onCreateView sets up
 * the grid, the listeners and a LoadingPage that wraps the layout and becomes the fragment's root;
 * onStart triggers the first load once. refreshData waits one second and fetches the requested
 * page through getDataList and parseJSONWithGSON. On the UI thread it then replaces or appends
 * adapter items and switches the LoadingPage state. m_pageIndex and m_loading are shared by the
 * scroll listener, the refresh and retry handlers and the result callback.
 */
package cn.i4.mobile.ui.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestFragment extends Fragment
{
    private String TAG = SuggestFragment.class.getSimpleName() + ":";

    private SwipeRefreshLayout m_swipeRefresh;
    private RecyclerView m_recyclerView;
    FloatingActionButton m_fab_backtop;
    WallpaperAdapter m_adapter;
    private MainActivity m_activity;
    /**
     * Page most recently requested: the scroll listener asks for m_pageIndex+1, while pull and
     * retry reset it to 1.
     */
    private int m_pageIndex = 1;
    /**
     * Set by refreshData and cleared in its UI-thread callback; only the scroll listener reads it,
     * to avoid asking for another page while one is in flight.
     */
    private boolean m_loading = false;          //请求进行中
    /**
     * Cleared on the first onStart so the initial load runs once; later starts keep the loaded
     * grid.
     */
    boolean m_firstLoad = true;                 //初次加载

    /**
     * Created only if null and kept across view recreation; it wraps the layout and is returned as
     * the fragment's root.
     */
    LoadingPage m_ContentPages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);
        m_activity = (MainActivity)getActivity();
        m_recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(m_activity, 3);
        m_recyclerView.setLayoutManager(layoutManager);

        // Kept across onCreateView calls, so a recreated view shows the items already loaded.
        if (m_adapter == null)
        {
            m_adapter = new WallpaperAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);
        // Spacing for three columns, matching the span count given to the GridLayoutManager above.
        m_recyclerView.addItemDecoration(new GridSpaceItemDecoration(3));

        //fab_backtop
        m_fab_backtop = view.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);

        // implement backtotop functions.
        m_fab_backtop.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        //recycleView OnScrollListener
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                if (!m_recyclerView.canScrollVertically(1)) //RecyclerView向下滑动到底
                {
                    // Both checks are needed here because refreshData has no guard of its own.
                    // Without m_loading, every scroll event while the bottom is visible would
                    // start another thread. For example, with m_pageIndex 1 the first bottom hit
                    // requests page 2 and sets m_pageIndex to 2 before the result arrives, and
                    // later events are skipped until the callback clears m_loading.
                    if (!m_swipeRefresh.isRefreshing() && !m_loading)
                    {
                        refreshData(m_pageIndex+1, false);
                    }
                }

                //show or hide BackToTop button
                if (!m_recyclerView.canScrollVertically(-1))    //RecyclerView向上滑动到底
                {
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                }
                else
                {
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }
            }
        });

        m_swipeRefresh = view.findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // A pull reloads page 1 as a reset, replacing the whole grid.
                refreshData(1, true);
            }
        });

        if (m_ContentPages == null)
        {
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }

        // Set on every onCreateView, so a reused LoadingPage shows the newly inflated layout.
        m_ContentPages.setSuccessView(view);
        //设置重新加载,显示加载动画，在请求服务器
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener()
        {
            @Override
            public void onClicked()
            {
                // Retry shows the loading state, then reloads page 1 as a reset.
                m_ContentPages.showLoadingPage();
                refreshData(1, true);
            }
        });

        return m_ContentPages;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (m_firstLoad)
        {
            m_firstLoad = false;
            m_ContentPages.showLoadingPage();
            // m_pageIndex is 1 on the first start, so this loads page 1 as a reset.
            refreshData(m_pageIndex, true);
        }
    }

    /**
     * A response without a "data" array throws in getJSONArray and gives null, so the caller shows
     * the error page; {"data":[]} gives an empty list instead.
     */
    private List<WallpaperItem> parseJSONWithGSON(String jsonData)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            String arrayData = jsonArray.toString();
            Gson gson = new Gson();

            Type type = new TypeToken<List<WallpaperItem>>() {}.getType();
            return gson.fromJson(arrayData, type);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private List<WallpaperItem> getTestData()
    {
        List<WallpaperItem> list = new ArrayList<>();

        for (int i=0; i<20; i++)
        {
            WallpaperItem item = new WallpaperItem();
            item.setName("mmz:" + i);
            list.add(item);
        }

        return list;
    }


    //获取数据
    private List<WallpaperItem> getDataList(int pageIndex)
    {
        // The page number is part of the URL, so each page is its own request; the call blocks and
        // runs only on the worker thread in refreshData.
        String result = HttpHelper.get(UrlProvider.getWallpaperSuggest(pageIndex));

        return parseJSONWithGSON(result);
    }


    //刷新
    private void refreshData(final int pageIndex, final boolean reset)
    {
        // Set before the worker starts; the worker uses its own captured page index.
        m_pageIndex = pageIndex;
        // Set on every call, for appends and resets alike, and cleared only in the result
        // callback.
        m_loading = true;
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Every load (first, pull, retry or next page) waits one second on the worker
                    // before the request. An interrupt only prints its stack trace, and the fetch
                    // still goes ahead.
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }


                final List<WallpaperItem> itemList = getDataList(pageIndex);

                m_activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Runs on the UI thread; the spinner and m_loading are cleared before the
                        // result is checked, so a failed load does not block the next one.
                        m_swipeRefresh.setRefreshing(false);
                        m_loading = false;

                        if (itemList != null)
                        {
                            if (itemList.size() > 0)
                            {
                                // Non-empty results replace the items on reset and append them
                                // otherwise, then show the grid.
                                if (reset)
                                {
                                    m_adapter.setItems(itemList);
                                }
                                else
                                {
                                    m_adapter.addItems(itemList);
                                }
                                m_adapter.notifyDataSetChanged();

                                m_ContentPages.showSuccessPage();
                            }
                            else    //空数据
                            {
                                // An empty next page leaves the grid as it is; only an empty reset
                                // shows the empty page.
                                if (reset) //刷新空数据,就展示EmptyPage
                                {
                                    m_ContentPages.showEmptyPage();
                                }
                            }
                        }
                        else    //服务器没有成功取到数据
                        {
                            // Null means the request or parsing threw, and it shows the error page
                            // for appends as well as resets.
                            m_ContentPages.showErrorPage();
                        }
                    }
                });

            }
        }).start();

    }
}
