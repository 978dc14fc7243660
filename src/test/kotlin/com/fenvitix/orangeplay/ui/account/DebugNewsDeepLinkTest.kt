package com.fenvitix.orangeplay.ui.account

import android.content.Intent
import android.net.Uri
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.ui.MainActivity
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The debug screen from the top bar, the News and Notification screens, a deep link to a game. */
@RunWith(RobolectricTestRunner::class)
class DebugNewsDeepLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun longPressOnTheAppNameOpensTheDebugScreen() {
        val activity = AccountRun.launch()
        AccountRun.longPress(activity, "Orange Play")
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).contains("Debug"))
        AccountRun.toggle(activity)
        assertTrue(runBlocking { PrefsDataStore.isDebugDictionaryKeyVisible(app).first() })
    }

    @Test
    fun newsAndNotificationScreens() {
        val activity = AccountRun.launch() as MainActivity
        activity.viewModel.navigateToPage(EnumScreen.News)
        AppRun.settle(activity)
        assertTrue(AppRun.texts(activity).contains("News"))
        activity.viewModel.navigateToPage(EnumScreen.Notification)
        AppRun.settle(activity)
        assertTrue(AppRun.texts(activity).contains("Notification"))
    }

    @Test
    fun aViewIntentOpensTheGameZoom() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.play.example/GameZoom/1001/false")).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.targetActivity ?: target.name)
        val activity = AccountRun.launch(intent.setClassName(app, MainActivity::class.java.name))
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).contains("Galaxy Racer"))
    }
}
