/*
 * Reading a screen's start extras. Written by the virtualapp part (its favourites/history screen
 * reads "isCollect" this way).
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The boolean extra of the intent that started this activity; false when it is absent.
 */
fun Activity.getExtrasBoolean(key: String): Boolean = intent.getBooleanExtra(key, false)

/**
 * An activity property read from the start intent's extras under key, or default when absent.
 * A value assigned to the property replaces the extra from then on.
 */
fun <T> extraAct(key: String, default: T): ReadWriteProperty<Activity, T> =
    object : ReadWriteProperty<Activity, T> {
        private var assigned = false
        private var value: T = default

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            if (assigned) value else (thisRef.intent?.extras?.get(key) as? T) ?: default

        override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
            this.value = value
            assigned = true
        }
    }

/**
 * Puts each pair into this intent's extras (the value types a Bundle holds) and returns it.
 */
fun Intent.putExtrasParams(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))
