/*
 * Hosts five ringtone list pages in a ViewPager under a row of tabs, keeping the tab strip and the
 * pager on the same page. A tab click moves the pager and a swipe moves the tab highlight; both
 * record the index in the static m_CurrentSelect. onResume uses that index to restore the page,
 * and getCurrentSelect turns it into an event id. MyAdapter supplies the five child fragments in
 * the same order as the tab labels.
 */
package cn.i4.mobile.ui.ringtone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.LoadingPage;
import cn.i4.mobile.customs.TabsView;

/**
 * @Description 铃声fragment
 */
public class RingtoneFragment extends Fragment {

    private ViewPager    m_viewPager;
    private MainActivity m_activity;
    private MyAdapter m_adapter;
    private        TabsView        m_tabs;
    /**
     * Static, so the last selected page is shared by every instance and survives the fragment
     * being rebuilt.
     */
    private static int             m_CurrentSelect = 0;
    LoadingPage                    m_ContentPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ringtone, container, false);
        m_viewPager = (ViewPager) view.findViewById(R.id.ringtone_viewpager);
        m_tabs = (TabsView) view.findViewById(R.id.tabslayout);
        // Uses the child fragment manager, so the pages are nested in this fragment's lifecycle.
        m_adapter = new MyAdapter(getChildFragmentManager());
        // Five labels; their order must match the positions in getItem and the count in getCount.
        m_tabs.setTabs("推荐", "排行", "最新", "专题", "分类");
        m_tabs.setOnTabsItemClickListener(new TabsView.OnTabsItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                m_viewPager.setCurrentItem(position, true);
                m_CurrentSelect = position;
            }
        });
        // A limit of 4 on each side of the current page keeps all five pages alive, so swiping
        // neither destroys them nor reloads their data.
        m_viewPager.setOffscreenPageLimit(4);
        m_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the page changes by swipe or by
                // setCurrentItem.
                m_tabs.setCurrentTab(position, true);
                m_CurrentSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        m_viewPager.setAdapter(m_adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        m_activity = (MainActivity) getActivity();
        // Restores the page chosen last, even one chosen in an earlier instance, because
        // m_CurrentSelect is static.
        m_viewPager.setCurrentItem(m_CurrentSelect);
    }

    /**
     * Returns an event id, not the index: pages 0 to 4 map to 20005 to 20009, and any other value
     * keeps the starting 20005. For example, with index 3 selected it returns 20008.
     */
    public static int getCurrentSelect() {

        // 推荐
        int eventId = 20005;
        switch (m_CurrentSelect) {
            default:

                break;
            case 0: {
                eventId = 20005;
            }
            break;
            case 1: {
                eventId = 20006;
            }
            break;
            case 2: {
                eventId = 20007;
            }
            break;
            case 3: {
                eventId = 20008;
            }
            break;
            case 4: {
                eventId = 20009;
            }
            break;
        }
        return eventId;
    }

    /**
     * The five page fragments are created with the adapter, so each onCreateView makes a new set;
     * FragmentPagerAdapter only calls getItem for a page its fragment manager does not already
     * hold.
     */
    class MyAdapter extends FragmentPagerAdapter {

        // 推荐
        private RingtoneSuggestFragment mSuggestFrag = new RingtoneSuggestFragment();
        // 排行
        private RingtoneSortFragment    mSortFrag    = new RingtoneSortFragment();
        // 最新
        private RingtoneNewestFragment mNewestFrag = new RingtoneNewestFragment();
        // 专题
        private RingtoneSubjectFragment mSubjectFrag = new RingtoneSubjectFragment();
        // 分类
        private RingtoneClassifyFragment mClassifyFrag = new RingtoneClassifyFragment();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only prints to standard output; the base class does the actual removal.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);

        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                // Out-of-range positions fall through to the suggestion page.
                default:
                case 0:
                    return mSuggestFrag;
                case 1:
                    return mSortFrag;
                case 2:
                    return mNewestFrag;
                case 3:
                    return mSubjectFrag;
                case 4:
                    return mClassifyFrag;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public int getCount() {
            // Must match the five tabs and the five cases in getItem.
            return 5;
        }
    }
}
