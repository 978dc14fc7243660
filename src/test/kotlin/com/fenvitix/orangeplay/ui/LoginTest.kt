package com.fenvitix.orangeplay.ui

import android.app.Instrumentation
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.AuthOrange
import com.fenvitix.user_compose_component.ui.LandingNativeInterface
import com.orange.authentication.manager.R
import com.orange.authentication.manager.SsoFragmentBinding
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.WassupActivity
import com.orange.authentication.manager.ui.fragment.webview.WebViewFragment
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn
import standin.SsoStandIn

/** The Orange login of the app's Login route, through the authentication library's WassupActivity, and the library's confirmation and enforcement flows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LoginTest {
    private lateinit var main: MainActivity

    /** The library keeps the signed-in identity for the process: each test starts signed out. */
    @After
    fun signOut() {
        if (::main.isInitialized) AuthOrange(main).logout {}
    }

    /** Lets the main looper and the stand-in's answers run until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the library's polls wait on the clock
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    private fun WassupActivity.screen() = supportFragmentManager.findFragmentById(R.id.nav_wassup_host)?.childFragmentManager?.primaryNavigationFragment

    private fun WassupActivity.view(id: Int): View = screen()!!.requireView().findViewById(id)!!

    /** Waits for the destination [id] of the sign-in graph, its fragment and the view [shows] on it. */
    private fun WassupActivity.awaitScreen(id: Int, shows: Int) = await("screen $id") {
        val destination = Navigation.findNavController(this, R.id.nav_wassup_host).currentDestination as FragmentNavigator.Destination?
        destination?.id == id && screen()?.javaClass?.name == destination.className && screen()?.view?.findViewById<View>(shows) != null
    }

    /** The WassupActivity that the app last started, built as Android would. */
    private fun startedSignIn(): WassupActivity {
        val app = shadowOf(main.application)
        val started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == WassupActivity::class.java.name }
        assertNotNull("WassupActivity started", started)
        return Robolectric.buildActivity(WassupActivity::class.java, started).setup().get()
    }

    /**
     * Starts the app and opens an offer's landing page, whose "Log in" (a bridge call, on the bridge's own thread) opens
     * the app's Login route; the sign-in it starts stays open for the user.
     */
    private fun openSignIn(): WassupActivity {
        AndroidKeyStoreStandIn.install()
        main = AppRun.launch() as MainActivity
        AppRun.click(main, "Not now")
        if (AppRun.texts(main).contains("Confirm")) AppRun.click(main, "Confirm") // terms of a first start
        main.viewModel.navigateWithAction(null, PageType.LANDING, "https://games.example/subscribe?offer=1")
        val page = AppRun.loadedPage(main)
        thread {
            (shadowOf(page).getJavascriptInterface("LandingNative") as LandingNativeInterface).passingData("""{"type":"api","nativeEvent":"back_to_login"}""")
        }.join()
        AppRun.settle(main)
        return startedSignIn().also {
            it.awaitScreen(R.id.was_login_fragment, R.id.was_sdk_login_editext)
            assertFalse("the sign-in waits for the user", it.isFinishing)
        }
    }

    /** Types the login and resumes: an account with Mobile Connect is offered it first, any other its password. */
    private fun enterLogin(wassup: WassupActivity, login: String) {
        wassup.awaitScreen(R.id.was_login_fragment, R.id.was_sdk_login_editext)
        (wassup.view(R.id.was_sdk_login_editext) as TextView).text = login
        wassup.view(R.id.was_sdk_login_button_resume).performClick()
    }

    /** Types the password on the password screen [id] and submits it. */
    private fun submitPassword(wassup: WassupActivity, password: String, id: Int = R.id.was_password_fragment) {
        wassup.awaitScreen(id, R.id.was_sdk_smartauthent_explicit_id_password)
        (wassup.view(R.id.was_sdk_smartauthent_explicit_id_password) as TextView).text = password
        wassup.view(R.id.was_sdk_button_confirm).performClick()
    }

    /** Signs the test account in with its password, past the Mobile Connect offer. */
    private fun signIn(wassup: WassupActivity, password: String) {
        enterLogin(wassup, SsoStandIn.TEST_EMAIL)
        wassup.awaitScreen(R.id.was_mc_fragment, R.id.was_sdk_mc_button_classic)
        wassup.view(R.id.was_sdk_mc_button_classic).performClick()
        submitPassword(wassup, password)
    }

    /** Waits for the password screen's error and checks it is the library's "invalid password". */
    private fun assertInvalidPassword(wassup: WassupActivity) {
        val error = wassup.view(R.id.was_sdk_pwd_editext_error) as TextView
        await("error") { error.text.isNotEmpty() }
        assertEquals(wassup.getString(R.string.wass_password_error_invalid), error.text.toString())
    }

    @Test
    fun theTestAccountSignsInTheAppGetsTheIdentityAndLogoutForgetsIt() {
        val wassup = openSignIn()
        signIn(wassup, SsoStandIn.TEST_PASSWORD)
        await("sign-in") { wassup.isFinishing }
        AppRun.settle(main)
        assertNotNull("Newton accepted the MSISDN", main.viewModel.user)

        main.viewModel.navigateToPage(EnumScreen.Debug)
        AppRun.settle(main)
        AppRun.click(main, "Logout")
        assertNull(main.viewModel.user)
        var identified: String? = null
        AuthOrange(main).identify({ identified = it }, {})
        assertNull("no identity stored after the logout", identified)
    }

    @Test
    fun mobileConnectSignsTheAppsUserIn() {
        val wassup = openSignIn()
        enterLogin(wassup, SsoStandIn.TEST_EMAIL)
        wassup.awaitScreen(R.id.was_mc_fragment, R.id.was_sdk_mc_button_start)
        wassup.view(R.id.was_sdk_mc_button_start).performClick()
        await("Mobile Connect") { wassup.isFinishing }
        AppRun.settle(main)
        assertNotNull("Newton accepted the MSISDN", main.viewModel.user)
    }

    @Test
    fun anEmailWithoutMobileConnectGoesToItsPasswordAndAWrongOneShowsTheLibrarysError() {
        val wassup = openSignIn()
        val events = mutableListOf<String>()
        ClientAuthenticationApiImplTwoScreen(main).setAnalyticsListener { type, params -> events += "$type ${params.getString("screen_name")}" }
        enterLogin(wassup, "someone.else@auth.example")
        submitPassword(wassup, "wrong")
        assertInvalidPassword(wassup)
        assertTrue("leaving the login screen is logged", "leave_application was_a1" in events)
    }

    @Test
    fun theForgottenPasswordPageRestoredInANewProcessClosesToThePasswordScreen() {
        val wassup = openSignIn()
        enterLogin(wassup, "someone.else@auth.example")
        wassup.awaitScreen(R.id.was_password_fragment, R.id.was_sdk_button_lost)
        wassup.view(R.id.was_sdk_button_lost).performClick()
        wassup.awaitScreen(R.id.was_lost_fragment, R.id.forgotten_password_web_view)
        val state = Bundle()
        Instrumentation().callActivityOnSaveInstanceState(wassup, state)
        // a new process: what open() set is gone
        listOf("url", "headers", "onError", "onFinish", "onClose").forEach {
            WebViewFragment::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        val restored = Robolectric.buildActivity(WassupActivity::class.java, wassup.intent).setup(state).get()
        restored.awaitScreen(R.id.was_password_fragment, R.id.was_sdk_button_lost)
        assertFalse(restored.isFinishing)
    }

    @Test
    fun aConfirmationTakesTheAccountsRightPasswordOnly() {
        val first = openSignIn()
        signIn(first, SsoStandIn.TEST_PASSWORD)
        await("sign-in") { first.isFinishing }
        var result: String? = null
        ClientAuthenticationApiImplTwoScreen(main).signInConfirmationAuthent("purchase-1", object : ClientAuthenticationApiListener {
            override fun OnAuthenticationSuccess(sessionId: String?) { result = "success" }
            override fun OnAuthenticationError(error: String?) { result = "error $error" }
        })
        val wassup = startedSignIn()
        submitPassword(wassup, "wrong", R.id.was_confirmation_password_fragment)
        assertInvalidPassword(wassup)
        assertFalse(wassup.isFinishing)
        submitPassword(wassup, SsoStandIn.TEST_PASSWORD, R.id.was_confirmation_password_fragment)
        await("confirmation") { wassup.isFinishing }
        assertEquals("success", result)
    }

    @Test
    fun resumeOnTheEnforcementScreenOffersMobileConnect() {
        main = AppRun.launch() as MainActivity
        AuthOrange(main) // the app's configuration of the library
        ClientAuthenticationApiImplTwoScreen.getConfiguration()!!.setEnforcementMessage("Confirm your account to go on")
        ClientAuthenticationApiImplTwoScreen(main).signInEnforcement(SsoStandIn.TEST_EMAIL, object : ClientAuthenticationApiListener {
            override fun OnAuthenticationSuccess(sessionId: String?) {}
            override fun OnAuthenticationError(error: String?) {}
        })
        val wassup = startedSignIn()
        wassup.awaitScreen(R.id.was_enforcement_fragment, R.id.was_sdk_ef_button_resume)
        assertEquals("Confirm your account to go on", (wassup.view(R.id.was_sdk_ef_title) as TextView).text.toString())
        wassup.view(R.id.was_sdk_ef_button_resume).performClick()
        wassup.awaitScreen(R.id.was_mc_fragment, R.id.was_sdk_mc_button_start)
    }

    @Test
    fun theAccountListManageAccountsFirstConnectionAndPasswordPageOpen() {
        // a touch screen phone with a web view: the first connection pages are offered
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
            setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true)
        }
        val first = openSignIn()
        signIn(first, SsoStandIn.TEST_PASSWORD)
        await("sign-in") { first.isFinishing }
        AppRun.settle(main)
        // a stored account: the sign-in opens on the account list
        val wassup = Robolectric.buildActivity(WassupActivity::class.java, first.intent).setup().get()
        wassup.awaitScreen(R.id.was_sso_fragment, R.id.was_sso_list)
        await("the account") { (wassup.view(R.id.was_sso_list) as ViewGroup).childCount == 1 }
        val row = DataBindingUtil.getBinding<SsoFragmentBinding>((wassup.view(R.id.was_sso_list) as ViewGroup).getChildAt(0))!!
        assertEquals("the row shows its login", SsoStandIn.TEST_EMAIL, row.title.text.toString())
        shadowOf(wassup).clickMenuItem(R.id.was_action_manage)
        wassup.awaitScreen(R.id.was_manage_fragment, R.id.was_sso_list)
        assertEquals(wassup.getString(R.string.wass_manage_sso_add), (wassup.view(R.id.was_sdk_input_account) as TextView).text.toString())
        // "add an account", then the first connection help and its password creation page
        (wassup.view(R.id.was_sso_title).parent as ViewGroup).getChildAt(0).performClick()
        wassup.awaitScreen(R.id.was_login_fragment, R.id.was_sdk_first)
        wassup.view(R.id.was_sdk_first).performClick()
        wassup.awaitScreen(R.id.was_firstconnection_fragment, R.id.was_sdk_mobile_button)
        wassup.view(R.id.was_sdk_mobile_button).performClick()
        wassup.awaitScreen(R.id.was_lost_fragment, R.id.forgotten_password_web_view)
    }
}
