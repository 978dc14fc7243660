package com.mileren.newton.identity

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    @Test
    fun missingIdLeavesTheFirstFieldsNullButNotTheOptionalOnes() {
        val identity = Identity(JSONObject("""{"type":"msisdn","identifier":"33600000001","operator":"orange","confirmed":"yes"}"""))
        assertNull(identity.type)
        assertNull(identity.identifier)
        assertEquals("orange", identity.operator)
        assertNull(identity.confirmed)
    }
}
