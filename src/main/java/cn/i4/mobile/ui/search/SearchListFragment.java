/*
 * Lists search suggestions in a ListView and reports the chosen name to the host. The adapter is
 * built over m_itemList. updateListData swaps in a duplicate-free copy of each new list and hands
 * that same list to the adapter, so the click handler's position lookup in m_itemList matches what
 * is on screen. The host must be a SearchActivity, cast in onCreateView, and must also implement
 * FragmentListener, checked in onAttach.
 */
package cn.i4.mobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.i4.mobile.R;
import cn.i4.mobile.adapter.SearchListAdapter;
import cn.i4.mobile.dataclass.SearchListItem;
import cn.i4.mobile.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchListFragment extends Fragment {

    /**
     * Starts as the list the adapter is constructed with and is later replaced by each
     * deduplicated list.
     */
    private List<SearchListItem> m_itemList = new ArrayList<>();

    private SearchActivity   m_activity;
    private SearchListAdapter m_adapter;
    private FragmentListener m_FragmentListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_activity = (SearchActivity) getActivity();
        m_adapter = new SearchListAdapter(m_activity, R.layout.item_search_list, m_itemList);
        View v = inflater.inflate(R.layout.fragment_search_list, container, false);
        ListView lv_list = (ListView) v.findViewById(R.id.lv_list);
        lv_list.setAdapter(m_adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes m_itemList, which updateListData keeps identical to the
                // adapter's data.
                SearchListItem item = m_itemList.get(position);
                m_FragmentListener.onFragmentData(item.getM_name());
            }
        });

        return v;
    }

    // 去除重复数据
    private static List<SearchListItem> getRemoveList(List<SearchListItem> oldList) {
        //创建一个HashSet 也可以是其他的集合
        Set<SearchListItem> personSet = new HashSet<>();
        //把去掉重复以后的元素放到这个list里
        List<SearchListItem> newList = new ArrayList<>();
        // Keeps the first occurrence of each item in its original order, with duplicates judged by
        // SearchListItem's equals and hashCode. For example, [A, B, A, C] becomes [A, B, C]. A
        // null input list throws here.
        for (SearchListItem str : oldList) {
            //如果这个set集合的add方法 如果存在这个“Str” 就会返回false 那么！就不会进到这个if里面来
            if (personSet.add(str)) {
                //把去除了重复的元素插入新的List中
                newList.add(str);
            }
        }
        return newList;
    }

    public void updateListData(List<SearchListItem> newItemList) {
        // Empties the previous list object, which is the one the adapter received at creation,
        // before the field is pointed at the new copy.
        m_itemList.clear();
        m_itemList = getRemoveList(newItemList);

        // The adapter and m_itemList now share the deduplicated list, and the view is then
        // refreshed.
        m_adapter.updateListData(m_itemList);
        m_adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without the callback is rejected at attach time instead of failing on the first
        // item click.
        if (context instanceof FragmentListener) {
            m_FragmentListener = (FragmentListener) context;
        } else {
            throw new IllegalArgumentException("Activity must implements FragmentListener");
        }
    }

    public interface FragmentListener {
        void onFragmentData(Object obj);
    }
}
