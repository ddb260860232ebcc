/*
 * Shows a paged list of ringtones from the server's sort listing, with pull-to-refresh, loading
 * more at the bottom of the list, and a back-to-top button. onStart starts the first load once per
 * fragment instance. Pull-to-refresh and the retry button reload page 1, and reaching the bottom
 * asks for m_pageIndex + 1. refreshData records the page and the busy flag, then fetches and
 * parses on a new thread. It then switches to the UI thread to fill the adapter and pick which
 * LoadingPage state to show. The adapter, the LoadingPage wrapper and the first-load flag are
 * fields, so they outlive a recreated view.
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

public class RingtoneSortFragment extends Fragment {
    private MainActivity m_activity;
    private String TAG = "RingtoneSortFragment:";
    private RecyclerView m_recyclerView;
    RingtoneAdapter m_adapter;
    /**
     * Last page requested, starting at 1. refreshData sets it before the fetch, so after pages 1
     * and 2 a load-more asks for 3, and a pull-to-refresh sets it back to 1.
     */
    private int m_pageIndex = 1;
    /**
     * True from the start of refreshData until its result is handled on the UI thread; the scroll
     * listener checks it so that a second page request is not started meanwhile.
     */
    private boolean m_loadingMore = false;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;
    /**
     * The view that onCreateView returns: it holds the inflated layout as its success view and
     * switches between loading, success, empty and error states.
     */
    LoadingPage         m_ContentPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);

        m_activity = (MainActivity) getActivity();

        m_recyclerView = (RecyclerView)root.findViewById(R.id.recycler_view);
        // 设置RecyclerView布局方向为垂直布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(m_activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        m_recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no items; the first fetch from onStart fills it. Kept across
        // view recreation.
        if (m_adapter == null) {
            m_adapter = new RingtoneAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);

        //快速返回顶部按钮
        m_fab_backtop = (FloatingActionButton) root.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        // The button hides itself at once; the scroll listener shows it again as soon as the list
        // can scroll up.
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        //列表滑动监听，到了底部刷新数据，并显示/隐藏顶部按钮
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A false result for direction 1 means the list cannot scroll further down, so the
                // next page is requested. No request starts while the pull-to-refresh spinner is
                // showing or while an earlier page request is running.
                if (!m_recyclerView.canScrollVertically(1)) {
                    if ((!m_swipeRefresh.isRefreshing()) && !m_loadingMore) {
                        refreshData(m_pageIndex + 1, false);
                    }
                }

                // canScrollVertically(-1) is false only at the very top, so the button is visible
                // exactly when there is content above.
                if (!m_recyclerView.canScrollVertically(-1)) {
                    //已经到达顶部
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                } else {
                    //未到达顶部
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }

            }
        });

        // This is looked up after the scroll listener is added; the listener reads it only when it
        // runs, and by then it is set.
        m_swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(1, true);
            }
        });

        // Created once per fragment instance with the application context and reused; each new
        // view hierarchy is set as its success view again.
        if(m_ContentPages == null){
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }
        m_ContentPages.setSuccessView(root);

        // Retry shows the loading state first, then reloads page 1 and replaces the list.
        m_ContentPages.setOnRetryListener(new LoadingPage.OnRetryClickedListener() {
            @Override
            public void onClicked() {
                m_ContentPages.showLoadingPage();
                refreshData(1, true);
            }
        });

        return m_ContentPages;
    }


    /**
     * Kept on the instance, so running onStart again on the same instance does not fetch page 1 a
     * second time.
     */
    boolean m_firstLoad = true;

    @Override
    public void onStart() {
        super.onStart();

        if(m_firstLoad){
            m_firstLoad = false;
            // On a new instance m_pageIndex is still 1, so this requests the first page and
            // replaces the adapter contents.
            m_ContentPages.showLoadingPage();
            refreshData(m_pageIndex, true);
        }
    }


    /**
     * Reads the top-level "data" array and turns it into RingtoneItem objects with Gson. Any
     * exception, such as from malformed JSON or a missing "data" key, is printed and gives null,
     * which refreshData shows as the error page; an empty array gives an empty list instead.
     */
    private List<RingtoneItem> parseJSONWithGSON(String json) {
        //通过GSON
        try {
            JSONObject jsonObject = new JSONObject(json);
            String jsondata = jsonObject.getJSONArray("data").toString();
            Gson gson = new Gson();
            return gson.fromJson(jsondata,new TypeToken<List<RingtoneItem>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private List<RingtoneItem> getTestData(){
        List<RingtoneItem> itemList = new ArrayList<RingtoneItem>();

        for(int i = 0; i < 20; i++){
            RingtoneItem item= new RingtoneItem();
            item.setName("mmz:"+i);
            itemList.add(item);
        }

        return itemList;
    }


    /**
     * Called from the worker thread in refreshData: the page number goes into the request URL and
     * the response text goes straight to the parser.
     */
    private List<RingtoneItem> getDataList(int index) {

        String result = HttpHelper.get(UrlProvider.getRingtoneTotalSort(index));
        return parseJSONWithGSON(result);
    }


    /**
     * reset true replaces the adapter contents (first load, pull-to-refresh, retry); reset false
     * appends one more page to the end.
     */
    private void refreshData(final int pageindex, final boolean reset) {

        // Stored before the thread starts; the worker uses the argument when it builds the URL.
        m_pageIndex = pageindex;
        m_loadingMore = true;

        // The network call runs off the main thread; only the handling of its result goes back to
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                final List<RingtoneItem> itemList = getDataList(pageindex);

                // Views and the adapter are touched only on the UI thread, and m_loadingMore is
                // cleared there too, so the scroll listener, which runs on the same thread, sees
                // the flag in order.
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Spinner and busy flag are cleared before the result is inspected, so a
                        // failed or empty page still allows another request.
                        m_swipeRefresh.setRefreshing(false);
                        m_loadingMore = false;

                        // Three outcomes. Null means the fetch or parse failed and shows the error
                        // page. A non-empty list updates the adapter and shows the list. An empty
                        // list shows the empty page only on a reset; an empty load-more leaves the
                        // current list as it is.
                        if (null != itemList) {
                            if (itemList.size() > 0) {
                                if (reset) {
                                    m_adapter.setItems(itemList);
                                } else {
                                    m_adapter.addItems(itemList);
                                }

                                //每获取一页，不管有没有更新数据都要刷新
                                m_adapter.notifyDataSetChanged();

                                m_ContentPages.showSuccessPage();
                            }else{
                                if(reset){
                                     m_ContentPages.showEmptyPage();
                                }
                            }
                        } else {
                            m_ContentPages.showErrorPage();
                        }

                    }
                });

            }
        }).start();

    }


}
