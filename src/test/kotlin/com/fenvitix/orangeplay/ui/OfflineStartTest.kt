package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.config.ConfInfoRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import standin.StandInServer

/**
 * A first start (a new process, nothing stored) with the catalogue server out of reach; its own class, as the
 * user library sets itself up once a process.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // MApplication starts in the test, after the handler below
    fun aFirstStartWithoutNetworkGoesOnWithoutTheConfig() {
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            StandInServer.stop()
            val activity = AppRun.launch(server = false)
            // MApplication's background config fetch ends, answered or not
            val end = System.currentTimeMillis() + 20_000
            while (uncaught.isEmpty() && ShadowLog.getLogsForTag("ConfInfoRepository").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
            assertEquals(emptyList<Throwable>(), uncaught.toList())
            assertTrue("the fetch ended", ShadowLog.getLogsForTag("ConfInfoRepository").isNotEmpty())
            assertNull("nothing stored", ConfInfoRepository.confInfoToJsonString(activity))
            assertFalse(activity.isFinishing)
            assertTrue(AppRun.texts(activity).isNotEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
