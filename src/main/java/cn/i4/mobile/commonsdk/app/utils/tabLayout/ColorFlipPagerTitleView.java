/*
 * Tab title of the ring and wallpaper tab strips: a SimplePagerTitleView whose colour flips from
 * normal to selected (and back) halfway through a swipe, instead of only on selection.
 */
package cn.i4.mobile.commonsdk.app.utils.tabLayout;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private float mChangePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(leavePercent >= mChangePercent ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= mChangePercent ? mSelectedColor : mNormalColor);
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }
}
