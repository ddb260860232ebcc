/*
 * Shows the list of ringtone subjects, fetched whole in one request, with pull-to-refresh, a
 * bottom-of-list trigger for more data and a back-to-top button. The first load runs once per
 * fragment instance from onStart, while refresh and retry reload page 1. refreshData stores the
 * page and busy flag, then runs getDataList on a new thread and hands the result to the UI thread.
 * There it replaces or extends the adapter and picks the LoadingPage state. getDataList only goes
 * to the network for page 1, so scrolling to the bottom never adds items.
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
import cn.i4.mobile.adapter.RingtoneSubjectAdapter;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.dataclass.RingtoneSubjectItem;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.UrlProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RingtoneSubjectFragment extends Fragment {
    private MainActivity m_activity;
    private String TAG = "RingtoneSubjectFragment:";
    private RecyclerView m_recyclerView;
    RingtoneSubjectAdapter m_adapter;
    /**
     * Page most recently passed to refreshData; a pull-to-refresh or retry puts it back to 1, and
     * each bottom-of-list attempt raises it by one.
     */
    private int m_pageIndex = 1;
    /**
     * Set when a request starts and cleared on the UI thread when its result arrives; while set,
     * reaching the bottom starts nothing new.
     */
    private boolean m_loading = false;
    private SwipeRefreshLayout m_swipeRefresh;
    FloatingActionButton m_fab_backtop;
    /**
     * Wrapper returned as the fragment's view; it carries the inflated layout as the success view
     * and the loading, empty and error states.
     */
    LoadingPage         m_ContentPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.fragment_refresh_recycleview, container, false);

        m_activity = (MainActivity) getActivity();

        m_recyclerView = (RecyclerView)root.findViewById(R.id.recycler_view);
        // 设置RecyclerView布局方向为垂直布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(m_activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        m_recyclerView.setLayoutManager(layoutManager);
        // Kept across view recreation so items already loaded stay; the initial null means no
        // items until the first result arrives.
        if (m_adapter == null) {
            m_adapter = new RingtoneSubjectAdapter(null);
        }
        m_recyclerView.setAdapter(m_adapter);

        //快速返回顶部按钮
        m_fab_backtop = (FloatingActionButton) root.findViewById(R.id.back_to_top);
        m_fab_backtop.setVisibility(View.INVISIBLE);
        m_fab_backtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button right away keeps it off screen; the scroll listener shows it
                // again once the list has content above.
                m_fab_backtop.setVisibility(View.INVISIBLE);
                m_recyclerView.scrollToPosition(0);
            }
        });

        //列表滑动监听，到了底部刷新数据，并显示/隐藏顶部按钮
        m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // False for direction 1 at the bottom, and also when the whole list fits on
                // screen; either way a next-page request starts unless the refresh spinner or
                // another request is active.
                if (!m_recyclerView.canScrollVertically(1)) {
                    if ((!m_swipeRefresh.isRefreshing()) && !m_loading) {
                        refreshData(m_pageIndex + 1, false);
                    }
                }

                // Only at the very top is upward scrolling impossible, so that is the one place
                // the button is hidden.
                if (!m_recyclerView.canScrollVertically(-1)) {
                    //已经到达顶部
                    m_fab_backtop.setVisibility(View.INVISIBLE);
                } else {
                    //未到达顶部
                    m_fab_backtop.setVisibility(View.VISIBLE);
                }

            }
        });

        // Assigned after the scroll listener is registered; the listener reads it only when it
        // fires, by which point it is set.
        m_swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        m_swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        m_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(1, true);
            }
        });

        // Built once per instance with the application context and reused, with each fresh layout
        // set again as its success view.
        if(m_ContentPages == null){
            m_ContentPages = new LoadingPage(MyApplication.getContext());
        }
        m_ContentPages.setSuccessView(root);

        // Retry switches to the loading state before the page 1 request, so the error page is
        // replaced while the request runs.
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
     * An instance field, so a second onStart on the same instance skips the first load.
     */
    boolean m_firstLoad = true;

    @Override
    public void onStart() {
        super.onStart();

        if(m_firstLoad){
            m_firstLoad = false;
            // The loading state covers the list until the first result decides between success,
            // empty and error.
            m_ContentPages.showLoadingPage();
            refreshData(m_pageIndex, true);
        }
    }


    /**
     * Parses the response's "data" array into RingtoneSubjectItem objects with Gson. An exception
     * while parsing, for example from text that is not a JSON object, is printed and yields null,
     * which refreshData turns into the error page.
     */
    private List<RingtoneSubjectItem> parseJSONWithGSON(String json) {
        //通过GSON
        try {
            JSONObject jsonObject = new JSONObject(json);
            // 没有data字段时返回空列表
            boolean hasData = jsonObject.has("data");
            if(hasData){
                String jsondata = jsonObject.getJSONArray("data").toString();
                Gson gson = new Gson();
                return gson.fromJson(jsondata,new TypeToken<List<RingtoneSubjectItem>>() {}.getType());
            }else{
                return new ArrayList<RingtoneSubjectItem>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private List<RingtoneSubjectItem> getTestData(){
        List<RingtoneSubjectItem> itemList = new ArrayList<RingtoneSubjectItem>();

        for(int i = 0; i < 20; i++){
            RingtoneSubjectItem item= new RingtoneSubjectItem();
            item.setName("mmz:"+i);
            itemList.add(item);
        }

        return itemList;
    }


    /**
     * The URL takes no page number: the server sends the whole list as page 1, so later pages are
     * empty and are not requested.
     */
    private List<RingtoneSubjectItem> getDataList(int pageindex) {
        // The empty list reaches refreshData with reset false, which leaves the adapter and the
        // shown page as they are.
        if (pageindex > 1) {
            return new ArrayList<RingtoneSubjectItem>();
        }

        String result = HttpHelper.get(UrlProvider.getRingtoneSubject());
        return parseJSONWithGSON(result);
    }


    /**
     * Reset true for the first load, pull-to-refresh and retry, so the adapter contents are
     * replaced; false for the bottom-of-list trigger, so items are appended.
     */
    private void refreshData(final int pageindex, final boolean reset) {

        // The worker fetches the page of this call, not the field, which a later call may change.
        m_pageIndex = pageindex;
        m_loading = true;

        // The request runs on its own thread so the main thread is not held up by the network
        // call.
        new Thread(new Runnable() {
            @Override
            public void run() {

                final List<RingtoneSubjectItem> itemList = getDataList(pageindex);

                // Adapter and view updates must happen on the UI thread, and clearing m_loading
                // there keeps it in step with the scroll listener, which reads it on that thread.
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the result is checked, so any outcome, including failure,
                        // allows the next request.
                        m_swipeRefresh.setRefreshing(false);
                        m_loading = false;

                        // Null from a failed fetch or parse shows the error page, and a non-empty
                        // list fills the adapter and shows the list. An empty list shows the empty
                        // page only when resetting, so an empty later page changes nothing.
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
