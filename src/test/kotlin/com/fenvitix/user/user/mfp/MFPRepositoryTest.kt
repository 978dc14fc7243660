package com.fenvitix.user.user.mfp

import org.robolectric.RuntimeEnvironment
import com.fenvitix.user.UserLibrary
import com.fenvitix.user.config.ConfigRepository
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.model.User
import com.mileren.newton.Newton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MFPRepositoryTest {
    private var user: User? = null
    private var error: GeneralError? = null

    @Before
    fun setUp() {
        StandInServer.start()
        Newton.getSharedInstanceWithConfig(RuntimeEnvironment.getApplication(), "test")
    }

    private fun login(apiKey: String) = runBlocking {
        UserLibrary.userLoginMFP(RuntimeEnvironment.getApplication(), "https://games.example", apiKey, "FR", "ns",
            onSuccess = { user = it }, onFailure = { error = it })
    }

    @Test
    fun mfpGetAndDecodeSignTheUserIn() {
        login("test-api-key")
        assertNull(error)
        assertNotNull(user)
        assertEquals("https://games.example/landing", ConfigRepository.config!!.domain)
    }

    @Test
    fun unknownApiKeyStopsAtTheMfpCall() {
        login("other-key")
        assertNull(user)
        assertEquals("loginMFPWithMFPGet: MFP_CALL_ERROR", error!!.info)
    }
}
