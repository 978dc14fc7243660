package com.fenvitix.orangeplay.ui.account

import android.content.pm.PackageInfo
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.ui.MainActivity
import com.fenvitix.orangeplay.utils.PrefsDataStore
import com.orange.appshop.gamecloudlibrary.EngineService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Parameters tab: GameCloud consent switch, accessibility statement, terms list and terms page. */
@RunWith(RobolectricTestRunner::class)
class ParametersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun consentSwitchIsStoredAndActivatesGameCloud() {
        // The switch shows only beside an installed Orange app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.orange.update" })
        val activity = AccountRun.launch()
        AppRun.click(activity, "account")
        assertTrue(AppRun.texts(activity).contains("App recommendations"))
        while (shadowOf(app).nextStartedService != null) Unit
        AccountRun.toggle(activity)
        AccountRun.wait(activity, 500)
        assertTrue(runBlocking { PrefsDataStore.isGameCloudSDKAcceptedDirect(app) })
        assertEquals(EngineService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun accessibilityStatementAndTermsPage() {
        val activity = AccountRun.launch()
        AppRun.click(activity, "account")
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).containsAll(listOf("Terms of use", "Privacy policy", "Help")))
        AppRun.click(activity, "Accessibility statement")
        assertTrue(AccountRun.viewTexts(activity).toString(), AccountRun.viewTexts(activity).contains("RGAA 4.1"))
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        AppRun.settle(activity)
        AppRun.click(activity, "Privacy policy")
        assertTrue(AccountRun.await(activity, "Privacy policy").toString(), AppRun.texts(activity).any { "We keep the data needed to run your account." in it })
    }
}
