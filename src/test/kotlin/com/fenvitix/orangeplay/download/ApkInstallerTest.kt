package com.fenvitix.orangeplay.download

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.orange.update.AppInstaller
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApkInstallerTest {
    @Test
    fun withoutTheOrangeInstallerTheSystemInstallerTakesTheApk() {
        // No com.orange.update on the device: its install service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.orange.update.action.INSTALL_PACKAGE")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val outcomes = mutableListOf<Pair<ApkInstallerState, ApkInstallerProvider>>()
        var result: ApkInstallerResult? = null
        val installer = ApkInstaller(controller.get()) { outcomes += it.state to it.provider; result = it }
        val activity = controller.setup().get()
        val file = File(activity.getExternalFilesDir(null), "game-1.apk").apply { writeBytes(byteArrayOf(80, 75, 5, 6)) }

        installer.install(file, "com.example.galaxyracer")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals(DownloadMimeType.Apk.value, started.intent.type)
        assertEquals("content", started.intent.data!!.scheme)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(ApkInstallerState.Success to ApkInstallerProvider.System), outcomes)
        assertEquals(AppInstaller.ERROR_API_UNAVAILABLE, result!!.errors[ApkInstallerProvider.Orange])
    }
}
