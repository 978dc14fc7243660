package com.fenvitix.orangeplay.api.terms

import com.fenvitix.orangeplay.BuildConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class TermsRepositoryTest {
    @Test
    fun listsTheTermsAndReadsOne() = runBlocking {
        StandInServer.start()
        val list = TermsRepository.getTermsList(BuildConfig.termsUrl).content!!
        assertEquals(listOf("cgu", "privacy", "faq"), list.map { it.contentId })
        assertTrue(TermsRepository.getTerms(BuildConfig.termsUrl, "privacy").content!!.contains("Privacy policy"))
    }
}
