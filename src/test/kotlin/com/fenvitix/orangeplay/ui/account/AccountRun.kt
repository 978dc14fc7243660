package com.fenvitix.orangeplay.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app past the first-start terms dialog (its own tests cover it) and drives the account screens. */
object AccountRun {
    fun launch(intent: Intent? = null): Activity {
        AppRun.freshPrefs()
        runBlocking { PrefsDataStore.setTermsPopupAccepted(RuntimeEnvironment.getApplication(), true) }
        // The stand-in's versioning service offers an update at start: a new user puts it off.
        return AppRun.launch(intent).also { a -> AppRun.texts(a).firstOrNull { it == "Not now" || it == "Later" }?.let { AppRun.click(a, it) } }
    }

    /** The texts of the classic views (TextView) of every window, which the Compose semantics don't hold. */
    fun viewTexts(activity: Activity): List<String> {
        return (listOf(activity.window.decorView) + AppRun.windows()).flatMap { AppRun.views(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** Taps the last element showing text: a dialog's button over the screen's own of the same text. */
    fun clickLast(activity: Activity, text: String) {
        var target: SemanticsNode? = AppRun.nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle(activity)
    }

    /** Waits (up to 20 s) until the screen shows text: a loader shows none while a page loads. */
    fun await(activity: Activity, text: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (text !in AppRun.texts(activity) && System.currentTimeMillis() < end) wait(activity, 100)
        return AppRun.texts(activity)
    }

    /** Lets the app run for millis of real time (delays on background dispatchers), then settle. */
    fun wait(activity: Activity, millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        AppRun.settle(activity)
    }

    /** Taps the index-th switch on screen. */
    fun toggle(activity: Activity, index: Int = 0) {
        AppRun.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle(activity)
    }

    /** Presses and holds the element showing text, the way a long press reaches what only listens to gestures. */
    fun longPress(activity: Activity, text: String) {
        val node = AppRun.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val at = node.boundsInWindow.center
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            .apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        // the long-press timeout runs on real time
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        AppRun.settle(activity)
    }
}
