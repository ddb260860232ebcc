/*
 * Hosts a wallpaper results page and a ringtone results page as child fragments and shows one at a
 * time. initView finds both children by id in the child fragment manager after the layout is
 * inflated. Each public update method pushes data into its child, then hides the other page and
 * shows this one, so the most recent update decides which page is visible.
 */
package cn.i4.mobile.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.RingtoneItem;
import cn.i4.mobile.dataclass.WallpaperItem;

import java.util.List;

public class SearchResultFragment extends Fragment {

  private FragmentManager m_frManager;
  private SearchResultWeallpaperFragment m_fmWallpaper;
  private SearchResultRingtoneFragment m_fmRingtone;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_result, container, false);
    initView();
    return view;
  }

  private void initView() {
    m_frManager = getChildFragmentManager();
    // Both lookups must succeed before any update call, because the update and show paths
    // dereference both children.
    m_fmWallpaper = (SearchResultWeallpaperFragment) m_frManager.findFragmentById(R.id.fm_wallpaper_result);
    m_fmRingtone = (SearchResultRingtoneFragment) m_frManager.findFragmentById(R.id.fm_ringtone_result);
  }


  /**
   * Committing with state loss allowed lets the switch go through even after the host's state has
   * been saved, where a plain commit would throw.
   */
  private void showWallpaperPage() {
    m_frManager
        .beginTransaction()
        .hide(m_fmRingtone)
        .show(m_fmWallpaper)
        .commitAllowingStateLoss();
  }

  private void showRingtonePage() {
    m_frManager
        .beginTransaction()
        .hide(m_fmWallpaper)
        .show(m_fmRingtone)
        .commitAllowingStateLoss();
  }

  /**
   * Fills the data first, then switches pages. The commit applies the switch asynchronously, after
   * this method returns.
   */
  public void updateWallpaper(List<WallpaperItem> newList) {
    m_fmWallpaper.updateData(newList);
    showWallpaperPage();
  }

  /**
   * Same order as updateWallpaper: the ringtone list is filled before its page is shown.
   */
  public void updateRingtone(List<RingtoneItem> newList) {
    m_fmRingtone.updateData(newList);
    showRingtonePage();
  }
}
