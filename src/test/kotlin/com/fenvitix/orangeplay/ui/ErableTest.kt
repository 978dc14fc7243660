package com.fenvitix.orangeplay.ui

import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.BuildConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each Erable case the versioning service answers for this version shows its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ErableTest {
    private fun answer(type: String, content: String) = AppRun.useCatalog {
        it.put("versioning", JSONArray().put(JSONObject().put("versions", JSONArray().put(BuildConfig.VERSION_NAME))
            .put("type", type).put("content", content).put("store", "https://games.shop.example/apk/orange-play.apk")))
    }

    @After
    fun tearDown() = AppRun.useDefaultData()

    @Test
    fun forcedUpdateBlockingMessageAndInformationShowTheirScreens() {
        answer("1", "Please update")
        AppRun.texts(AppRun.launch()).let { assertTrue(it.toString(), it.containsAll(listOf("Please update", "An update is required", "Update"))) }

        answer("3", "Closed for maintenance")
        val blocked = AppRun.launch()
        assertTrue(AppRun.texts(blocked).containsAll(listOf("Closed for maintenance", "Service unavailable")))
        AppRun.click(blocked, "Close")
        assertTrue(blocked.isFinishing)

        answer("4", "New games every week")
        val informed = AppRun.launch()
        assertTrue(AppRun.texts(informed).contains("New games every week"))
        AppRun.click(informed, "Continue")
        assertTrue(AppRun.texts(informed).contains("Welcome to Orange Play"))
    }
}
