package com.orange.appshop.gamecloudlibrary

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Intent
import com.fenvitix.orangeplay.utils.GameCloud
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.app
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.idle
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.logs
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.prefs
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobsAndEventsTest {
    private val jobs get() = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.map { it.id }.toSet()
    private val events get() = logs("GCS>Stat")

    @Before
    fun setUp() = GameCloudTestSupport.device()

    @Test
    fun startRecordsItsEventsAndRegistersTheFirebaseToken() {
        GameCloud.init(app)
        idle()
        GameCloud.init(app)
        GameCloud.eventHomepage(app)
        GameCloud.eventInstall(app, "com.example.game")

        assertTrue(events[0].contains("\"event\":\"FirstEver\""))
        assertTrue(events[1].contains("\"event\":\"Relaunch-out\""))
        assertTrue(events[2].contains("\"event\":\"HomePageByOJ\""))
        assertTrue(events[3].contains("\"event\":\"InstallAOByOJ\"") && events[3].contains("\"packageName\":\"com.example.game\""))
        assertTrue(prefs().getString("pt", "")!!.isNotEmpty())
        assertTrue(started(EngineService::class.java).isEmpty())
    }

    @Test
    fun withdrawingConsentStopsTheSessionAndKeepsOnlyTheAutoUpdateJob() {
        GameCloud.activation(app, true)
        GameCloud.activation(app, false)
        assertFalse(prefs().getBoolean("ast", true))
        assertTrue(events.any { it.contains("\"event\":\"Disable\"") })
        assertEquals(setOf(SchedulerUtil.AU_JOB_ID), jobs)
    }

    @Test
    fun bootBroadcastSchedulesTheEngineAndAutoUpdateJobs() {
        GameCloud.activation(app, true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()
        assertEquals(setOf(SchedulerUtil.SCHEDULED_JOB_ID, SchedulerUtil.AU_JOB_ID), jobs)
        // after an OS update the engine is also relaunched soon, through AKJob
        prefs().edit().putString("sfi", "older-build").commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()
        assertTrue(SchedulerUtil.AK_JOB_ID in jobs)
        assertEquals(4, prefs().getInt("resls", 0))
    }

    @Test
    fun scheduledJobRunsTheEngineOnlyWithConsent() {
        val job = Robolectric.buildService(ScheduledJob::class.java).create().get()
        assertFalse(job.onStartJob(null))
        GameCloud.activation(app, true)
        assertFalse(job.onStartJob(null))
        assertEquals(3, prefs().getInt("ls", 0))
        assertEquals(1, prefs().getInt("bs", 0))
        assertTrue(job.onStopJob(null))
    }

    @Test
    fun autoUpdateCheckAlarmLetsAkJobReportTheUpdate() {
        val version = PackageHelper.getVersionCode(app, app.packageName)
        UpdateEngine.getInstance(app).scheduleAuCheck(version)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.nextScheduledAlarm!!.operation!!.send()
        idle()
        assertEquals(6, prefs().getInt("resls", 0))
        assertTrue(SchedulerUtil.AK_JOB_ID in jobs)

        val job = Robolectric.buildService(AKJob::class.java).create().get()
        assertFalse(job.onStartJob(null))
        assertTrue(events.last().contains("\"event\":\"AutoUpdate-AK\""))
        assertEquals(0, prefs().getInt("ls", -1))
        assertTrue(SchedulerUtil.AU_JOB_ID in jobs)
    }

    @Test
    fun akJobMapsTheInterruptedRunOntoItsLaunchState() {
        GameCloud.activation(app, true)
        val job = Robolectric.buildService(AKJob::class.java).create().get()
        prefs().edit().putInt("resls", 0).putInt("ls", 2).commit()
        assertFalse(job.onStartJob(null))
        assertEquals(2, prefs().getInt("ls", -1))
        // an app-update run (5) is relaunched as a relaunch, by the engine itself
        prefs().edit().putInt("resls", 5).commit()
        assertFalse(job.onStartJob(null))
        assertEquals(2, prefs().getInt("ls", -1))
        assertEquals(1, prefs().getInt("bs", 0))
    }
}
