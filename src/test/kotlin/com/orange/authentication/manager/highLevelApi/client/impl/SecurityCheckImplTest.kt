package com.orange.authentication.manager.highLevelApi.client.impl

import com.orange.authentication.lowLevelApi.securitylib.api.RootCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckData
import com.orange.authentication.manager.highLevelApi.client.api.SecurityCheckListener
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecurityCheckImplTest {
    @Test
    fun rootCheckWithoutSafetyNetKeyAnswersAtOnce() {
        var root: RootCheckData? = null
        var safetyNet: SafetyNetCheckData? = SafetyNetCheckData.SN_API_UNAVAILABLE
        SecurityCheckImpl().check(RuntimeEnvironment.getApplication(), null, null, object : SecurityCheckListener {
            override fun onSecurityChekDone(rootCheck: RootCheckData?, safetyNetCheck: SafetyNetCheckData?) {
                root = rootCheck
                safetyNet = safetyNetCheck
            }
        })
        // RootBeer looks at this host's files and commands: the check ends with a verdict either way
        assertNotNull(root)
        assertNotEquals(RootCheckData.RB_UNABLE_TO_CHECK_ROOT, root)
        assertNull(safetyNet)
    }
}
