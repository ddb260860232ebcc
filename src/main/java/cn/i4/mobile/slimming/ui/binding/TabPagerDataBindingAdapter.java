/*
 * Connects a TabLayout to the ViewPager with id view_pager in the same view hierarchy and reports
 * tab selections over LiveDataBus. initTabAndPage reads the titles of the tabs declared on the
 * layout, gives the pager one page per tab and links the two. tabSelectedListener posts each
 * selected position under "slimming_data_tab_recycle".
 */
package cn.i4.mobile.slimming.ui.binding;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.CommonViewPagerAdapter;
import cn.i4.mobile.slimming.R;

import com.google.android.material.tabs.TabLayout;

public class TabPagerDataBindingAdapter {
    @BindingAdapter(value = {"initTabAndPage"})
    public static void initTabAndPage(TabLayout tabLayout, boolean initTabAndPage) {
        int tabCount = tabLayout.getTabCount();
        // Titles are copied before setupWithViewPager, which clears the tabs and rebuilds them
        // from the adapter's page titles; a tab with no text leaves a null entry.
        String[] tabTitles = new String[tabCount];
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getText() != null)
                tabTitles[i] = tab.getText().toString();
        }
        ViewPager viewPager = tabLayout.getRootView().findViewById(R.id.view_pager);
        // With no pager in the root view nothing is wired and the declared tabs stay as they are.
        if (viewPager != null) {
            //设置viewpager的缓存数量
            viewPager.setOffscreenPageLimit(tabCount);
            //viewpager设置适配器
            viewPager.setAdapter(new CommonViewPagerAdapter(tabCount, false, tabTitles));
            //绑定viewpager
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    @BindingAdapter(value = {"tabSelectedListener"})
    public static void tabSelectedListener(TabLayout tabLayout, boolean tabSelectedListener) {
        // Each call adds another listener; reselecting the current tab posts nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LiveDataBus.get()
                        .addObserverLifecycle(false)
                        .with("slimming_data_tab_recycle")
                        .setValue(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
