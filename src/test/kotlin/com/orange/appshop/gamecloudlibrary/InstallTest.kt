package com.orange.appshop.gamecloudlibrary

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.app
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.idle
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.install
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.logs
import com.orange.update.IPartnerAppInstallService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstallTest {
    /**
     * Apps Orange's install service as the device offers it: installs the shared APK as the given package. An
     * attempt's direct install answers [result], the one handed on [handedOn]; [installs] whether the package appears.
     */
    private inner class AppsOrange(val result: Int, val handedOn: Int = result, val installs: Boolean = result == 1) : IPartnerAppInstallService.Stub() {
        val installed = mutableListOf<Uri>()
        init { attachInterface(this, "com.orange.update.IPartnerAppInstallService") }
        override fun asBinder() = this
        override fun getVersion() = 1
        override fun installApk(apkFile: Uri): Int {
            installed += apkFile
            if (installs) install("com.example.preload", versionCode = 7)
            return if (installed.size % 2 == 1) result else handedOn
        }
        override fun installApks(apkFiles: Array<Uri>) = installApk(apkFiles[0])
    }

    private fun appsOrange(result: Int, handedOn: Int = result, installs: Boolean = result == 1) = AppsOrange(result, handedOn, installs).also {
        val bind = Intent("com.orange.update.action.INSTALL_PACKAGE").setPackage("com.orange.update")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName("com.orange.update", "Install"), it)
    }

    private val tasks = JSONObject().put("tasks", JSONArray().put(JSONObject().put("packageName", "com.example.preload")
        .put("appName", "Preload").put("versionCode", 7).put("url", "https://images.example/gamecloud/banner-big.png")
        .put("installAttempts", 3).put("waitMillis", 4000).put("campaignId", "c-1"))).toString()

    /** Runs the engine's install stage on its own thread while the main looper delivers the binds. */
    private fun runTasks() {
        val engine = Thread { UpdateEngine.getInstance(app).onResult(TaskParser(app).parseTasks(tasks)) }
        engine.start()
        val deadline = System.currentTimeMillis() + 60_000
        while (engine.isAlive && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(50) }
        assertFalse(engine.isAlive)
    }

    private val installEvents get() = logs("GCS>Stat").filter { it.contains("\"event\":\"Install\"") }

    @Before
    fun setUp() {
        GameCloudTestSupport.device()
        StandInServer.start()
    }

    @Test
    fun taskIsDownloadedThenInstalledThroughAppsOrange() {
        val service = appsOrange(1)
        val apk = File(app.getExternalFilesDir(null), TaskParser(app).parseTasks(tasks).items[0].apkFileName)
        runTasks()
        assertEquals("com.fenvitix.orangeplay.apps_orange.fileprovider", service.installed.single().authority)
        assertEquals(7, PackageHelper.getVersionCode(app, "com.example.preload"))
        assertTrue(installEvents.single().contains("\"source\":\"preload\"") && installEvents.single().contains("\"status\":\"success\""))
        assertFalse(apk.exists())
    }

    @Test
    fun refusedInstallIsRetriedThroughTheLibrarysOwnBindingThenReported() {
        val service = appsOrange(5)
        runTasks()
        // each attempt: a direct install, then one handed on
        assertEquals(4, service.installed.size)
        assertTrue(installEvents[0].contains("\"status\":\"fail-retry\""))
        assertTrue(installEvents[1].contains("\"status\":\"fail\"") && installEvents[1].contains("\"installerVersion\":\"1\""))
    }

    @Test
    fun anInstallReportedDoneThatNeverShowsUpIsReportedFailed() {
        val service = appsOrange(5, handedOn = 1, installs = false)
        runTasks()
        assertEquals(4, service.installed.size)
        assertTrue(installEvents[0].contains("\"status\":\"fail-retry\""))
        assertTrue(installEvents[1].contains("\"status\":\"fail\"") && installEvents[1].contains("\"errorCode\":\"0\""))
    }
}
