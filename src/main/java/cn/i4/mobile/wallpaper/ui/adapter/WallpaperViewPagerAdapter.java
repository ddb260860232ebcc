/*
 * Pager adapter whose pages are views already held by WallpaperPageBinding items (same shape as
 * the ring module's RingtoneViewPagerAdapter): each page's view and
 * title come from the binding at that position. The list is kept by reference, not copied, so
 * changes to it show up in getCount and in later page lookups.
 */
package cn.i4.mobile.wallpaper.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding;

import java.util.List;

public class WallpaperViewPagerAdapter extends PagerAdapter {
    private List<WallpaperPageBinding> bindings;
    /**
     * en: Whether to destroy the View cn: 是否销毁View
     */
    private boolean enableDestroyItem = true;

    public WallpaperViewPagerAdapter(List<WallpaperPageBinding> bindings) {
        this.bindings = bindings;
    }

    public WallpaperViewPagerAdapter(List<WallpaperPageBinding> bindings, boolean enableDestroyItem) {
        this.bindings = bindings;
        this.enableDestroyItem = enableDestroyItem;
    }

    @Override
    public int getCount() {
        return bindings.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are the views themselves, and instantiateItem returns the view as its key, so
        // identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        Logger.d("instantiateItem current >>>> " + position);

        // The binding owns the view and hands back the same instance each time; a page kept with
        // enableDestroyItem false is still in the container and is not added again.
        View view = bindings.get(position).getChildView();
        if (view.getParent() != container) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Logger.d("destroyItem current >>>> " + position % bindings.size());

        // With enableDestroyItem false, pages leaving the offscreen range stay attached to the
        // container instead of being removed.
        if (enableDestroyItem) {
            container.removeView((View) object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return bindings.get(position).getTitleText();
    }
}
