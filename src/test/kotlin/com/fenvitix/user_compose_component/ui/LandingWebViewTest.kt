package com.fenvitix.user_compose_component.ui

import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.user.user.model.User
import com.mileren.newton.Newton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingWebViewTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var user: User? = null

    @Before
    fun setUp() {
        Newton.getSharedInstanceWithConfig(RuntimeEnvironment.getApplication(), "test")
    }

    private fun shownWebView(): WebView {
        shadowOf(Looper.getMainLooper()).idle()
        return AppRun.views(activity.window.decorView).filterIsInstance<WebView>().first()
    }

    @Test
    fun loginPageBridgeLogsTheUserIn() {
        activity.setContent {
            LandingWebView("https://games.example/locallogin", "https://games.example", onUserChange = { user = it })
        }
        val webView = shownWebView()
        assertEquals("https://games.example/locallogin", shadowOf(webView).lastLoadedUrl)

        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface
        bridge.loginSuccess(Newton.TEST_SESSION)
        assertNotNull(user)
        assertTrue(Newton.getSharedInstance().isUserLogged)
    }

    @Test
    fun loginPageErrorAndLoginUrlsReachTheirCallbacks() {
        var failed = false
        var toLogin = false
        activity.setContent {
            LandingWebView("https://games.example/locallogin", "https://games.example", onLoginFailed = { failed = true }, onGoToLogin = { toLogin = true })
        }
        val webView = shownWebView()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://games.example/goToError?code=1")
        assertTrue(failed)
        // a plain page under /login is only loaded; the login fragment opens the sign-in
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://games.example/login")
        assertFalse(toLogin)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://games.example/#/login")
        assertTrue(toLogin)
    }

    @Test
    fun smartPageLoadsTheNativeSubscribePageWithTheSessionCookieAndItsBridgeLogsIn() {
        var contentId: String? = null
        activity.setContent {
            LandingSmartPageWebView(
                "https://games.example/subscribe?offer=1",
                onUserChange = { u, id, _ -> user = u; contentId = id },
                onLoginFailed = {}, onSuccessAlreadyLogged = { _, _ -> }, onGoToLogin = {}, onLoaderVisible = {}
            )
        }
        val webView = shownWebView()
        val urlNative = "https://games.example/native-subscribe?offer=1"
        assertEquals(urlNative, shadowOf(webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(urlNative).contains(Newton.getSharedInstance().sessionId))

        val bridge = shadowOf(webView).getJavascriptInterface("LandingNative") as LandingNativeInterface
        bridge.passingData("""{"type":"api","nativeEvent":"login_msisdn","contentId":"42","transientToken":"${Newton.TEST_SESSION}"}""")
        assertNotNull(user)
        assertEquals("42", contentId)
    }
}
