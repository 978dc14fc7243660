package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.MApplication
import com.fenvitix.orangeplay.ui.account.AccountRun
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.utils.PrefsDataStore
import com.mileren.newton.Newton
import com.snowplowanalytics.snowplow.Snowplow
import kotlinx.coroutines.runBlocking
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start through MApplication and MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StartTest {
    @Test
    fun startsPastTheSplashTracksItAndRemembersTheAcceptedTerms() {
        val activity = AppRun.launch()
        assertTrue(activity.application is MApplication)
        Newton.getSharedInstance() // set up by MApplication, else this throws
        // this version is offered the optional update (the stand-in's versioning data)
        assertTrue(AppRun.texts(activity).contains("A new version of Orange Play is available."))
        AppRun.click(activity, "Not now")
        assertTrue(AppRun.texts(activity).containsAll(listOf("Welcome to Orange Play", "New games", "Terms and conditions")))
        AppRun.click(activity, "Confirm")
        assertTrue(runBlocking { PrefsDataStore.isTermsPopupAcceptedDirect(activity) })
        assertFalse("the box was not ticked", runBlocking { PrefsDataStore.isGameCloudSDKAcceptedDirect(activity) })
        val schemas = Snowplow.getDefaultTracker()!!.trackedEvents.map { it.eventData.schema.substringAfter('/').substringBefore('/') }
        assertTrue(schemas.toString(), schemas.containsAll(listOf("splash_screen", "open_app", "popup")))

        val again = AppRun.launch()
        AppRun.click(again, "Not now")
        assertFalse(AppRun.texts(again).contains("Terms and conditions"))
    }

    @Test
    fun theTickedRecommendationsBoxGivesConsent() {
        val activity = AppRun.launch()
        AppRun.click(activity, "Not now")
        AccountRun.toggle(activity) // the recommendations box
        AppRun.click(activity, "Confirm")
        assertTrue(runBlocking { PrefsDataStore.isTermsPopupAcceptedDirect(activity) })
        assertTrue(runBlocking { PrefsDataStore.isGameCloudSDKAcceptedDirect(activity) })
    }

    @Test
    fun dictionaryTextsComeFromTheServerElseFromTheAsset() {
        // a new process: nothing loaded yet
        DictionaryRepository::class.java.getDeclaredField("dictionary").apply { isAccessible = true }
            .let { (it.get(DictionaryRepository) as MutableMap<*, *>).clear() }
        AppRun.useCatalog { it.remove("dictionary") }
        try {
            assertTrue(AppRun.texts(AppRun.launch()).contains("Update"))
        } finally {
            AppRun.useDefaultData()
        }
        assertTrue(AppRun.texts(AppRun.launch()).contains("Update now"))
    }

    @Test
    fun aRecognisedNumberOnAnOrangeSimSignsInSilentlyAsProspect() {
        val app = RuntimeEnvironment.getApplication()
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        telephony.setNetworkOperatorName("Orange F")
        Settings.Global.putInt(app.contentResolver, "mobile_data", 1)
        Newton.getSharedInstance().setRecognisedMsisdn(Newton.TEST_MSISDN)
        val activity = AppRun.launch(settle = false) as MainActivity
        // the device grants the splash's cellular network request
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val callbacks = shadowOf(connectivity).networkCallbacks
        repeat(400) { if (callbacks.isEmpty()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(50) } }
        callbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
        AppRun.settle(activity)
        assertNotNull(activity.viewModel.user)
        assertTrue(runBlocking { PrefsDataStore.userIsProspectDirect(activity) })
    }
}
