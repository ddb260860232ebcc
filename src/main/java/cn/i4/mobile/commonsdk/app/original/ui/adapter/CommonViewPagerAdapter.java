// Written for the phone-cleaning part (cn.i4.mobile.slimming) and the other callers of this name; members as their code calls them.
package cn.i4.mobile.commonsdk.app.original.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages a ViewPager through the child views its layout already holds: page i is the pager's
 * child i, titled title[i].
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    private final int childCount;
    private final boolean enableDestroyItem;
    private final String[] title;

    public CommonViewPagerAdapter(int childCount, boolean enableDestroyItem, String... title) {
        this.childCount = childCount;
        this.enableDestroyItem = enableDestroyItem;
        this.title = title;
    }

    @Override
    public int getCount() {
        return childCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return container.getChildAt(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (enableDestroyItem) {
            container.removeView((View) object);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title == null || position >= title.length ? null : title[position];
    }
}
