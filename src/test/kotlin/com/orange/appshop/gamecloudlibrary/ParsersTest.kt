package com.orange.appshop.gamecloudlibrary

import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.app
import com.orange.appshop.gamecloudlibrary.GameCloudTestSupport.install
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ParsersTest {
    @Before
    fun setUp() = GameCloudTestSupport.device()

    private fun task(packageName: String, versionCode: Int) = JSONObject().put("packageName", packageName).put("appName", "Game")
        .put("versionCode", versionCode).put("url", "https://images.example/gamecloud/$packageName.apk")

    @Test
    fun tasksKeepOnlyAppsToInstallOrUpdate() {
        install("com.example.old", versionCode = 3)
        val tasks = JSONArray().put(task("com.example.new", 1).put("priority", 2)).put(task("com.example.old", 4))
            .put(task("com.example.old", 3)).put(JSONObject().put("versionCode", 1).put("url", "https://x"))
        val items = TaskParser(app).parseTasks(JSONObject().put("tasks", tasks).toString()).items

        assertEquals(listOf("com.example.new", "com.example.old"), items.map { it.title })
        assertFalse(items[0].isSelected)
        assertTrue(items[1].isSelected)
        assertEquals(4, items[1].downloadId)
        assertTrue(items[0].details.isRetryable)
        assertTrue(items[0].apkFileName != items[1].apkFileName)
    }

    @Test(expected = JSONException::class)
    fun taskWithoutUrlIsRefused() {
        TaskParser(app).parseTasks(JSONObject().put("tasks", JSONArray().put(task("a.b", 1).apply { remove("url") })).toString())
    }

    @Test
    fun preflightListsTheInstalledPackagesOnly() {
        install("com.example.game")
        val holder = PackageListParser(app).parsePackageList(JSONArray().put("com.example.game").put("com.example.absent").toString())
        assertEquals(listOf("com.example.game"), holder.items)
    }

    @Test
    fun downloaderRetriesEachAppThenReportsItAndTheEnd() {
        StandInServer.start()
        val good = TaskParser(app).parseTasks(JSONObject().put("tasks", JSONArray()
            .put(task("banner-big", 1).put("url", "https://images.example/gamecloud/banner-big.png"))
            .put(task("missing", 1).put("downloadAttempts", 2))).toString()).items
        val seen = mutableListOf<String>()
        Downloader(app, good, object : Downloader.DownloadCallback {
            override fun onFailed(appItem: AppItem) { seen += "failed " + appItem.title }
            override fun onFinished() { seen += "finished" }
            override fun onDownloaded(appItem: AppItem) { seen += "downloaded " + appItem.title }
        }).run()

        assertEquals(listOf("downloaded banner-big", "failed missing", "finished"), seen)
        assertTrue(File(app.getExternalFilesDir(null), good[0].apkFileName).length() > 0)
    }
}
