/*
 * Shows the newest ringtones in a vertical list that loads more pages as the user scrolls to the
 * bottom, with pull-to-refresh, a back-to-top button and loading, empty and error pages. onStart
 * fetches the first page once, and pull-to-refresh and retry fetch page 1 again and replace the
 * items. Reaching the bottom fetches the next page and appends it. refreshData records the page
 * number, marks a load as running, fetches and parses on a worker thread, and applies the result
 * on the UI thread. m_pageIndex and m_loading are only read and written on the UI thread, and the
 * adapter and LoadingPage are kept when the view is rebuilt.
 */
package cn.i4.mobile.ui.ringtone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.RingtoneAdapter;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RingtoneNewestFragment extends Fragment {
    private String                      TAG             = "RingtoneSortFragment:";

    /**
     * 全局变量
     */
    private MainActivity                m_activity;
    private RecyclerView                m_recyclerView;
    private SwipeRefreshLayout          m_swipeRefresh;
    FloatingActionButton m_fab_backtop;

    /**
     * 分页加载需要
     */
    private int                  m_pageIndex = 1;
    /**
     * True from the start of a request until its result is applied, which blocks scroll-triggered
     * loads while a request is in flight.
     */
    private boolean              m_loading = false;
    RingtoneAdapter m_adapter;

    /**
     * loading 页面
     */
    LoadingPage m_ContentPages;

    /**
     * Lets only the first onStart fetch; later starts keep the loaded items.
     */
    boolean m_firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);

        m_activity = (MainActivity) getActivity();
        m_recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(m_activity);
        linearLayoutmanager.setOrientation(RecyclerView.VERTICAL);

        m_recyclerView.setLayoutManager(linearLayoutmanager);
        if (m_adapter == null) {
            // Starts with no items; the instance is kept across view recreation, so items loaded
            // earlier reappear.
            m_adapter = new RingtoneAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);

        m_fab_backtop = (FloatingActionButton) view.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean canScrollVertically = m_recyclerView.canScrollVertically(1);
                // Reaching the bottom requests the next page and appends it; for example, at page
                // 3 it requests page 4. This is skipped while the pull-to-refresh spinner is
                // showing or an earlier request is running.
                if (!canScrollVertically && !m_swipeRefresh.isRefreshing() && !m_loading) {
                    refreshData(m_pageIndex + 1, false);
                }
                // The button is shown whenever the list is not at the top.
                if (!m_recyclerView.canScrollVertically(-1)) {
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                }
                else {
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }
            }
        });

        m_swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 and replaces the list.
                refreshData(1, true);
            }
        });

        if (m_ContentPages == null) {
            // Created once with the application context and reused when the view is rebuilt.
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }
        // The latest inflated layout becomes the content that LoadingPage shows on success.
        m_ContentPages.setSuccessView(view);
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener() {
            @Override
            public void onClicked() {
                m_ContentPages.showLoadingPage();
                // Retry restarts from page 1 with the loading page visible.
                refreshData(1, true);
            }
        });

        // LoadingPage is the root view and wraps the list layout.
        return m_ContentPages;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (m_firstLoad) {
            m_firstLoad = false;
            m_ContentPages.showLoadingPage();
            // Uses m_pageIndex, which starts at 1, so the first load replaces the empty list with
            // page 1.
            refreshData(m_pageIndex, true);
        }
    }

    /**
     * Takes the array under the data key and converts it to RingtoneItem objects. Any exception is
     * printed and becomes null, which refreshData shows as the error page.
     */
    private List<RingtoneItem> parseJSONWithGSON(String jsonData) {

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String jsonData_list = jsonObject.getJSONArray("data").toString();
            Gson        gson     = new Gson();
            return gson.fromJson(jsonData_list, new TypeToken<List<RingtoneItem>>() {
            }.getType());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds 20 placeholder items named mmz:0 to mmz:19 without network access.
     */
    private List<RingtoneItem> getTestData() {

        List<RingtoneItem> m_dataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RingtoneItem item = new RingtoneItem();
            item.setName("mmz:" + i);
            m_dataList.add(item);

        }
        return m_dataList;
    }

    /**
     * A blocking HTTP fetch of one page, run only on refreshData's worker thread.
     */
    private List<RingtoneItem> getDataList(int pageIndex) {
        List<RingtoneItem> dataList;
        String       url       = UrlProvider.getRingtoneNewest(pageIndex);
        String       jsonData  = HttpHelper.get(url);
        dataList = parseJSONWithGSON(jsonData);

        return dataList;

    }

    /**
     * Stores pageIndex in m_pageIndex before the thread starts, and the thread requests
     * pageIndex. When reset is true the items are replaced, otherwise appended. A null
     * result shows the error page. An empty list shows the empty page on reset; when appending, it
     * leaves both the list and the page unchanged.
     */
    private void refreshData(int pageIndex, boolean reset) {

        // Both fields are set on the UI thread before the thread starts, so a later scroll event
        // seen before the reply finds m_loading true and does not ask again. For example, at page
        // 2, reaching the bottom requests page 3 once.
        m_pageIndex = pageIndex;
        m_loading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the pageIndex parameter, not the field, so a later change to m_pageIndex
                // does not alter this request.
                List<RingtoneItem> dataList = RingtoneNewestFragment.this.getDataList(pageIndex);
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared on every outcome so the bottom-of-list check, which tests
                        // isRefreshing and m_loading, can load again.
                        m_swipeRefresh.setRefreshing(false);
                        m_loading = false;
                        if (dataList != null) {
                            if (dataList.size() > 0) {
                                if (reset) {
                                    m_adapter.setItems(dataList);
                                }
                                else {
                                    m_adapter.addItems(dataList);
                                }
                                // Notified only when items changed; an empty or null result leaves
                                // the list as it was.
                                m_adapter.notifyDataSetChanged();
                                m_ContentPages.showSuccessPage();
                            }
                            else if (reset) {
                                m_ContentPages.showEmptyPage();
                            }
                        }
                        else {
                            m_ContentPages.showErrorPage();
                        }
                    }
                });
            }
        }).start();
    }

}
