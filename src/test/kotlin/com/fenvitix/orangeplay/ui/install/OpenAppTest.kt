package com.fenvitix.orangeplay.ui.install

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.fenvitix.orangeplay.AppRun
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The zoom page's action on an installed game (what its "Play" button hands on) opens the app instead of downloading it. */
@RunWith(RobolectricTestRunner::class)
class OpenAppTest {
    @Test
    fun anInstalledGameIsOpened() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.example.galaxyracer" })
        val main = ComponentName("com.example.galaxyracer", "com.example.galaxyracer.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = AppRun.launch() as MainActivity
        activity.viewModel.navigateWithAction("1001", PageType.ASK_DOWNLOAD, null, "1001", "com.example.galaxyracer")
        assertEquals(main, shadowOf(app).nextStartedActivity.component)
        assertEquals(null, activity.viewModel.downloadsMap["1001"])
    }
}
