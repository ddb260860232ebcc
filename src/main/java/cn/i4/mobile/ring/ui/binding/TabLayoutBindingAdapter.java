/*
 * Static helpers that find a ViewPager by the id view_pager in the same root view and link it to
 * either a TabLayout or a MagicIndicator. initTabAndPage copies the existing tab titles into a
 * CommonViewPagerAdapter and joins the tabs to the pager. initIndicatorPage builds a
 * RingtoneViewPagerAdapter from the live data's list, then a CommonNavigator whose titles and line
 * indicator come from the same list. The first time a pager is seen it also calls bind, so page
 * changes drive the indicator and post a scroll event for every tab.
 */
package cn.i4.mobile.ring.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.app.ext.MyUtilsKt;
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.CommonViewPagerAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.utils.tabLayout.ColorFlipPagerTitleView;
import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.data.paging.RingtoneBinding;
import cn.i4.mobile.ring.ui.adapter.RingtoneViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabLayoutBindingAdapter {
    /**
     * Set the slide connection between the TabLayout and the ViewPager
     */
    public static void initTabAndPage(TabLayout tabLayout, boolean autoRefresh) {
        // A tab that is missing or has no text leaves a null title, so every title still sits at
        // its tab's index.
        int tabCount = tabLayout.getTabCount();
        String[] titles = new String[tabCount];
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null || tab.getText() == null) {
                continue;
            }
            titles[i] = tab.getText().toString();
        }
        // The lookup goes through the root view, so the pager must be in the same view tree as the
        // tab layout; if it is not found, nothing is wired.
        ViewPager mViewPager = tabLayout.getRootView().findViewById(R.id.view_pager);
        if (mViewPager == null){
            return ;
        }
        // A limit equal to the tab count keeps every page alive, so switching tabs never rebuilds
        // a page.
        mViewPager.setOffscreenPageLimit(tabCount);
        mViewPager.setAdapter(new CommonViewPagerAdapter(tabCount, false, titles));
        // This runs after setAdapter so that the tabs are repopulated from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(mViewPager);
    }

    public static void initIndicatorPage(MagicIndicator magicIndicator, UnPeekLiveData<List<RingtoneBinding>> bindingsLiveData) {
        // An empty list leaves both the pager and the indicator untouched.
        if (bindingsLiveData.getValue().size() <= 0) {
            return;
        }
        List<RingtoneBinding> data = bindingsLiveData.getValue();
        ViewPager mViewPager = magicIndicator.getRootView().findViewById(R.id.view_pager);
        if (mViewPager != null) {
            try {
                // Keeps two pages on each side of the current one attached.
                mViewPager.setOffscreenPageLimit(2);
                // An exception from setting the adapter is only logged, and the navigator below is
                // still built.
                mViewPager.setAdapter(new RingtoneViewPagerAdapter(data));
            } catch (Exception e) {
                Logger.d("e >>> " + e);
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator and the pager adapter read the same list, so index i in both
                // refers to the same binding.
                return data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(data.get(index).getTitleText());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(magicIndicator.getContext().getResources().getColor(R.color.public_color_A9AFBB));
                simplePagerTitleView.setSelectedColor(magicIndicator.getContext().getResources().getColor(R.color.public_color_1A2F51));
                // Tapping a title moves the pager to that page; the lambda captures the pager that
                // was looked up above.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY makes the line exactly 16 dp wide and 3 dp high with rounded ends.
                // The accelerate and decelerate interpolators shape how its start and end edges
                // move between titles.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 10));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(magicIndicator.getContext().getResources().getColor(R.color.public_color_4B6FFF));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The pager feeds scroll and selection into the indicator. It is bound once: the list is
        // published again when the category tabs arrive, and a second bind would double the events.
        if (mViewPager != null && mViewPager.getTag(R.id.ring_pager_indicator_bound) == null) {
            mViewPager.setTag(R.id.ring_pager_indicator_bound, true);
            bind(magicIndicator, mViewPager);
        }

        // The title container is read after setNavigator, which attaches the navigator and builds
        // its layout. Dividers go only between titles, and the overridden width gives a 15 dp gap
        // between neighbours.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ColorDrawable dividerDrawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(magicIndicator.getContext(), 15);
            }
        };
        titleContainer.setDividerDrawable(dividerDrawable);
    }

    /**
     * Forwards every pager callback to the indicator so its line and title colours follow the
     * swipe. On each selection it posts the new position under the key ring_bus_template_scroll.
     * Each call adds another listener, so binding one pager twice doubles the forwarded events.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager mViewPager) {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                MyUtilsKt.addEventLiveData("ring_bus_template_scroll", position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
