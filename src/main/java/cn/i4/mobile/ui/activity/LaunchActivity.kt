/*
 * Plays the splash animation while asking for storage permissions, then opens MainActivity once
 * the animation has ended and a granted permission result has arrived. The isPermission and
 * isAnimEnd flags are shared by the two callbacks, and whichever event comes second calls
 * goToMainDoing, so those two events may arrive in either order. A launch intent whose id extra is
 * 103 goes straight to MainActivity with its extras. On the first granted run it seeds local data
 * before leaving.
 */
package cn.i4.mobile.ui.activity

import android.Manifest
import android.animation.Animator
import android.content.Intent
import cn.i4.mobile.MainActivity
import cn.i4.mobile.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.original.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.original.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.original.utils.point.DevicesEvent
import cn.i4.mobile.databinding.SplashActivityBinding
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.orhanobut.hawk.Hawk
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LaunchActivity : BaseActivity<BaseViewModel, SplashActivityBinding>() {
    private var isPermission: Boolean = false
    private var isAnimEnd: Boolean = false
    private var isPermissionResult: Boolean = false

    /**
     * Left empty so the back key cannot close the splash screen.
     */
    override fun onBackKeyDown() {
        //不响应返回键
    }

    override fun initData() {
        DevicesEvent.sendAppEveryDayFlowEventLogRequest()
        DevicesEvent.sendHeartbeat10SecondEventLogRequest()
        externalIntentData()
        getPermission().apply {
            priorityState = PermissionI4.PriorityState.ALL_FORCIBLY
            addPermissionRequests(
                this@LaunchActivity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) { isPermission = it
                isPermissionResult = true
                // The animation has already ended, so this result is the second event and decides
                // what happens next. When permission is denied, goToMainDoing just finishes.
                if (isAnimEnd) {
                    goToMainDoing()
                    DevicesEvent.sendThrowableEventLogRequest()
                }
            }
        }
        findViewById<LottieAnimationView>(R.id.splash_lottie)!!.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimEnd = true
                // Navigates from here only when a permission result was already recorded.
                if (isPermissionResult) {
                    goToMainDoing()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.splash_activity
    }

    private fun goToMainDoing(){
        if (isPermission) {

            // The Hawk flag defaults to false, so the two seeding calls run once per install. The
            // flag is stored only after both calls return.
            if (!Hawk.get("FirstStartApp", false)) {
                downloadViewModel.firstInsertALocalPicture()
                downloadViewModel.firstInsertALocalAudio()
                Hawk.put("FirstStartApp", true)
            }

            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        } else {
            finish()
        }
    }

    private fun externalIntentData() {
        intent?.let { intent ->
            val id = intent.getIntExtra("id", -1)

            when (id) {
                // An id of 103 forwards every original extra to MainActivity and closes the
                // splash. Any other id, or the -1 default when the extra is absent, skips this
                // branch.
                103 -> {
                    Intent(this, MainActivity::class.java).apply {
                        putExtras(this@LaunchActivity.intent)
                        ActivityUtils.startActivity(this)
                        finish()
                    }
                }
            }
        }
    }
}
