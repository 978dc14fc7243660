package com.orange.appshop.gamecloudlibrary

import android.app.NotificationManager
import android.content.Intent
import com.fenvitix.orangeplay.utils.GameCloud
import com.fenvitix.orangeplay.utils.GameCloudPushAndTokenService
import com.google.firebase.messaging.FirebaseMessagingService
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.app
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.idle
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.install
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.logs
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.prefs
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.push
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.runIntentService
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.started
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.job.JobScheduler
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        GameCloudTestSupport.device()
        StandInServer.start()
        GameCloud.activation(app, true)
        started(EngineService::class.java)
    }

    /** A GameCloud message as its sender writes it, calling back to this app's receiver. */
    private fun message(clickAction: String, target: String, extra: JSONObject.() -> Unit = {}) = JSONObject()
        .put("clickAction", clickAction).put("targetPackageName", target)
        .put("intentCallBackAction", "com.orange.appshop.gamecloudlibrary.NOTIF_CLICKED")
        .put("intentCallBackPackageName", app.packageName)
        .put("contentTitle", "New game").put("contentText", "Play it now").put("smallIconRessourceName", "3")
        .apply(extra).toString()

    /** Pushes the message and runs the notification service it starts. */
    private fun deliver(payload: String) {
        push(payload)
        runIntentService(NotifService::class.java, started(NotifService::class.java).single())
    }

    private fun click() {
        notifications.allNotifications.single().contentIntent.send()
        idle()
    }

    @Test
    fun newTokenReachesTokenServiceWhoseRegistrationEndsInItsErrorPath() {
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClass(app, GameCloudPushAndTokenService::class.java)
            .putExtra("token", "token-1")
        Robolectric.buildService(GameCloudPushAndTokenService::class.java, intent).create().startCommand(0, 1)

        assertEquals("token-1", prefs().getString("pt", ""))
        assertTrue(app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.any { it.id == SchedulerUtil.AU_JOB_ID })
        runIntentService(TokenService::class.java, started(TokenService::class.java).single())
        assertTrue(logs("GCS>TToReg").contains("Token Reg : false"))
    }

    @Test
    fun pushShowsRichNotificationAndItsOpenAppActionLaunchesTheGame() {
        install("com.example.game", launchable = true)
        deliver(message("openApp", "com.example.game") {
            put("customLayout", "true")
            put("customBigPictureUrl", "https://images.example/gamecloud/banner-big.png")
            put("customSmallPictureUrl", "https://images.example/gamecloud/banner-small.png")
        })

        val shown = notifications.allNotifications.single()
        assertEquals("orange_game_push_appcloud", shown.channelId)
        assertEquals(R.layout.notification_large, shown.bigContentView.layoutId)
        assertEquals(R.layout.notification_small, shown.contentView.layoutId)
        click()
        assertEquals("com.example.game", shadowOf(app).nextStartedActivity.component?.packageName)
        assertEquals("", prefs().getString("tpt", "x"))
    }

    @Test
    fun installActionRunsProgressServiceUntilTheGameIsInstalledThenLaunchesIt() {
        deliver(message("installApp", "com.example.newgame") {
            put("progressTitle", "Installing").put("actionButtonText", "Install").put("appLaunchDelay", "1000")
        })
        assertEquals("Install", notifications.allNotifications.single().actions.single().title)
        click()

        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("com.example.newgame", prefs().getString("nins", ""))
        assertEquals(1, started(EngineService::class.java).size)
        val progress = started(ProgressService::class.java).single()
        assertEquals("Installing", progress.getStringExtra("progressTitle"))
        install("com.example.newgame", launchable = true)
        runIntentService(ProgressService::class.java, progress)
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("com.example.newgame", shadowOf(app).nextStartedActivity.component?.packageName)
    }

    @Test
    fun openUrlActionOpensTheStorePage() {
        deliver(message("openURL", "https://storefront.example/games/42"))
        click()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://storefront.example/games/42", opened.dataString)
    }

    @Test
    fun clickTokenIsSingleUseAndBoundToItsPackage() {
        install("com.example.game", launchable = true)
        deliver(message("openApp", "com.example.game"))
        val clickIntent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val forged = Intent(clickIntent).putExtra("targetPackageName", "com.example.other")
        app.sendBroadcast(forged)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        app.sendBroadcast(clickIntent)
        app.sendBroadcast(clickIntent)
        idle()
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun clickActionFollowsWhatIsInstalled() {
        install("com.example.game", versionCode = 5, launchable = true)
        // openOrInstallApp on an installed game becomes openApp; an update to an older version shows nothing
        deliver(message("updateApp", "com.example.game") { put("newVersionCode", "5") })
        assertTrue(notifications.allNotifications.isEmpty())
        deliver(message("openOrInstallApp", "com.example.game"))
        assertEquals("openApp", shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("clickAction"))
    }

    @Test
    fun withoutConsentOnlyAutoUpdateMessagesReachGameCloud() {
        GameCloud.activation(app, false)
        push(message("openApp", "com.example.game"))
        assertTrue(started(NotifService::class.java).isEmpty())
        push(JSONObject().put("dataAction", "autoUpdateOJ").put("newVersionCode", "9").toString(), "pinpoint.jsonBody")
        runIntentService(NotifService::class.java, started(NotifService::class.java).single())
        // a self-update without a notification: the engine runs as an auto-update
        assertEquals(6, prefs().getInt("ls", 0))
        assertTrue(prefs().getBoolean("auinsl", false))
        assertEquals(1, started(EngineService::class.java).size)
    }
}
