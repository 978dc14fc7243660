package com.fenvitix.orangeplay.ui.install

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Download, install, open and play from the zoom pages, and the forced update at splash, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class InstallTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The update service's package is not on the device: binding to it fails as it would there. */
    @Before
    fun noUpdateService() {
        shadowOf(app).declareActionUnbindable("com.orange.update.action.INSTALL_PACKAGE")
        // FileProvider keeps each authority's roots for the process: the files folder changes with each test
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun launch(): MainActivity {
        return (AppRun.launch(settle = false) as MainActivity).also { a ->
            settle(a) { AppRun.texts(a).isNotEmpty() }
            settle(a)
        }
    }

    /** Runs the main looper and the background work until the texts on screen stop changing, or until done holds. */
    private fun settle(activity: MainActivity, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 40_000
        var last = emptyList<String>()
        var stable = 0
        while (System.currentTimeMillis() < end && stable < 8 && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            val now = AppRun.texts(activity)
            if (now == last && now.isNotEmpty()) stable++ else stable = 0
            last = now
        }
    }

    /** Taps the nearest clickable element holding the text. */
    private fun click(activity: MainActivity, text: String, done: () -> Boolean = { false }) {
        var node: SemanticsNode? = AppRun.nodes(activity).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: error("no '$text' on screen: ${AppRun.texts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, done)
    }

    /** Starts the app past its start dialogs (optional update, terms) and opens a zoom page. */
    private fun openZoom(pageId: String, pageType: PageType = PageType.GAME_ZOOM): MainActivity {
        val activity = launch()
        for (answer in listOf("Not now", "Confirm")) if (answer in AppRun.texts(activity)) click(activity, answer)
        activity.viewModel.navigateWithAction(pageId, pageType, null)
        settle(activity)
        return activity
    }

    /** The next started activity that passes the test, if any. */
    private fun startedActivity(test: (Intent) -> Boolean): Intent? {
        val shadow = shadowOf(app)
        while (true) return (shadow.nextStartedActivity ?: return null).takeIf(test) ?: continue
    }

    private fun installIntent(): Intent? = startedActivity { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" }

    @Test
    fun downloadFromGameZoomStartsTheSystemInstallerWithTheFileProviderUri() {
        val activity = openZoom("1001")
        click(activity, "Install")
        settle(activity)
        val intent = installIntent() ?: error("no install intent: ${AppRun.texts(activity)}")
        assertEquals("content://com.orange.appshop.apps_orange.fileprovider/downloads/1001.apk", intent.data.toString())
    }

    @Test
    fun largeDownloadOnMobileDataAsksForWifiFirst() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val activity = openZoom("1003")
        val before = AppRun.texts(activity)
        click(activity, "Install")
        assertTrue("no Wi-Fi prompt: ${AppRun.texts(activity)}", (AppRun.texts(activity) - before.toSet()).isNotEmpty())
        assertNull(activity.viewModel.downloadsMap["1003"]?.value)
    }

    @Test
    fun playOnAnHtml5GameLoadsItsPage() {
        val activity = openZoom("1002")
        click(activity, "Play")
        val webView = AppRun.views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://games.shop.example/play/game-2/index.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun forcedUpdateAtSplashDownloadsAndInstallsTheNewVersion() {
        // Served data where this app's version must update (Erable case 1)
        val data = File(System.getProperty("java.io.tmpdir"), "standin-forced-update").apply { mkdirs() }
        File("stubs/standin/data/catalog.json").copyTo(File(data, "catalog.json"), overwrite = true)
        File(data, "catalog.json").let { it.writeText(it.readText().replace("\"below\": \"5000.0.0\"", "\"below\": \"9999.0.0\"")) }
        System.setProperty("standin.data", data.path)
        try {
            val activity = launch()
            assertTrue(AppRun.texts(activity).toString(), "This version is no longer supported. Install the update to go on." in AppRun.texts(activity))
            click(activity, "Update")
            settle(activity)
            val intent = installIntent() ?: error("no install intent: ${AppRun.texts(activity)}")
            assertEquals("content://com.orange.appshop.apps_orange.fileprovider/downloads/update.apk", intent.data.toString())
        } finally {
            System.clearProperty("standin.data")
        }
    }
}
