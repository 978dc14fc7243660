package com.fenvitix.orangeplay.api.catalog

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.fenvitix.orangeplay.BuildConfig
import com.fenvitix.orangeplay.type.FormatType
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.WidgetType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The catalogue queries as the app sends them: its client, CatalogRepository, the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryTest {
    private lateinit var apollo: ApolloClient

    @Before
    fun setUp() {
        StandInServer.start()
        apollo = ApolloClient.Builder()
            .serverUrl(BuildConfig.catalogUrl)
            .normalizedCache(MemoryCacheFactory())
            .addHttpInterceptor(AuthorizationInterceptor(false, ""))
            .build()
    }

    @Test
    fun pageListsItsWidgets() = runBlocking {
        val page = CatalogRepository.performGetPage(apollo, "home")!!
        assertEquals(PageType.HOME, page.type)
        assertEquals(listOf("home-carousel", "home-welcome", "home-banner", "home-new"), page.widgets!!.map { it!!.id })
        assertEquals(WidgetType.CAROUSEL, page.widgets!![0]!!.boxType)
        assertNull(CatalogRepository.performGetPage(apollo, "no-such-page"))
    }

    @Test
    fun aPageOnceLoadedIsServedFromTheCacheWhenTheNetworkFails() = runBlocking {
        assertEquals("Offers", CatalogRepository.performGetPage(apollo, "offers")!!.title)
        StandInServer.stop()
        try {
            assertEquals("Offers", CatalogRepository.performGetPage(apollo, "offers")!!.title)
            assertNull(CatalogRepository.performGetPage(apollo, "games"))
            assertNull(CatalogRepository.performGetWidget(apollo, "offers-card", false))
        } finally {
            StandInServer.start()
        }
    }

    @Test
    fun widgetBringsItsBoxAndContents() = runBlocking {
        val carousel = CatalogRepository.performGetWidget(apollo, "home-carousel", true)!!
        val games = carousel.onCarouselBox!!.contents.map { it!!.contentInternal }
        assertEquals(listOf("1001", "1002", "1003"), games.map { it.id })
        assertEquals(3, games[0].onAndroidApplication!!.gameImages!!.gameImagesInternal.screenshots!!.size)
        assertEquals(FormatType.HTML5APPLICATION, games[1].format)
        assertNotNull(games[1].onHtml5Application!!.urlPlay)
        assertNull(carousel.onGameDetailBox)

        val detail = CatalogRepository.performGetWidget(apollo, "detail-offer-1", false)!!
        assertEquals("com.example.gamespass", detail.onOfferDetailBox!!.offer.contentInternal.onAndroidOffer!!.appId)

        val pending = CatalogRepository.performGetWidget(apollo, "payments-ok", false)!!.onPaymentOkListBox!!.paymentsOk!!
            .first { it!!.id == "payment-2" }!!
        assertEquals(PaymentState.GRACE, pending.state)
        assertEquals("Payment being processed", pending.onPendingPayment!!.message)
        assertNull(pending.onActivePayment)
    }

    @Test
    fun unsubscribeEndsAnActivePaymentOnce() = runBlocking {
        assertTrue(CatalogRepository.performUnsubscribe(apollo, "payment-1")!!.success)
        assertFalse(CatalogRepository.performUnsubscribe(apollo, "payment-1")!!.success)
        val ended = CatalogRepository.performGetWidget(apollo, "payments-ko", false)!!.onPaymentKoListBox!!.paymentsKo!!
        assertEquals("payment-1", ended[0]!!.id)
        assertNotNull(ended[0]!!.onUnsubPayment!!.callToAction)
    }

    @Test
    fun downloadUrlComesFromTheNetworkAndAnUnknownIdGivesNone() = runBlocking {
        assertEquals("https://games.shop.example/apk/game-1.apk", CatalogRepository.performGetDownloadUrl(apollo, "1001")!!.urlDownload)
        assertNull(CatalogRepository.performGetDownloadUrl(apollo, "1002")!!.urlDownload)
    }
}
