package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.user_compose_component.ui.LandingNativeInterface
import com.fenvitix.user_compose_component.ui.WebAppInterface
import com.mileren.newton.Newton
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The landing and the debug screen's local login: the app's web view pages, their bridges signing the user in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LandingTest {
    private fun started(): MainActivity = (AppRun.launch() as MainActivity).also { activity ->
        AppRun.click(activity, "Not now")
        if (AppRun.texts(activity).contains("Confirm")) AppRun.click(activity, "Confirm")
    }

    private fun route(activity: MainActivity) = activity.viewModel.activityNavController.currentDestination?.route

    @Test
    fun landingPageOpensAndASessionFromItsBridgeSignsIn() {
        val activity = started()
        assertNull(activity.viewModel.user)
        activity.viewModel.navigateWithAction(null, PageType.LANDING, "https://games.example/subscribe?offer=1")
        val page = AppRun.loadedPage(activity)
        assertEquals("https://games.example/native-subscribe?offer=1", shadowOf(page).lastLoadedUrl)

        // a bridge's calls come on a thread of its own
        thread {
            (shadowOf(page).getJavascriptInterface("LandingNative") as LandingNativeInterface)
                .passingData("""{"type":"api","nativeEvent":"login_msisdn","contentId":"1001","transientToken":"${Newton.TEST_SESSION}"}""")
        }.join()
        AppRun.settle(activity)
        assertNotNull(activity.viewModel.user)
        assertEquals("Home", route(activity))
    }

    @Test
    fun debugLocalLoginPageSignsIn() {
        val activity = started()
        activity.viewModel.navigateToPage(EnumScreen.DebugLocalLogin)
        val page = AppRun.loadedPage(activity)
        assertEquals("https://games.example/locallogin", shadowOf(page).lastLoadedUrl)

        (shadowOf(page).getJavascriptInterface("Android") as WebAppInterface).loginSuccess(Newton.TEST_SESSION)
        AppRun.settle(activity)
        assertNotNull(activity.viewModel.user)
        assertEquals("Home", route(activity))
    }
}
