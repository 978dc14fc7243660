package com.fenvitix.orangeplay.ui

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.AuthOrange
import com.orange.authentication.manager.R
import com.orange.authentication.manager.ui.WassupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn
import standin.SsoStandIn

/** J14, J26: the Orange login of the app's Login route, through the authentication library's WassupActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LoginTest {
    private lateinit var main: MainActivity

    /** Lets the main looper and the stand-in's answers run until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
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

    /** Starts the app, opens its Login route and builds the WassupActivity that it starts. */
    private fun openSignIn(): WassupActivity {
        AndroidKeyStoreStandIn.install()
        main = AppRun.launch() as MainActivity
        AppRun.click(main, "Not now")
        if (AppRun.texts(main).contains("Confirm")) AppRun.click(main, "Confirm") // terms of a first start
        main.viewModel.navigateToPage(EnumScreen.Login)
        AppRun.settle(main)
        val app = shadowOf(main.application)
        val started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == WassupActivity::class.java.name }
        assertNotNull("the Login route starts WassupActivity", started)
        return Robolectric.buildActivity(WassupActivity::class.java, started).setup().get()
    }

    /** Types the login, goes past Mobile Connect to the password screen and submits the password. */
    private fun signIn(wassup: WassupActivity, password: String) {
        wassup.awaitScreen(R.id.was_login_fragment, R.id.was_sdk_login_editext)
        (wassup.view(R.id.was_sdk_login_editext) as TextView).text = SsoStandIn.TEST_EMAIL
        wassup.view(R.id.was_sdk_login_button_resume).performClick()
        wassup.awaitScreen(R.id.was_mc_fragment, R.id.was_sdk_mc_button_classic)
        wassup.view(R.id.was_sdk_mc_button_classic).performClick()
        wassup.awaitScreen(R.id.was_password_fragment, R.id.was_sdk_smartauthent_explicit_id_password)
        (wassup.view(R.id.was_sdk_smartauthent_explicit_id_password) as TextView).text = password
        wassup.view(R.id.was_sdk_button_confirm).performClick()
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
    fun aWrongPasswordShowsTheLibrarysError() {
        val wassup = openSignIn()
        signIn(wassup, "wrong")
        val error = wassup.view(R.id.was_sdk_pwd_editext_error) as TextView
        await("error") { error.text.isNotEmpty() }
        assertEquals(wassup.getString(R.string.wass_password_error_invalid), error.text.toString())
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
