/*
 * Shows downloaded wallpapers and ringtones on two pager pages behind a tab strip, with an edit
 * mode for choosing and deleting items. onCreate wires the tabs, the ViewPager and both fragments
 * together, and forces both fragments into existence before it attaches their selection listeners,
 * so the listeners land on the instances the pager shows. The top button toggles edit mode through
 * doDelete, which turns on check boxes in both fragments, shows the bottom bar and locks the tabs.
 * The bottom buttons then act only on the fragment of the current tab. Selection changes in either
 * fragment flow back into updateBottomBar, which refreshes the select-all label and the delete
 * count.
 */
package cn.i4.mobile.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.TabsView;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.EasyLog;
import cn.i4.mobile.helper.LogIds;
import cn.i4.mobile.manager.ResourceManager;
import cn.i4.mobile.ui.download.DlRingtoneFragment;
import cn.i4.mobile.ui.download.DlWallpaperFragment;

public class MyDownloadActivity extends BaseActivity {
    private ViewPager m_viewPager;

    private MainActivity m_activity;

    private MyAdapter m_adapter;

    private TabsView m_tabs;

    /**
     * Static, so one value is shared by every instance of this activity and outlives each of them;
     * tab clicks and page scrolls update it, while updateBottomBar reads the tab strip instead.
     */
    private static int m_CurrentSelect = 0;

    /**
     * Its label serves as the edit-mode flag that doDelete checks and flips.
     */
    private Button m_btnTopDelete;

