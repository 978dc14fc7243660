package com.fenvitix.orangeplay.ui.account

import com.fenvitix.orangeplay.AppRun
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.nio.file.Files

/** The Subscriptions tab lists the stand-in's payments; unsubscribing ends one, tells so and reloads the list; it can be taken again. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    private val data = System.getProperty("standin.data")

    /** Unsubscribing changes the stand-in's payments: it serves a copy of its data here, and the original again after. */
    @Before
    fun copyData() {
        val copy = Files.createTempDirectory("standin").toFile()
        StandInServer.dataDir.copyRecursively(copy, true)
        System.setProperty("standin.data", copy.path)
    }

    @After
    fun restoreData() {
        if (data == null) System.clearProperty("standin.data") else System.setProperty("standin.data", data)
    }

    @Test
    fun unsubscribeEndsThePaymentAndReloads() {
        val activity = AccountRun.launch()
        AppRun.click(activity, "account")
        AppRun.click(activity, "Subscriptions")
        assertTrue(AccountRun.await(activity, "Games Pass").toString(), AppRun.texts(activity).containsAll(listOf("My subscriptions", "Games Pass")))
        AppRun.click(activity, "Unsubscribe")
        AccountRun.clickLast(activity, "Unsubscribe")
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).any { it.startsWith("Games Pass ends on") })
        AccountRun.wait(activity, 2500)
        assertFalse(AppRun.texts(activity).toString(), AppRun.texts(activity).contains("Games Pass"))
        AppRun.click(activity, "History")
        assertTrue(AccountRun.await(activity, "Games Pass").toString(), AppRun.texts(activity).contains("Games Pass"))
        // the ended subscription (first in the list) offers its own product again
        AppRun.click(activity, "Subscribe again")
        val offer = AccountRun.await(activity, "Unlimited access to the whole premium catalogue.")
        assertTrue(offer.toString(), offer.contains("Unlimited access to the whole premium catalogue."))
    }
}
