/*
 * The application: app-scoped view models come from JetpackMvvm's BaseApp (through AppContext, the
 * application the older modules cast to), and onCreate sets up the
 * libraries every screen relies on (utilcode's Utils, Hawk storage, the ARouter route table, LoadSir
 * page states, AutoSize) and registers the activity hooks shared by all screens.
 */
package cn.i4.mobile

import cn.i4.mobile.commonsdk.app.core.ActivityLifecycleCallbacksImpl
import cn.i4.mobile.commonsdk.app.view.loadCallBack.EmptyCallback
import cn.i4.mobile.commonsdk.app.view.loadCallBack.ErrorCallback
import cn.i4.mobile.commonsdk.app.view.loadCallBack.LoadingCallback
import cn.i4.mobile.commonsdk.app.view.loadCallBack.SearchEmptyCallback
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.orhanobut.hawk.Hawk
import cn.i4.basics.app.AppContext

class App : AppContext() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        Hawk.init(this).build()
        // ARouter's own services (interceptors, autowiring) go in ahead of init, which looks them up:
        // its scan of the installed dex files for generated tables finds none outside an APK.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        RouteTable.register(ARouter.getInstance())
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(SearchEmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
    }
}
