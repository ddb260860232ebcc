/*
 * Serves a fixed list of fragments to a pager, and the page count comes only from mFragments.
 */
package cn.i4.mobile.widget.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter constructor
(fragmentManager: FragmentManager,
 private val mFragments: List<Fragment>,
 private val titles: List<String>? = null)
    : FragmentStatePagerAdapter(fragmentManager) {

    //得到每个页面
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    //每个页面的title
    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles every page title is null, and a titles list shorter than mFragments makes
        // get throw for the missing positions.
        return this.titles?.get(position)
    }

    /**
     *页面的个数
     */
    override fun getCount(): Int {
        return mFragments.size
    }
}
