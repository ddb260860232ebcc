/*
 * Builds the options Bundle for starting an activity with a shared-element scene transition,
 * pairing each view with its transition name.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle
import android.util.Pair
import android.view.View

object ActivityAnimation {

    /**
     * 共享元素动画
     *
     */
    fun makeSceneStartActivity(activity: Activity?, vararg pairs: Pair<View, String>): Bundle {
        return ActivityOptions.makeSceneTransitionAnimation(activity, *pairs).toBundle()
    }
}
