/*
 * Extension helpers that attach a FragmentStateAdapter to a ViewPager2 and return the same pager
 * for chaining. init pages through a caller-owned list of fragments hosted by a parent fragment.
 * initMain builds four fixed tabs hosted by an activity, resolving each one from a route path
 * through navigation().
 */
package cn.i4.mobile.utils.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.i4.mobile.commonsdk.app.ext.navigation

/**
 * Viewpager 扩展函数，方便调用
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter reads the list on every call, so the list's size and order define the pages.
    // createFragment hands back the stored instance rather than building a new one.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

fun ViewPager2.initMain(activity: FragmentActivity): ViewPager2 {
    this.isUserInputEnabled = true
    // With four pages and a limit of 4, every tab stays attached once it has been created.
    this.offscreenPageLimit = 4
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment
            when (position) {
                0 -> {
                    fragment = "/home/HomeFragment".navigation() as Fragment
                }
                1 -> {
                    fragment = "/ring/RingFragment".navigation() as Fragment
                }
                2 -> {
                    fragment = "/wallpaper/WallpaperFragment".navigation() as Fragment
                }
                3 -> {
                    fragment = "/my/MyFragment".navigation() as Fragment
                }
                else -> {
                    fragment = "/home/HomeFragment".navigation() as Fragment
                }
            }
            return fragment
        }
    }
    return this
}