    /**
     * Bottom bar holding select-all and delete; doDelete shows it when entering edit mode and
     * hides it when leaving.
     */
    private LinearLayout m_bottomLayout;
    private Button btnBottomSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);

        OnClick onClick = new OnClick();

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的下载");

        ImageButton btnBack = (ImageButton) findViewById(R.id.btn_back);
        btnBack.setOnClickListener(onClick);

        Button btnOp = (Button) findViewById(R.id.btn_op);
        btnOp.setVisibility(View.VISIBLE);
        btnOp.setText("删除");
        btnOp.setOnClickListener(onClick);
        m_btnTopDelete = btnOp;

        m_tabs = findViewById(R.id.tabslayout);
        // Tab 0 is wallpapers and tab 1 is ringtones, the same order as the adapter's pages;
        // updateBottomBar and the bottom actions rely on this pairing.
        m_tabs.setTabs("壁纸", "铃声");

        m_tabs.setOnTabsItemClickListener(new TabsView.OnTabsItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                m_viewPager.setCurrentItem(index, true);
                m_CurrentSelect = index;
                updateBottomBar(-1);
            }
        });

        m_viewPager = findViewById(R.id.wallpaper_viewpager);
        // A limit of 1 with only two pages keeps both fragments alive, so a swipe does not drop
        // the other page's selection.
        m_viewPager.setOffscreenPageLimit(1);
        m_adapter = new MyAdapter(getSupportFragmentManager());
        m_viewPager.setAdapter(m_adapter);
        // Creating both pages in one startUpdate/finishUpdate pass runs instantiateItem for each
        // position before setItemSelectedChanged is called below, so fmPaper and fmRing already
        // hold the fragments the pager uses.
        m_adapter.startUpdate(m_viewPager);
        m_adapter.instantiateItem(m_viewPager, 0);
        m_adapter.instantiateItem(m_viewPager, 1);
        m_adapter.finishUpdate(m_viewPager);

        m_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires during a swipe, not only when it settles, so the tab
                // highlight follows the drag; the bottom bar is refreshed only while edit mode
                // shows it.
                m_tabs.setCurrentTab(position, true);

                m_CurrentSelect = position;
                if (m_bottomLayout.getVisibility() == View.VISIBLE)
                    updateBottomBar(-1);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both fragments report their new selection count here, so the delete label changes as
        // boxes are ticked; the ringtone fragment takes the listener type declared by
        // DlWallpaperFragment.
        m_adapter.fmPaper.setItemSelectedChanged(new DlWallpaperFragment.OnItemSelectedChangedListener() {
            @Override
            public void onItemSelectedChanged(int selectedCount) {
                updateBottomBar(selectedCount);
            }
        });

        m_adapter.fmRing.setItemSelectedChanged(new DlWallpaperFragment.OnItemSelectedChangedListener() {
            @Override
            public void onItemSelectedChanged(int selectedCount) {
                updateBottomBar(selectedCount);
            }
        });

        m_bottomLayout = findViewById(R.id.layoutBottom);
        btnBottomSelectAll = findViewById(R.id.btnSelectAll);
        btnBottomSelectAll.setOnClickListener(onClick);
        // btnOp is reused for the bottom delete button; updateBottomBar fetches that button again
        // by id rather than through this variable.
        btnOp = findViewById(R.id.btnDelete);
        btnOp.setOnClickListener(onClick);
    }

    /**
     * Refreshes the bottom bar for the fragment of the current tab. A negative selectedCount means
     * the caller has no count, so it is read from the fragment: -1 with three wallpapers ticked
     * gives a red "删除（3）", while a count of 0 gives a plain "删除" in the light-black color.
     */
    void updateBottomBar(int selectedCount) {
        int index = m_tabs.getCurrentTab();
        if (index == 0) {
            btnBottomSelectAll.setText(!m_adapter.fmPaper.isSelectedAll() ? "全选" : "取消全选");

            if (selectedCount < 0)
                selectedCount = m_adapter.fmPaper.getSelectedItemCount();

            if (selectedCount == 0) {
                Button btnDel = findViewById(R.id.btnDelete);
                btnDel.setTextColor(getResources().getColor(R.color.colorLightBlack));
                btnDel.setText("删除");
            } else {
                Button btnDel = findViewById(R.id.btnDelete);
                btnDel.setTextColor(getResources().getColor(R.color.colorRed));
                btnDel.setText("删除（" + selectedCount + "）");
            }

        } else {
            // The same steps for the ringtone fragment; any tab index other than 0 lands here.
            btnBottomSelectAll.setText(!m_adapter.fmRing.isSelectedAll() ? "全选" : "取消全选");

            if (selectedCount < 0)
                selectedCount = m_adapter.fmRing.getSelectedItemCount();

            if (selectedCount == 0) {
                Button btnDel = findViewById(R.id.btnDelete);
                btnDel.setTextColor(getResources().getColor(R.color.colorLightBlack));
                btnDel.setText("删除");
            } else {
                Button btnDel = findViewById(R.id.btnDelete);
                btnDel.setTextColor(getResources().getColor(R.color.colorRed));
                btnDel.setText("删除（" + selectedCount + "）");
            }
        }

    }

    /**
     * Toggles edit mode. Entering turns on check boxes in both fragments at once, shows the bottom
     * bar and disables the tab strip; leaving undoes all four steps. doBottomDelete also calls
     * this after a delete.
     */
    void doDelete() {
        if (m_btnTopDelete.getText() == "删除") {
            m_adapter.fmPaper.setCheckBoxEnable(true);
            m_adapter.fmRing.setCheckBoxEnable(true);
            m_btnTopDelete.setText("取消");
            m_bottomLayout.setVisibility(View.VISIBLE);
            m_tabs.setEnabled(false);
        } else {
            m_adapter.fmPaper.setCheckBoxEnable(false);
            m_adapter.fmRing.setCheckBoxEnable(false);
            m_btnTopDelete.setText("删除");
            m_bottomLayout.setVisibility(View.GONE);
            m_tabs.setEnabled(true);
        }

    }

    /**
     * Flips select-all on the current fragment. The label comes from the state before the flip: if
     * all were selected, they are now cleared and the label offers "全选" again. updateBottomBar(-1)
     * then re-reads the state and count, so the delete label matches.
     */
    void doBottomSelectAll() {
        // 全选
        int index = m_tabs.getCurrentTab();
        if (index == 0) {
            boolean all = m_adapter.fmPaper.isSelectedAll();
            m_adapter.fmPaper.setSelectAll(!all);
            btnBottomSelectAll.setText(all ? "全选" : "取消全选");
        } else {
            boolean all = m_adapter.fmRing.isSelectedAll();
            m_adapter.fmRing.setSelectAll(!all);
            btnBottomSelectAll.setText(all ? "全选" : "取消全选");
        }

        updateBottomBar(-1);
    }

    /**
     * Deletes the selected items of the current tab. With nothing selected it shows a centered
     * toast and returns, still in edit mode; otherwise the fragment removes its selected items,
     * the media store is updated for that download folder, a click is logged and doDelete toggles
     * the edit mode.
     */
    void doBottomDelete() {
        // 删除
        if (m_tabs.getCurrentTab() == 0) {
            if (m_adapter.fmPaper.getSelectedItemCount() == 0) {
                Toast toast = Toast.makeText(this, "请先选择要删除的项目", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            m_adapter.fmPaper.setRemoveSelected();
            // Runs after setRemoveSelected and acts on the whole wallpaper download folder, not on
            // the chosen items.
            ResourceManager.deleteMediaStore(Common.getSubDir(Common.dir_wallpaper));
            EasyLog.sendEasyClickedLog(LogIds.ANDROID_DOWNLOAD_CLICK_DELETE_WALLPAPER);
        } else {
            if (m_adapter.fmRing.getSelectedItemCount() == 0) {
                Toast toast = Toast.makeText(this, "请先选择要删除的项目", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            m_adapter.fmRing.setRemoveSelected();
            ResourceManager.deleteMediaStore(Common.getSubDir(Common.dir_ringtone));
            EasyLog.sendEasyClickedLog(LogIds.ANDROID_DOWNLOAD_CLICK_DELETE_RINGTONE);
        }
        doDelete();
    }

    // 继承 FragmentPagerAdapter
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * The adapter holds one instance of each fragment, replaced in instantiateItem by any
         * fragment the fragment manager restored. This way the listeners set in onCreate reach the
         * same objects the pager shows.
         */
        private DlWallpaperFragment fmPaper = new DlWallpaperFragment();
        private DlRingtoneFragment fmRing = new DlRingtoneFragment();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The casts rely on page 0 being the wallpaper fragment and page 1 the ringtone fragment,
         * matching getItem.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object obj = super.instantiateItem(container, position);
            if (position == 0)
                fmPaper = (DlWallpaperFragment) obj;
            else if (position == 1)
                fmRing = (DlRingtoneFragment) obj;
            return obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        /**
         * The base adapter calls this only when the fragment manager has no fragment for the page.
         * Positions outside 0..1 fall back to the wallpaper fragment, though getCount never yields
         * them.
         */
        @Override
        public Fragment getItem(int p) {
            switch (p){
                case 0:
                    return fmPaper;
                case 1:
                    return fmRing;
                default:
                    return fmPaper;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

    }

    /**
     * One listener for all four buttons, dispatched by view id; clicks from any other view are
     * ignored.
     */
    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back:
                    finish();
                    break;
                case R.id.btn_op:
                    doDelete();
                    break;
                case R.id.btnSelectAll:
                    doBottomSelectAll();
                    break;
                case R.id.btnDelete:
                    doBottomDelete();
                    break;
            }
        }
    }

    /**
     * Asks the ringtone fragment to stop its player as the activity is destroyed; the adapter
     * field points at the instance the pager showed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_adapter.fmRing.stopPlayer();
    }
}
