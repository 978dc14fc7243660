package com.orange.authentication.lowLevelApi

import android.net.Uri
import android.os.Looper
import com.orange.authentication.lowLevelApi.api.LowLeveLMobileConnectPollingData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationListener
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectAvailableListener
import com.orange.authentication.lowLevelApi.api.LowLevelMobileConnectErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationConfigurationImpl
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreStandIn
import standin.SsoStandIn
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LowLevelAuthenticationTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var api: LowLevelAuthenticationUsingVolley
    private val results = mutableListOf<String>()

    @Before
    fun setUp() {
        StandInServer.start()
        AndroidKeyStoreStandIn.install()
        api = LowLevelAuthenticationUsingVolley(ctx, LowLevelAuthenticationConfigurationImpl(ctx))
        api.addListener(object : LowLevelAuthenticationListener {
            override fun onAuthenticationSuccess(requestId: String) { results += "$requestId ok" }
            override fun onAuthenticationFailure(requestId: String, error: LowLevelAuthenticationApiErrorData) { results += "$requestId ${error.type}" }
        })
    }

    private fun await(count: Int) {
        repeat(300) {
            if (results.size >= count) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun passwordSignInStoresIdentityThenSilentSignInAndSignOut() {
        api.authenticateWithEmailAndPassword("login", true, SsoStandIn.TEST_EMAIL, SsoStandIn.TEST_PASSWORD, false, LowLevelEnforcementType.none)
        await(1)
        assertEquals(listOf("login ok"), results)
        assertEquals(SsoStandIn.TEST_MSISDN, api.getCurrentIdentity().getMsisdn())
        assertTrue("the stored session cookie stays secure", api.getLastStoredIdentity()!!.isCookieSecure())

        api.authenticateWithLastStoredIdentity("silent")
        await(2)
        assertEquals("silent ok", results[1])

        api.signOutAndRemoveLastStoredIdentity()
        assertNull(api.getLastStoredIdentity())
    }

    @Test
    fun wrongPasswordIsRefused() {
        api.authenticateWithMsisdnAndPassword("login", true, "0600000001", "wrong", false, LowLevelEnforcementType.none)
        await(1)
        assertEquals(listOf("login INVALIDCREDENTIALS"), results)
    }

    @Test
    fun mobileConnectAvailabilityAndPolling() {
        api.addMobileConnectAvailableListener(object : LowLevelMobileConnectAvailableListener {
            override fun onMobileConnectAvailable(requestId: String, displayMsisdnMC: String) { results += "$requestId available" }
            override fun onMobileConnectUnAvailable(requestId: String, errorData: LowLevelMobileConnectErrorData) { results += "$requestId unavailable ${errorData.code}" }
            override fun onMobileConnectAuthentStart(requestId: String, pooling: LowLeveLMobileConnectPollingData) { results += "$requestId started" }
            override fun onMobileConnectAuthentError(requestId: String, errorData: LowLevelMobileConnectErrorData) { results += "$requestId error ${errorData.message}" }
        })
        api.mobileConnectAvailable("0600000001", false, "avail")
        await(1)
        api.mobileConnectAuhentication("0600000001", "0600000001", true, false, "mc", LowLevelEnforcementType.none)
        await(3)
        assertEquals(listOf("avail available", "mc started", "mcAuthenticatePoolingId ok"), results)
        assertEquals(SsoStandIn.TEST_MSISDN, api.getCurrentIdentity().getMsisdn())
    }

    @Test
    fun deviceIdComesFromTheSsoProvider() {
        LowLevelUtils.setDeviceId(ctx)
        assertNotNull(LowLevelUtils.getDeviceId())
        val version = ctx.contentResolver.query(Uri.parse("content://com.orange.authentication.ssocontentprovider/version"), null, null, null, null)!!
        version.moveToFirst()
        assertEquals(27, version.getInt(0))
        version.close()
    }

}
