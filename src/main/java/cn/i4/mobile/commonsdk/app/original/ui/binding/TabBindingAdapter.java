/*
 * Data-binding adapters for a tab bar of MeasureRadioButton views and a ViewPager2. Two adapters
 * forward a flag or a dp top margin to a button. The third switches swiping on or off on every
 * binding and, only while the pager has no adapter, attaches a FragmentStateAdapter that serves
 * pages from the fragment list it holds.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.mobile.commonsdk.app.original.ui.view.MeasureRadioButton;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class TabBindingAdapter {

    @BindingAdapter(value = "drawableButton")
    public static void setTabIsDrawable(MeasureRadioButton radioButton, boolean drawable) {
        radioButton.setDrawable(drawable);
    }

    @BindingAdapter(value = {"topIcon"}, requireAll = false)
    public static void setTabDrawableTopImages(MeasureRadioButton radioButton,
                                               int topIcon) {


        // The button's layout params must be MarginLayoutParams or the cast fails. topIcon is a dp
        // value used as the top margin, e.g. 6 gives 6dp, and left, right and bottom margins are
        // reset to 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) radioButton.getLayoutParams();
        layoutParams.setMargins(0, ResUtils.dp2px(topIcon), 0, 0);
        // Reassigning the params makes the view request a new layout so the margin takes effect.
        radioButton.setLayoutParams(layoutParams);
    }


    @BindingAdapter(value = {"userInput"}, requireAll = false)
    public static void setTabViewPagerAdapter(ViewPager2 viewPager2,
                                              boolean userInput) {


        viewPager2.setUserInputEnabled(userInput);


        // Rebinding userInput only toggles swiping; the adapter is created once. The view's
        // context must be a FragmentActivity or the cast throws, and the list starts empty, so
        // this adapter reports zero pages.
        if (viewPager2.getAdapter() == null) {
            List<Fragment> tabIndexes = new ArrayList<>();

            ViewPager2Adapter pager2Adapter = new ViewPager2Adapter((FragmentActivity) viewPager2.getContext(), tabIndexes);

            viewPager2.setAdapter(pager2Adapter);
        }

    }


    /**
     * Serves pages from a fragment list it keeps by reference; createFragment hands back the
     * instance already stored at that position, and the page count is the list size.
     */
    public static class ViewPager2Adapter extends FragmentStateAdapter {

        private List<Fragment> tabIndexes;

        public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> tabIndexes) {
            super(fragmentActivity);
            this.tabIndexes = tabIndexes;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // position must be below the list size, or List.get throws IndexOutOfBoundsException.
            return tabIndexes.get(position);
        }

        @Override
        public int getItemCount() {
            return tabIndexes.size();
        }
    }

}
