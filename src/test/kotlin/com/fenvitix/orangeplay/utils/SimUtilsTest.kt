package com.fenvitix.orangeplay.utils

import android.content.Context
import android.telephony.TelephonyManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimUtilsTest {
    @Test
    fun anOrangeNetworkCountsOnlyWithAReadySim() {
        val context = RuntimeEnvironment.getApplication()
        val telephony = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setNetworkOperatorName("Orange F")
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertFalse(SimUtils.isOrangeSimInUse(context))
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        assertTrue(SimUtils.isOrangeSimInUse(context))
        telephony.setNetworkOperatorName("Other Telecom")
        assertFalse(SimUtils.isOrangeSimInUse(context))
    }
}
