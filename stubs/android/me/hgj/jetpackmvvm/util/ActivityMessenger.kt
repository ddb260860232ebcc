// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KClass

/** Starts activities with extras given as name-to-value pairs. */
object ActivityMessenger {

    fun startActivity(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter.requireContext(), target.java).putExtras(toBundle(params)))
    }

    fun startActivity(starter: Activity, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(Intent(starter, target.java).putExtras(toBundle(params)))
    }

    private fun toBundle(params: Array<out Pair<String, Any?>>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Unsupported extra type for \"$key\": ${value.javaClass.name}")
            }
        }
        return bundle
    }
}
