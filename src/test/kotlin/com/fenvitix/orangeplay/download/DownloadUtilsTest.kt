package com.fenvitix.orangeplay.download

import com.fenvitix.orangeplay.download.DownloadUtils.downloadFile
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DownloadUtilsTest {
    @Test
    fun downloadsTheApkWithProgressAndRefusesNoFile() = runBlocking {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        val file = DownloadUtils.createDownloadFile(context, "1001", DownloadMimeType.Apk)!!
        val statuses = mutableListOf<DownloadStatus>()
        DownloadUtils.downloadHttpClient.downloadFile(file, "https://games.shop.example/apk/game-1.apk") { statuses += it }
        assertEquals(DownloadStatus.Success(file), statuses.last())
        assertEquals(1f, (statuses[statuses.size - 2] as DownloadStatus.Progress).progress)
        ZipFile(file).use { assertTrue(it.getEntry("AndroidManifest.xml") != null) }

        statuses.clear()
        DownloadUtils.downloadHttpClient.downloadFile(null, "https://games.shop.example/apk/game-1.apk") { statuses += it }
        assertEquals(listOf(DownloadStatus.Error("file null")), statuses)
    }
}
