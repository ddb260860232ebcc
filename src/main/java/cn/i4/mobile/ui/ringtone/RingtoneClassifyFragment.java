/*
 * Loads ringtone categories from the network and shows them in a four-column grid, with
 * pull-to-refresh, a back-to-top button and loading, empty and error pages. onCreateView builds
 * the grid and wraps it in a LoadingPage, which becomes the fragment's root view; onStart triggers
 * the first load once. refreshData runs getDataList on a worker thread, which fetches the category
 * URL and parses its data array with Gson, then hands the list back to the UI thread to update the
 * adapter and pick the page. The adapter, the LoadingPage and m_firstLoad outlive view recreation,
 * so a rebuilt view reuses the loaded items without fetching again.
 */
package cn.i4.mobile.ui.ringtone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.RingtoneClassifyAdapter;
import cn.i4.mobile.customs.GridSpaceItemDecoration;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.RingtoneClassifyItem;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RingtoneClassifyFragment extends Fragment {
    private String                 TAG             = "RingtoneClassifyFragment:";
    private MainActivity           m_activity;
    private RecyclerView           m_recyclerView;
    RingtoneClassifyAdapter m_adapter;

    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton       m_fab_backtop;
    /**
     * Guards onStart so only the first start fetches; later starts, including those after the view
     * is rebuilt, keep the existing items.
     */
    boolean                    m_firstLoad     = true;
    LoadingPage                m_ContentPages;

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
        // Four columns; the first argument of GridSpaceItemDecoration below uses the same count.
        GridLayoutManager gridLayoutmanager = new GridLayoutManager(m_activity, 4);
        m_recyclerView.setLayoutManager(gridLayoutmanager);
        // Starts with no items; refreshData fills them in. Kept across view recreation.
        if (m_adapter == null) {
            m_adapter = new RingtoneClassifyAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);
        // A fresh RecyclerView is inflated on each onCreateView, so the decoration is added once
        // per view.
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

        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean canScrollVertically = m_recyclerView.canScrollVertically(1);
                // The button is shown whenever the list can still scroll upward, that is, when it
                // is not at the top, and hidden at the top.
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
                // Pull-to-refresh always reloads the whole list; the spinner is stopped in
                // refreshData's UI callback.
                refreshData(true);
            }
        });

        if (m_ContentPages == null) {
            // Created once with the application context and reused when the view is rebuilt.
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }
        // Each newly inflated layout replaces the content that LoadingPage shows on success.
        m_ContentPages.setSuccessView(view);
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener() {
            @Override
            public void onClicked() {
                // Shows the loading page again before the retried fetch.
                m_ContentPages.showLoadingPage();
                refreshData(true);
            }
        });

        // The LoadingPage, not the inflated layout, is the root view; it switches between the
        // layout and the status pages.
        return m_ContentPages;

    }

    @Override
    public void onStart() {
        super.onStart();
        if (m_firstLoad) {
            m_firstLoad = false;
            m_ContentPages.showLoadingPage();
            refreshData(true);
        }
    }

    /**
     * Takes the array under the data key and converts it with Gson. Any exception, such as a
     * missing data key or malformed text, is printed and turns into null, which refreshData shows
     * as the error page.
     */
    private List<RingtoneClassifyItem> parseJSONWithGSON(String jsonData) {

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String jsonData_list = jsonObject.getJSONArray("data").toString();
            Gson        gson     = new Gson();
            return gson.fromJson(jsonData_list, new TypeToken<List<RingtoneClassifyItem>>() {
            }.getType());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds 20 local placeholder items named mmz:0 to mmz:19 without any network access.
     */
    private List<RingtoneClassifyItem> getTestData() {

        List<RingtoneClassifyItem> m_dataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RingtoneClassifyItem item = new RingtoneClassifyItem();
            item.setName("mmz:" + i);
            m_dataList.add(item);
        }
        return m_dataList;
    }

    /**
     * Blocks on the HTTP request, so it must be called off the UI thread, as refreshData does.
     */
    private List<RingtoneClassifyItem> getDataList() {
        List<RingtoneClassifyItem> dataList;
        String       url       = UrlProvider.getRingtoneClassify();
        String       jsonData  = HttpHelper.get(url);
        dataList = parseJSONWithGSON(jsonData);
        return dataList;
    }

    /**
     * Fetches on a new thread and applies the result on the UI thread. When reset is true the
     * items are replaced, otherwise they are appended; this class always passes true. A null
     * result shows the error page, and an empty list shows the empty page only on reset.
     */
    private void refreshData(boolean reset) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<RingtoneClassifyItem> dataList = RingtoneClassifyFragment.this.getDataList();
                // Views and the adapter may only be touched on the UI thread, so the result is
                // passed back through the activity.
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        m_swipeRefresh.setRefreshing(false);
                        if (dataList != null) {
                            if (dataList.size() > 0) {
                                if (reset) {
                                    m_adapter.setItems(dataList);
                                }
                                else {
                                    m_adapter.addItems(dataList);
                                }
                                m_ContentPages.showSuccessPage();
                            }
                            else if (reset) {
                                m_ContentPages.showEmptyPage();
                            }
                            // Runs for any non-null list, including an empty one.
                            m_adapter.notifyDataSetChanged();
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
