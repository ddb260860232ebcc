/*
 * Supplies binding adapters for a tab bar built from MeasureRadioButton views and its ViewPager2.
 * One passes a drawable flag to the button, and one sets the button's top margin from a dp value.
 * The third toggles swiping on every bind and installs a list-backed FragmentStateAdapter once,
 * when the pager has none.
 */
package cn.i4.basics.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.basics.ui.view.MeasureRadioButton;
import cn.i4.basics.utils.ui.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class TabBindingAdapter {

    @BindingAdapter(value = "rbIsDrawable")
    public static void setTabIsDrawable(MeasureRadioButton radioButton,boolean isDrawable){
        radioButton.setDrawable(isDrawable);
    }

    @BindingAdapter(value = "rbDrawableMagin")
    public static void setTabDrawableTopImages(MeasureRadioButton radioButton, int margin){
        // The cast needs the parent to supply MarginLayoutParams. Left, right and bottom margins
        // are reset to 0, and the dp value is converted to pixels for the top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) radioButton.getLayoutParams();
        layoutParams.setMargins(0,ResUtils.dp2px(margin),0,0);
        // Setting the params back makes the button request a new layout with the changed margin.
        radioButton.setLayoutParams(layoutParams);
    }

    /**
     * When the pager has no adapter yet, a new adapter backed by a new empty fragment list is
     * installed, so the pager has zero pages. The view's context must be a FragmentActivity for the cast.
     */
    @BindingAdapter(value = "vpUserInpur")
    public static void setTabViewPagerAdapter(ViewPager2 viewPager2, boolean vpInput){
        // Runs on every bind, so swiping can be turned on or off later; the adapter is only
        // created once.
        viewPager2.setUserInputEnabled(vpInput);
        if (viewPager2.getAdapter() == null) {
            List<Fragment> tabIndexes = new ArrayList<>();
            viewPager2.setAdapter(new ViewPager2Adapter((FragmentActivity) viewPager2.getContext(),tabIndexes));
        }
    }

    /**
     * Serves pages straight from the list it is given. The page count is the list size, and each
     * position returns the fragment stored at that index.
     */
    public static class ViewPager2Adapter extends FragmentStateAdapter {
        private List<Fragment> tabIndexes ;
        public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> tabIndexes) {
            super(activity);
            this.tabIndexes = tabIndexes;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance at this index rather than building a new fragment.
            return tabIndexes.get(position);
        }

        @Override
        public int getItemCount() {
            return tabIndexes.size();
        }
    }


}
