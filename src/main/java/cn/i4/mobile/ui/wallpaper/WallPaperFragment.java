/*
 * Hosts five wallpaper list pages in a ViewPager, kept in step with a TabsView header. Tab clicks
 * move the pager and page swipes move the tab highlight. Both paths write the static
 * m_CurrentSelect, which onResume uses to restore the page and getCurrentSelect maps to a numeric
 * code for callers. MyAdapter supplies one fixed fragment instance per position.
 */
package cn.i4.mobile.ui.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.TabsView;

public class WallPaperFragment extends Fragment
{
    private MainActivity m_activity;
    private ViewPager m_viewPager;
    private MyAdapter m_adapter;
    private TabsView m_tabs;

    //Current Tab ID
    private static int m_CurrentSelect = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        m_viewPager = (ViewPager)view.findViewById(R.id.wallpaper_viewpager);
        m_tabs = (TabsView)view.findViewById(R.id.tabslayout);

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        m_adapter = new MyAdapter(getChildFragmentManager());

        // The titles follow the order of MyAdapter.getItem positions 0 to 4, because tab index and
        // page index are used interchangeably.
        m_tabs.setTabs("推荐", "排行", "最新", "专题", "分类");
        m_tabs.setOnTabsItemClickListener(new TabsView.OnTabsItemClickListener()
        {
            @Override
            public void onClick(View view, int position)
            {
                m_viewPager.setCurrentItem(position, true);
                // Stored here as well as in onPageSelected, so the value is current even before
                // the page-change callback fires.
                m_CurrentSelect = position;
            }
        });


        // With five pages, a limit of 5 creates and keeps every page attached, so switching tabs
        // does not tear down and reload the lists.
        m_viewPager.setOffscreenPageLimit(5);
        m_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Passing true moves the tab highlight to match the page that was swiped to.
                m_tabs.setCurrentTab(position, true);
                m_CurrentSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        m_viewPager.setAdapter(m_adapter);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        m_activity = (MainActivity)getActivity();
        // m_CurrentSelect is static, so it survives recreation of this fragment and puts the pager
        // back on the last chosen page.
        m_viewPager.setCurrentItem(m_CurrentSelect);
    }

    public static int getCurrentSelect()
    {
        // Maps the tab index to a code: 0 gives 20000, 1 gives 20001, and so on up to 4 giving
        // 20004. Any other index falls to default and keeps 20000.
        int cmd = 20000;     //默认为推荐
        switch (m_CurrentSelect)
        {
            case 0:
                cmd = 20000;     //推荐
                break;

            case 1:
                cmd = 20001;     //排行
                break;

            case 2:
                cmd = 20002;     //最新
                break;

            case 3:
                cmd = 20003;     //专题
                break;

            case 4:
                cmd = 20004;     //分类
                break;

            default:
                break;
        }

        return cmd;
    }

    class MyAdapter extends FragmentPagerAdapter
    {
        /**
         * Each page fragment is created once with the adapter, and getItem returns that same
         * instance for its position.
         */
        private SuggestFragment mSuggestFrag = new SuggestFragment();
        private SortFragment mSortFrag = new SortFragment();
        private NewestFragment mNewestFrag = new NewestFragment();
        private SubjectFragment mSubjectFrag = new SubjectFragment();
        private ClassifyFragment mClassifyFrag = new ClassifyFragment();

        public MyAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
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

                // Positions outside 0 to 4 fall back to the first page's fragment; getCount keeps
                // ViewPager from asking for them.
                default:
                    return mSuggestFrag;
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container)
        {
            super.finishUpdate(container);
        }

        @Override
        public int getCount()
        {
            // Matches the five tab titles and the five getItem cases; all three must change
            // together.
            return 5;
        }
    }
}
