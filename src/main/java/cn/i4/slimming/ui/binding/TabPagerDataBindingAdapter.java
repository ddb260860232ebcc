/*
 * Binding adapters that link a TabLayout to a ViewPager and report tab selection. initTabAndPage
 * reads the titles of the tabs declared on the layout, finds the pager by id in the same view
 * hierarchy, and gives it one page per tab. tabSelectedListener posts each selected tab index on
 * LiveDataBus under "slimming_data_tab_recycle".
 */
package cn.i4.slimming.ui.binding;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.adapter.CommonViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabPagerDataBindingAdapter {

    @BindingAdapter("initTabAndPage")
    public static void initTabAndPage(final TabLayout tabLayout, final boolean data) {
        int count = tabLayout.getTabCount();
        String[] titles = new String[count];
        // A tab with no text leaves a null entry, so the title array always has one slot per tab.
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getText() != null) {
                titles[i] = tab.getText().toString();
            }
        }
        // The pager is searched from the root view, so it needs the id view_pager in the same
        // window hierarchy. If it is not found, nothing is wired.
        ViewPager viewPager = tabLayout.getRootView().findViewById(R.id.view_pager);
        if (viewPager != null) {
            viewPager.setAdapter(new CommonViewPagerAdapter(count, false, titles));
            // setupWithViewPager rebuilds the tabs from the adapter's page titles, which is why
            // the titles are read before this call.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @BindingAdapter("tabSelectedListener")
    public static void tabSelectedListener(final TabLayout tabLayout, final boolean b) {
        // Only selection is reported; the unselect and reselect callbacks do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LiveDataBus.get().addObserverLifecycle(false)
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
