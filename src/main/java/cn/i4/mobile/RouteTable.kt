/*
 * The ARouter route table for the paths of RouterHub that the code navigates to, one route group
 * per path prefix, as ARouter's annotation processor would generate them from @Route. The groups
 * are added through ARouter's public addRouteGroup, so they resolve whether or not ARouter's own
 * scan of the installed dex files finds generated tables.
 */
package cn.i4.mobile

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import cn.i4.mobile.commonsdk.app.core.RouterHub
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.fragment.HomeFragment
import cn.i4.mobile.my.ui.fragment.MyFragment
import cn.i4.mobile.ring.ui.fragment.RingFragment
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity
import cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment

object RouteTable {

    private fun group(vararg routes: Pair<String, Pair<RouteType, Class<*>>>) = IRouteGroup { atlas ->
        routes.forEach { (path, target) ->
            atlas[path] = RouteMeta.build(target.first, target.second, path,
                path.substring(1, path.indexOf('/', 1)), null, -1, Int.MIN_VALUE)
        }
    }

    fun register(router: ARouter) {
        router.addRouteGroup(group(
            RouterHub.AppGroup.APP_MAINACTIVITY to (RouteType.ACTIVITY to MainActivity::class.java)))
        router.addRouteGroup(group(
            RouterHub.HomeGroup.HOME_HomeFragment to (RouteType.FRAGMENT to HomeFragment::class.java),
            RouterHub.HomeGroup.HOME_HomeSearchActivity to (RouteType.ACTIVITY to HomeSearchActivity::class.java)))
        router.addRouteGroup(group(
            RouterHub.RingGroup.RING_RingFragment to (RouteType.FRAGMENT to RingFragment::class.java)))
        router.addRouteGroup(group(
            RouterHub.WallpaperGroup.WALLPAPER_WallpaperFragment to (RouteType.FRAGMENT to WallpaperFragment::class.java),
            RouterHub.WallpaperGroup.WALLPAPER_WallpaperDetailActivity to (RouteType.ACTIVITY to WallpaperDetailActivity::class.java)))
        router.addRouteGroup(group(
            RouterHub.MyGroup.MY_MyFragment to (RouteType.FRAGMENT to MyFragment::class.java)))
        router.addRouteGroup(group(
            RouterHub.SlimmingGroup.SlimmingActivity to (RouteType.ACTIVITY to SlimmingMainActivity::class.java),
            RouterHub.SlimmingGroup.ProcessClearActivity to (RouteType.ACTIVITY to ProcessClearActivity::class.java)))
        router.addRouteGroup(group(
            RouterHub.VappGroup.VAppHomeActivity to (RouteType.ACTIVITY to VAppHomeActivity::class.java)))
    }
}
