// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator); not the real library, written
// from this project's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One title in the navigator; told when it becomes selected or is scrolled towards/away from. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
