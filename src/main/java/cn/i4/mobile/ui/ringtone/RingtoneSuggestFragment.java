/*
 * Shows a paged list of suggested ringtones with pull-to-refresh, loading more at the bottom, and
 * a back-to-top button. onStart loads page 1 once per fragment instance; refresh and retry reload
 * page 1, and scrolling to the bottom requests m_pageIndex + 1. refreshData sets the page and
 * loading flag, fetches and parses on a new thread, then posts to the UI thread. There it replaces
 * or appends adapter items and chooses the LoadingPage state. Adapter, LoadingPage wrapper and
 * first-load flag are held in fields and reused when the view is rebuilt.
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

public class RingtoneSuggestFragment extends Fragment {
    private MainActivity m_activity;
    private String TAG = "RingtoneSuggestFragment:";
    private RecyclerView m_recyclerView;
    RingtoneAdapter m_adapter;
    /**
     * Page of the latest request; refreshData sets it before fetching, so from page 2 the next
     * bottom-of-list request is page 3, and a refresh sets it back to 1.
     */
    private int m_pageIndex = 1;
    /**
     * Set for the span of one request, from refreshData until its result is handled on the UI
     * thread; it keeps the scroll listener from overlapping requests.
     */
    private boolean m_loading = false;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;
    /**
     * Returned as the fragment's view; it wraps the inflated layout and switches among the
     * loading, success, empty and error states.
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
        // Reused when the view is rebuilt so loaded items are kept; it starts without items until
        // the first fetch returns.
        if (m_adapter == null) {
            m_adapter = new RingtoneAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);

        //快速返回顶部按钮
        m_fab_backtop = (FloatingActionButton) root.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden at once on tap; the scroll listener shows it again when the list can
                // scroll up.
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        //列表滑动监听，到了底部刷新数据，并显示/隐藏顶部按钮
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // False for direction 1 means the bottom is reached, so the next page is fetched.
                // No fetch starts while the refresh spinner is visible or another fetch is pending.
                if (!m_recyclerView.canScrollVertically(1)) {
                    if ((!m_swipeRefresh.isRefreshing()) && !m_loading) {
                        refreshData(m_pageIndex + 1, false);
                    }
                }

                // Upward scrolling is impossible only at the top, so the button appears whenever
                // there is content above.
                if (!m_recyclerView.canScrollVertically(-1)) {
                    //已经到达顶部
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                } else {
                    //未到达顶部
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }

            }
        });

        // Found after the scroll listener is attached; the listener uses it only when it fires, by
        // which time it is assigned.
        m_swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(1, true);
            }
        });

        // Created once per instance with the application context and reused, with the new layout
        // set as its success view each time.
        if(m_ContentPages == null){
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }
        m_ContentPages.setSuccessView(root);

        // Retry shows the loading state, then requests page 1 with reset so the list is replaced.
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
     * Stored on the instance, so onStart runs the first load only once per fragment instance.
     */
    boolean m_firstLoad = true;

    @Override
    public void onStart() {
        super.onStart();

        if(m_firstLoad){
            m_firstLoad = false;
            m_ContentPages.showLoadingPage();
            // m_pageIndex is still 1 on a new instance, so this loads the first page and replaces
            // the adapter contents.
            refreshData(m_pageIndex, true);
        }
    }


    /**
     * Converts the response's "data" array into RingtoneItem objects with Gson. Any exception,
     * such as a missing "data" key or malformed JSON, is printed and returns null, which
     * refreshData shows as the error page; an empty array yields an empty list.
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
     * Runs on refreshData's worker thread; the page index is passed into the suggest URL and the
     * response text goes straight to the parser.
     */
    private List<RingtoneItem> getDataList(int index) {

        String result = HttpHelper.get(UrlProvider.getRingtoneSuggest(index));
        return parseJSONWithGSON(result);
    }


    private void refreshData(final int pageindex, final boolean reset) {

        // Set before the thread starts; the worker builds the URL from the argument.
        m_pageIndex = pageindex;
        m_loading = true;

        // Fetching on a separate thread keeps the network call off the main thread; the result
        // handling is sent back to it.
        new Thread(new Runnable() {
            @Override
            public void run() {

                final List<RingtoneItem> itemList = getDataList(pageindex);

                // Views and the adapter change only on the UI thread, where m_loading is also
                // cleared, keeping it in step with the scroll listener on that thread.
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the result is checked, so an error or an empty page does
                        // not block later requests.
                        m_swipeRefresh.setRefreshing(false);
                        m_loading = false;

                        // A null list, from a failed fetch or parse, shows the error page, while a
                        // non-empty list updates the adapter and shows the list. An empty list
                        // shows the empty page only on a reset; an empty appended page leaves the
                        // list unchanged.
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
