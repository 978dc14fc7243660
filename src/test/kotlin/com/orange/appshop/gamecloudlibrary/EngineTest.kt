package com.orange.appshop.gamecloudlibrary

import android.os.Build
import com.fenvitix.orangeplay.utils.GameCloud
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.app
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.logs
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.prefs
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngineTest {
    @Before
    fun setUp() = GameCloudTestSupport.device()

    @Test
    fun consentStartsTheEngineWhichBuildsTheDeviceProfileAndEndsInTheConfigFetchErrorPath() {
        GameCloud.activation(app, true)
        assertTrue(prefs().getBoolean("ast", false))
        val engine = started(EngineService::class.java).single()

        GameCloudTestSupport.runIntentService(EngineService::class.java, engine)
        assertEquals(1, prefs().getInt("bs", 0))
        assertEquals(1, started(KeepWakeService::class.java).size)
        val deadline = System.currentTimeMillis() + 60_000
        while (prefs().getInt("bs", 1) != 0 && System.currentTimeMillis() < deadline) Thread.sleep(200)

        // the hidden addresses: both requests fail three times, the run still ends as a relaunch
        assertTrue(logs("GCS>TrFe").contains("Could not fetch"))
        assertFalse(logs("GCS>UpEng").any { it.endsWith(" tasks") })
        assertEquals(2, prefs().getInt("ls", 0))
        assertEquals(0, prefs().getInt("resls", -1))
        // the device profile that the config request carries
        assertTrue(prefs().getString("u", "")!!.isNotEmpty())
        assertEquals(Build.FINGERPRINT, prefs().getString("sfi", ""))
        assertTrue(prefs().getLong("llt", 0) > 0)
    }
}
