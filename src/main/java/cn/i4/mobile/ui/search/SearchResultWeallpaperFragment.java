/*
 * Displays wallpaper search results in a three-column grid with a back-to-top button. The adapter
 * starts empty and is refilled by updateData, which the parent results fragment calls before it
 * reveals this page. A scroll listener hides the button while the grid is at its top and shows it
 * once the grid is scrolled down. Tapping the button jumps straight to the first item without
 * animation.
 */
package cn.i4.mobile.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.R;
import cn.i4.mobile.adapter.WallpaperAdapter;
import cn.i4.mobile.customs.GridSpaceItemDecoration;
import cn.i4.mobile.dataclass.WallpaperItem;
import cn.i4.mobile.ui.activity.SearchActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class SearchResultWeallpaperFragment extends Fragment {

  /* tag */
  private String TAG = "SearchResultWeallpaperFragment:";
  private SearchActivity m_activity;
  /* Data */
  WallpaperAdapter m_adapter;
  /* view */
  private RecyclerView m_recyclerView;
  FloatingActionButton m_fab_backtop;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_wallpaper_result, container, false);

    m_activity = (SearchActivity) getActivity();
    m_recyclerView = view.findViewById(R.id.recycler_view);
    // Three columns; the spacing decoration below is built with the same value 3.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(m_activity, 3);
    m_recyclerView.setLayoutManager(gridLayoutManager);
    // The adapter starts with no items until updateData fills it.
    m_adapter = new WallpaperAdapter(null);
    m_recyclerView.setAdapter(m_adapter);
    m_recyclerView.addItemDecoration(new GridSpaceItemDecoration(3));

    m_fab_backtop = (FloatingActionButton) view.findViewById(R.id.back_to_top);
    // Starts hidden because a new grid is already at its top.
    m_fab_backtop.setVisibility(View.INVISIBLE);
    m_fab_backtop.setOnClickListener(new FloatingActionButton.OnClickListener() {
      @Override
      public void onClick(View v) {
        // scrollToPosition jumps rather than animates, and the layout pass that follows triggers
        // onScrolled, which hides the button.
        m_recyclerView.scrollToPosition(0);
      }
    });

    m_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // False only when the grid cannot scroll further up, that is, when it is at the top.
        if (!m_recyclerView.canScrollVertically(-1)) {
          m_fab_backtop.setVisibility(View.INVISIBLE);
        } else {
          m_fab_backtop.setVisibility(View.VISIBLE);
        }
      }
    });
    return view;
  }

  public void updateData(List<WallpaperItem> newList) {
    // Replaces all items and refreshes the whole grid, so callers pass the complete result list
    // each time.
    m_adapter.setItems(newList);
    m_adapter.notifyDataSetChanged();
  }
}
