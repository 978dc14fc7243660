package com.fenvitix.orangeplay.api.erable

import com.fenvitix.orangeplay.utils.PrefsDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ErableRepositoryTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StandInServer.start()

    @Test
    fun thisVersionIsOfferedTheOptionalUpdate() = runBlocking {
        val response = ErableRepository.getErable(context, ErableRepository.getErableRequestBuilder(context, false))!!
        assertEquals("2", response.type)
        assertEquals("https://games.shop.example/apk/orange-play.apk", response.store)
    }

    @Test
    fun testModeAsksTheStoredAddressAndAFailedRequestGivesNoAnswer() = runBlocking {
        com.fenvitix.orangeplay.AppRun.freshPrefs()
        PrefsDataStore.setErableUrl(context, "https://versioning.shop.example/no/such/service")
        val builder = ErableRepository.getErableRequestBuilder(context, true)
        assertEquals("/no/such/service", builder.build().url.encodedPath)
        assertNull(ErableRepository.getErable(context, builder))
    }
}
