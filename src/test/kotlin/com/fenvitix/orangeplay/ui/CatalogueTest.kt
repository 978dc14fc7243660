package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.type.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The catalogue tabs, a list, a game's and an offer's zoom pages, the screenshot gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CatalogueTest {
    private fun route(activity: MainActivity) = activity.viewModel.activityNavController.currentDestination?.route

    @Test
    fun browsesTheTabsAListAndTheZoomPages() {
        val activity = AppRun.launch() as MainActivity
        AppRun.click(activity, "Not now")
        if (AppRun.texts(activity).contains("Confirm")) AppRun.click(activity, "Confirm") // terms of a first start
        assertTrue(AppRun.texts(activity).containsAll(listOf("Welcome to Orange Play", "New games", "Galaxy Racer")))

        AppRun.click(activity, "Games")
        assertTrue(AppRun.texts(activity).containsAll(listOf("Explore", "Top games", "Castle Defense")))
        AppRun.click(activity, "Show all")
        assertEquals("List/{argument01}", route(activity))
        assertTrue(AppRun.texts(activity).contains("Puzzle Garden"))

        AppRun.click(activity, "Galaxy Racer")
        assertEquals("GameZoom/{argument01}/{argument02}", route(activity))
        assertTrue(AppRun.texts(activity).contains("Race across the galaxy on twelve tracks."))
        AppRun.click(activity, "image item description")
        assertEquals("ScreenshotsGallery/{argument01}", route(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(activity)

        AppRun.click(activity, "Offers")
        assertTrue(AppRun.texts(activity).contains("Games Pass"))
        AppRun.click(activity, "Games Pass")
        assertEquals("OfferZoom/{argument01}/{argument02}", route(activity))

        // a list page whose tabs start with a list
        activity.viewModel.navigateWithAction("collections", PageType.LIST, null)
        AppRun.settle(activity)
        assertTrue(AppRun.texts(activity).containsAll(listOf("All games", "Action", "Puzzle Garden")))
    }
}
