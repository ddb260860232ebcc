/*
 * Shows a vertical, pull-to-refresh list of wallpaper subject items, fetched from the server on a
 * background thread. onCreateView sets up the list, a back-to-top button, the swipe refresh and a
 * LoadingPage that wraps the layout and becomes the fragment's root. onStart runs the first load
 * once. Every load goes through refreshData, which fetches on a new thread through getDataList and
 * parseJSONWithGSON. Back on the UI thread it replaces or appends adapter items and switches the
 * LoadingPage between success, empty and error. m_pageIndex and m_loading are shared by the scroll
 * listener, the refresh and retry handlers and the result callback.
 */
package cn.i4.mobile.ui.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.WallpaperSubjectAdapter;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.WallpaperSubjectItem;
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

public class SubjectFragment extends Fragment
{
    private String TAG = SubjectFragment.class.getSimpleName() + ":";

    private SwipeRefreshLayout m_swipeRefresh;
    private RecyclerView m_recyclerView;
    FloatingActionButton m_fab_backtop;
    WallpaperSubjectAdapter m_adapter;
    /**
     * Set in onCreateView; the worker in refreshData posts its result back to the UI thread
     * through it.
     */
    private MainActivity m_activity;
    /**
     * Page most recently requested: the scroll listener asks for m_pageIndex+1, and a pull or
     * retry sets it back to 1.
     */
    private int m_pageIndex = 1;
    /**
     * True from the start of refreshData until its result reaches the UI thread; only appending
     * loads are turned away by it.
     */
    private boolean m_loading = false;
    /**
     * Cleared on the first onStart so the initial load runs once; later starts keep whatever list
     * is already shown.
     */
    boolean m_firstLoad = true;                 //初次加载

    /**
     * Created only if null, so it is kept across view recreation. It hosts the inflated layout as
     * its success view and is returned as the fragment's root, so changing its state shows or
     * hides the list.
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(m_activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        m_recyclerView.setLayoutManager(layoutManager);

        // The adapter is kept across onCreateView calls, so a recreated view shows the items
        // already loaded instead of starting empty.
        if (m_adapter == null)
        {
            m_adapter = new WallpaperSubjectAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);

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
                // canScrollVertically(1) is false once the last row is fully visible. getDataList
                // returns an empty list for any page above 1, so each such bottom hit raises
                // m_pageIndex by one (2, 3, ...) without a network call and leaves the list
                // unchanged.
                if (!m_recyclerView.canScrollVertically(1)) //RecyclerView向下滑动到底
                {
                    if (!m_swipeRefresh.isRefreshing())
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
                // A pull always reloads page 1 as a reset, which passes the m_loading guard and
                // replaces the whole list.
                refreshData(1, true);
            }
        });


        if (m_ContentPages == null)
        {
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }

        // Set on every onCreateView, so a reused LoadingPage shows the newly inflated layout
        // rather than an earlier one.
        m_ContentPages.setSuccessView(view);
        //设置重新加载,显示加载动画，在请求服务器
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener()
        {
            @Override
            public void onClicked()
            {
                // Retry is offered from the error state; it shows the loading state again and then
                // reloads from page 1 as a reset.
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
            // m_pageIndex is still 1 on the first start, so this is a reset load of page 1.
            refreshData(m_pageIndex, true);
        }
    }

    /**
     * Returns the items in the top-level "data" array. It returns an empty list when the object
     * has no "data" key, and null when any step throws, such as text that is not a JSON object or
     * a "data" value that is not an array. For {"data":[]} the result is an empty list, which
     * refreshData treats as empty; null makes it show the error page.
     */
    private List<WallpaperSubjectItem> parseJSONWithGSON(String jsonData)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.has("data"))
            {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String arrayData = jsonArray.toString();
                Gson gson = new Gson();

                Type type = new TypeToken<List<WallpaperSubjectItem>>() {}.getType();
                return gson.fromJson(arrayData, type);
            }
            else
            {
                return new ArrayList<>();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private List<WallpaperSubjectItem> getTestData()
    {
        List<WallpaperSubjectItem> list = new ArrayList<>();

        for (int i=0; i<20; i++)
        {
            WallpaperSubjectItem item = new WallpaperSubjectItem();
            item.setName("mmz:" + i);
            list.add(item);
        }

        return list;
    }


    //获取数据
    // The URL takes no page number: the server sends the whole list as page 1, so later pages are
    // empty and are not requested.
    private List<WallpaperSubjectItem> getDataList(int pageIndex)
    {
        if (pageIndex > 1)
        {
            return new ArrayList<>();
        }
        // Called only from the worker thread in refreshData, so the blocking request stays off the
        // UI thread.
        String result = HttpHelper.get(UrlProvider.getWallpaperSubject());
        return parseJSONWithGSON(result);
    }

    /**
     * m_pageIndex is set before the thread starts. The worker reads a copy of the argument, not the field.
     * reset true replaces the list; false appends, and is skipped while another load is running.
     */
    private void refreshData(int pageIndex, final boolean reset)
    {
        if (!reset && m_loading)
        {
            return;
        }
        m_loading = true;
        m_pageIndex = pageIndex;
        // Final local so the anonymous Runnable can capture it.
        final int page = pageIndex;
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final List<WallpaperSubjectItem> itemList = getDataList(page);

                m_activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Runs on the UI thread. The spinner and m_loading are cleared before the
                        // result is checked, so a failed or empty load still lets the next scroll
                        // or pull start a new one.
                        m_swipeRefresh.setRefreshing(false);
                        m_loading = false;

                        if (itemList != null)
                        {
                            // A non-empty result replaces the items on reset or appends them
                            // otherwise, then switches to the list.
                            if (itemList.size() > 0)
                            {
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
                                // An empty append keeps the current list as it is; only an empty
                                // reset switches to the empty page.
                                if (reset) //刷新空数据,就展示EmptyPage
                                {
                                    m_ContentPages.showEmptyPage();
                                }
                            }
                        }
                        else    //服务器没有成功取到数据
                        {
                            // A null list means fetching or parsing threw, and it shows the error
                            // page whether or not this was a reset.
                            m_ContentPages.showErrorPage();
                        }
                    }
                });

            }
        }).start();
    }
}
