/*
 * Displays ringtone search results in a vertical RecyclerView with a back-to-top button. The
 * adapter starts with no items and is refilled wholesale by updateData, which the parent results
 * fragment calls before it shows this page. A scroll listener keeps the button hidden while the
 * list is at its top and visible otherwise. The button's action jumps back to the first row.
 */
package cn.i4.mobile.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.utils.ViewProxy;
import cn.i4.mobile.R;
import cn.i4.mobile.adapter.RingtoneAdapter;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.ui.activity.SearchActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class SearchResultRingtoneFragment extends Fragment {

  /* tag */
  private String TAG = "SearchResultRingtoneFragment:";
  private SearchActivity m_activity;
  /* Data */
  RingtoneAdapter m_adapter;
  /* view */
  private RecyclerView m_recyclerView;
  FloatingActionButton m_fab_backtop;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_ringtone_result, container, false);

    // The host is cast to SearchActivity; here it serves only as the layout manager's context.
    m_activity = (SearchActivity) getActivity();
    m_recyclerView = view.findViewById(R.id.recycler_view);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m_activity);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    m_recyclerView.setLayoutManager(linearLayoutManager);
    // Holds no items until updateData supplies a list.
    m_adapter = new RingtoneAdapter(null);
    m_recyclerView.setAdapter(m_adapter);

    m_fab_backtop = (FloatingActionButton) view.findViewById(R.id.back_to_top);
    // Hidden at start because a fresh list sits at its top.
    m_fab_backtop.setVisibility(View.INVISIBLE);
    // The scroll-to-top action is handed to ViewProxy instead of being set directly as a click
    // listener.
    ViewProxy.moveFloatingActionButton(m_fab_backtop, (View v) -> {
      m_recyclerView.scrollToPosition(0);
    });

    m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(-1) is false only when the list cannot move further up, meaning the
        // first row is at the top. For example, after scrollToPosition(0) the next onScrolled call
        // hides the button again.
        if (!m_recyclerView.canScrollVertically(-1)) {
          m_fab_backtop.setVisibility(View.INVISIBLE);
        } else {
          m_fab_backtop.setVisibility(View.VISIBLE);
        }
      }
    });
    return view;
  }

  public void updateData(List<RingtoneItem> newList) {
    // Replaces the whole item list and redraws every row, with no diffing.
    m_adapter.setItems(newList);
    m_adapter.notifyDataSetChanged();
  }
}
