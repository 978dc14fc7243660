package com.fenvitix.orangeplay.ui.account

import com.fenvitix.orangeplay.AppRun
import com.mileren.newton.Newton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top bar's account button opens the account with the logged user's number and its three tabs. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @Test
    fun accountShowsTheLoggedNumberAndTheTabs() {
        val activity = AccountRun.launch()
        Newton.getSharedInstance().signIn()
        AppRun.click(activity, "account")
        val texts = AppRun.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Subscriptions", "History")))
        // the stand-in's identity +33600000001, as a French number
        assertTrue(texts.toString(), texts.any { it.trim() == "06 00 00 00 01" })
        AppRun.click(activity, "History")
        assertTrue(AccountRun.await(activity, "Ended subscriptions").toString(), AppRun.texts(activity).contains("Racing Pack"))
    }

    @Test
    fun noNumberRowWithoutALoggedUser() {
        val activity = AccountRun.launch()
        AppRun.click(activity, "account")
        val texts = AppRun.texts(activity)
        assertTrue(texts.contains("Settings"))
        assertFalse(texts.toString(), texts.any { it.trim() == "06 00 00 00 01" })
    }
}
