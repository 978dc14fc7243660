package com.fenvitix.orangeplay.tracker

import com.apollographql.apollo3.ApolloClient
import com.fenvitix.orangeplay.BuildConfig
import com.fenvitix.orangeplay.api.catalog.CatalogRepository
import com.mileren.newton.Newton
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class TrackerEventsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private fun schemaNames(schemas: List<String>) = schemas.map { it.substringAfter('/').substringBefore('/') }

    @Test
    fun startGameCarriesProductUserSessionAndWrapperEntities() = runBlocking {
        StandInServer.start()
        val apollo = ApolloClient.Builder().serverUrl(BuildConfig.catalogUrl).build()
        val game = CatalogRepository.performGetWidget(apollo, "detail-game-3", false)!!.onGameDetailBox!!.game.contentInternal
        Newton.getSharedInstanceWithConfig(context, "test").signIn()
        val tracker = Snowplow.createTracker(context, "appTracker", NetworkConfiguration("https://collector.example", HttpMethod.POST), TrackerConfiguration("test"))

        TrackerEvents.trackStartGame(game)
        val event = tracker.trackedEvents.single()
        assertEquals("start_game", schemaNames(listOf(event.eventData.schema)).single())
        assertEquals(listOf("product", "user", "custom_id", "wrapper"), schemaNames(event.getEntities().map { it.schema }))
        assertEquals("1003", event.getEntities()[0].data["product_id"])
        assertEquals(mapOf("is_wrapper" to true, "package_name" to "com.example.castledefense"), event.getEntities()[3].data)

        Newton.getSharedInstance().userLogout()
        TrackerEvents.trackMenuClick("tab", "Home")
        assertEquals(listOf("custom_id"), schemaNames(tracker.trackedEvents.last().getEntities().map { it.schema }))
    }
}
