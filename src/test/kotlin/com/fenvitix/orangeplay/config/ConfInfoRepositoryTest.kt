package com.fenvitix.orangeplay.config

import com.fenvitix.orangeplay.config.model.ConfInfoResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ConfInfoRepositoryTest {
    @Test
    fun theFetchedConfigIsStoredAndHandedOnAsJson() = runBlocking {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        assertNull(ConfInfoRepository.confInfoToJsonString(context))
        assertTrue(ConfInfoRepository.updateConfInfo(context))
        val conf = Json.decodeFromString<ConfInfoResponse>(ConfInfoRepository.confInfoToJsonString(context)!!)
        assertEquals("https://games.example", conf.domain)
        assertEquals("false", conf.hideLoginPin)
        assertEquals(listOf(ConfInfoResponse.SimGate("Orange F", "fr")), conf.nativeLandingSimGate)
        assertEquals(false, conf.appConfig!!.androidConfig!!.useDistributionGroupNewton)
    }
}
