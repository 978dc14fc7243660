package com.fenvitix.orangeplay.ui

import androidx.compose.ui.text.AnnotatedString
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.ui.model.EnumScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** The Search tab queries the search server with the type filter and opens a hit's zoom page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SearchTest {
    /** Types the query, then runs the app until the screen shows [expected] (up to 20 s). */
    private fun type(activity: MainActivity, text: String, expected: String): List<String> {
        AppRun.setText(activity, AnnotatedString(text))
        return await(activity, expected)
    }

    private fun await(activity: MainActivity, expected: String): List<String> {
        repeat(100) {
            if (expected in AppRun.texts(activity)) return AppRun.texts(activity)
            // Compose places a lazy list's items when the window is drawn
            AppRun.screenshot(activity, "search")
            AppRun.settle(activity, 200)
        }
        return AppRun.texts(activity)
    }

    @Test
    fun searchesFiltersByTypeAndOpensAHit() {
        val activity = AppRun.launch() as MainActivity
        AppRun.click(activity, "Not now")
        if (AppRun.texts(activity).contains("Confirm")) AppRun.click(activity, "Confirm")
        AppRun.click(activity, "Search")
        assertTrue(await(activity, "Popular searches").toString(), AppRun.texts(activity).contains("Popular searches"))

        type(activity, "pass", "Games Pass")
        val texts = await(activity, "1 results \"pass\" ")
        assertTrue(texts.toString(), texts.containsAll(listOf("1 results \"pass\" ", "Games Pass")))
        assertFalse("the iOS offer is filtered out", texts.contains("Games Pass for iPhone"))

        type(activity, "zzz", "No result \"zzz\" ")
        assertTrue(await(activity, "Popular searches").contains("No result \"zzz\" "))

        type(activity, "castle", "Castle Defense")
        AppRun.click(activity, "Castle Defense")
        assertEquals("GameZoom/{argument01}/{argument02}", activity.viewModel.activityNavController.currentDestination?.route)
        assertTrue(AppRun.texts(activity).contains("Hold the castle against waves of raiders."))
    }

    @Test
    fun searchFirstOpenedWithoutTheServerSearchesOnceItIsBack() {
        val activity = AppRun.launch() as MainActivity
        AppRun.click(activity, "Not now")
        if (AppRun.texts(activity).contains("Confirm")) AppRun.click(activity, "Confirm")
        StandInServer.stop()
        AppRun.click(activity, "Search")
        StandInServer.start()
        activity.viewModel.navigateToPage(EnumScreen.Home)
        AppRun.settle(activity)
        AppRun.click(activity, "Search")
        val texts = type(activity, "pass", "Games Pass")
        assertTrue(texts.toString(), texts.contains("Games Pass"))
    }
}
