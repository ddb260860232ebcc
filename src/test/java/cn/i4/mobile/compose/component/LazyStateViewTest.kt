/*
 * Composes LazyStateView in a Robolectric activity and drives its uiState through a snapshot
 * state. After each change it counts the Lottie animation views in the window and how often the
 * content lambda has run. The loading state shows one animation and no content. An empty list
 * shows neither, and a list with rows composes the content once.
 */
package cn.i4.mobile.compose.component

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import com.airbnb.lottie.LottieAnimationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The list state view of the Compose pieces, composed in an activity as an app screen would. */
@RunWith(RobolectricTestRunner::class)
class LazyStateViewTest {

    /**
     * Sends pending snapshot changes, then advances the main looper five times by 20 ms so the
     * recomposition and layout they schedule can run.
     */
    private fun frames() {
        Snapshot.sendApplyNotifications()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /**
     * Counts by recursion: each view adds 1 if it is a LottieAnimationView, plus the sum over its
     * children when it is a ViewGroup.
     */
    private fun lottieViews(view: View): Int =
        (if (view is LottieAnimationView) 1 else 0) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { lottieViews(group.getChildAt(it)) } } ?: 0)

    @Test
    fun loadingPlaysTheAnimationAndAListWithRowsShowsTheContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var state by mutableStateOf(LazyState.Loading)
        var contentShown = 0
        // SideEffect runs after each composition of the content slot, so contentShown counts how
        // many times the content was composed.
        activity.setContent { LazyStateView(uiState = state) { SideEffect { contentShown++ } } }
        frames()
        val decor = activity.window.decorView
        assertEquals(1, lottieViews(decor))
        assertEquals(0, contentShown)

        state = emptyList<String>().showState()
        frames()
        assertEquals(LazyState.Empty, state)
        assertEquals(0, lottieViews(decor))
        assertEquals(0, contentShown)

        state = listOf("row").showState()
        frames()
        assertEquals(1, contentShown)
    }
}
