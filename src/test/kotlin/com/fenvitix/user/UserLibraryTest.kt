package com.fenvitix.user

import org.robolectric.RuntimeEnvironment
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.flow.add_credential.addEmail
import com.fenvitix.user.user.flow.forgot.forgotEmail
import com.fenvitix.user.user.flow.forgot.forgotMsisdn
import com.fenvitix.user.user.flow.login.loginEmail
import com.fenvitix.user.user.flow.resend.resendEmail
import com.fenvitix.user.user.model.User
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.identity.Identity
import com.mileren.newton.interfaces.IIdentityCallBack
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserLibraryTest {
    private val newton get() = Newton.getSharedInstance()
    private var user: User? = null
    private var error: GeneralError? = null
    private var done = false

    @Before
    fun setUp() {
        Newton.getSharedInstanceWithConfig(RuntimeEnvironment.getApplication(), "test")
        UserLibrary.init(RuntimeEnvironment.getApplication(), "https://games.example", true, "test", true,
            """{"international_prefix":"33"}""")
    }

    private fun loggedUser(): User? { var state: User? = null; UserLibrary.userState { state = it }; return state }

    @Test
    fun emailLoginSignsInTheTestAccountAndRefusesAWrongPassword() {
        loginEmail(Newton.TEST_EMAIL, "wrong", onSuccess = { user = it }, onFailure = { error = it })
        assertNull(user)
        assertEquals("401", error!!.serverErrorCode)
        assertFalse(newton.isUserLogged)

        loginEmail(Newton.TEST_EMAIL, Newton.TEST_PASSWORD, onSuccess = { user = it }, onFailure = { error = it })
        assertNotNull(user)
        assertNull("unpaid: no subscription end", user!!.expireDate)
        assertTrue(newton.isUserLogged)
    }

    @Test
    fun loginWithoutForceFailsWhenAlreadyLogged() {
        loginEmail(Newton.TEST_EMAIL, Newton.TEST_PASSWORD, onSuccess = {})
        loginEmail(Newton.TEST_EMAIL, Newton.TEST_PASSWORD, false, onSuccess = { user = it }, onFailure = { error = it })
        assertNull(user)
        assertEquals("loginEmail: ALREADY_LOGGED_ERROR", error!!.info)

        newton.setRecognisedMsisdn(Newton.TEST_MSISDN)
        UserLibrary.userLoginNumberRecognition(false, { user = it }, { error = it })
        assertNull("no flow started", user)
        assertEquals("loginMsisdnURL: ALREADY_LOGGED_ERROR", error!!.info)
    }

    @Test
    fun msisdnLoginWithPinRefinesTheNationalNumber() {
        UserLibrary.userLoginMsisdn("06 00 00 00 01", "0000", onSuccess = { user = it }, onFailure = { error = it })
        assertNotNull(error)
        UserLibrary.userLoginMsisdn("06 00 00 00 01", Newton.TEST_PIN, onSuccess = { user = it }, onFailure = { error = it })
        assertNotNull(user)
    }

    @Test
    fun msisdnLoginWithoutPin() {
        UserLibrary.userLoginMsisdn("+33 6 00 00 00 01", null, onSuccess = { user = it })
        assertNotNull(user)
        var phone: String? = null
        newton.identityManager.getIdentities(object : IIdentityCallBack {
            override fun onSuccess(identities: ArrayList<Identity>) { phone = identities.first { it.type == "msisdn" }.identifier }
            override fun onFailure(error: NewtonError) {}
        })
        assertEquals(Newton.TEST_MSISDN, phone)
    }

    @Test
    fun payingUserGetsTheSubscriptionEndDate() {
        newton.setUserPaying(Date(1_900_000_000_000))
        UserLibrary.userLoginMsisdn(Newton.TEST_MSISDN, Newton.TEST_PIN, onSuccess = { user = it })
        assertEquals(1_900_000_000_000, user!!.expireDate)
    }

    @Test
    fun numberRecognitionSignsInOnlyARecognisedNumber() {
        UserLibrary.userLoginNumberRecognition(true, { user = it }, { error = it })
        assertNotNull(error)
        newton.setRecognisedMsisdn(Newton.TEST_MSISDN)
        UserLibrary.userLoginNumberRecognition(true, { user = it }, { error = it })
        assertNotNull(user)
    }

    @Test
    fun sessionStringFromAPageSignsIn() {
        UserLibrary.userLoginWithSessionString("unknown", { user = it }, { error = it })
        assertNotNull(error)
        UserLibrary.userLoginWithSessionString(Newton.TEST_SESSION, { user = it }, { error = it })
        assertNotNull(user)
    }

    @Test
    fun logoutClearsTheUser() {
        loginEmail(Newton.TEST_EMAIL, Newton.TEST_PASSWORD, onSuccess = {})
        assertNotNull(loggedUser())
        var finished: User? = User()
        UserLibrary.userLogout { finished = it }
        assertNull(finished)
        assertNull(loggedUser())
        assertFalse(newton.isUserLogged)
    }

    @Test
    fun forgotAndResendAnswerForTheKnownAccountOnly() {
        forgotEmail("nobody@example.org", { done = true }, { error = it })
        assertFalse(done)
        forgotEmail(Newton.TEST_EMAIL, { done = true })
        assertTrue(done)
        done = false
        forgotMsisdn("0600000001", "code %s", { done = true })
        assertTrue(done)
        done = false
        resendEmail(Newton.TEST_EMAIL, { done = true })
        assertTrue(done)
    }

    @Test
    fun addEmailNeedsALoggedUser() {
        addEmail("new@example.org", "pw", "code %s", { done = true }, { error = it })
        assertFalse(done)
        assertNotNull(error)
        UserLibrary.userLoginMsisdn(Newton.TEST_MSISDN, null, onSuccess = {})
        addEmail("new@example.org", "pw", "code %s", { done = true })
        assertTrue(done)
    }
}
