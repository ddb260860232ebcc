/*
 * Pager adapter over the pages a ViewPager already holds as its child views (declared in the
 * layout): page i is the pager's child i, titled by titles[i]. With enableDestroyItem false pages
 * leaving the offscreen range stay attached.
 */
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class CommonViewPagerAdapter extends PagerAdapter {
    private final int count;
    private final boolean enableDestroyItem;
    private final String[] titles;
    private View[] pages;

    public CommonViewPagerAdapter(int count, boolean enableDestroyItem, String... titles) {
        this.count = count;
        this.enableDestroyItem = enableDestroyItem;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (pages == null) {
            pages = new View[container.getChildCount()];
            for (int i = 0; i < pages.length; i++) {
                pages[i] = container.getChildAt(i);
            }
        }
        View page = pages[position];
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (enableDestroyItem) {
            container.removeView((View) object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
