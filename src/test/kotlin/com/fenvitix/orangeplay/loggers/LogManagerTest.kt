package com.fenvitix.orangeplay.loggers

import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.mileren.newton.Newton
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogManagerTest {
    @Test
    fun debugEventsReachNewtonWithTheirData() {
        Newton.getSharedInstanceWithConfig(RuntimeEnvironment.getApplication(), "test")
        DebugEvents.sendInteractionEvent("Home", "tapped")
        val sent = Newton.getSharedInstance().sentEvents.single()
        assertEquals("INTERACTION", sent.name)
        val data = JSONObject(sent.data.toJSONString())
        assertEquals("Home", data.getString("item"))
        assertEquals("tapped", data.getString("action"))
    }
}
