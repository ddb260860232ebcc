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
    }
}
