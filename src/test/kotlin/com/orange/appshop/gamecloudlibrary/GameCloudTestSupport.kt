package com.orange.appshop.gamecloudlibrary

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import com.fenvitix.orangeplay.utils.GameCloudPushAndTokenService
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shared set-up of the GameCloud tests: a device with Apps Orange installed and online, and fresh library singletons. */
object GameCloudTestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun prefs(): SharedPreferences = app.getSharedPreferences("gcs_prefs", Context.MODE_PRIVATE)

    fun device() {
        listOf(Core::class.java, PackageHelper::class.java, UpdateEngine::class.java, NotifHelper::class.java,
            AnalyticsTracker::class.java, PushTokenRegistrar::class.java, NetworkMonitor::class.java,
            InstallDispatcher::class.java, AppInstaller2::class.java, PendingQueue::class.java).forEach { type ->
            type.declaredFields.filter { it.name == "instance" }.forEach { it.isAccessible = true; it.set(null, null) }
        }
        // FileProvider keeps each authority's roots for the process: the files folder changes with each test
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        ShadowLog.clear()
        startedServices.clear()
        install("com.orange.update")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Installs a package, launchable when asked, as the system installer would. */
    fun install(packageName: String, versionCode: Int = 1, launchable: Boolean = false) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { this.packageName = packageName; longVersionCode = versionCode.toLong(); versionName = "$versionCode.0" })
        if (launchable) {
            val activity = ComponentName(packageName, "$packageName.Main")
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    private val startedServices = mutableListOf<Intent>()

    /** The started services of the given class, in order, taken off the started list. */
    fun <T> started(service: Class<T>): List<Intent> {
        startedServices += generateSequence { shadowOf(app).nextStartedService }
        return startedServices.filter { it.component?.className == service.name }.also { startedServices.removeAll(it) }
    }

    /** Delivers a push message to the app's messaging service as the system does. */
    fun push(payload: String, key: String = "appCloud") {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(app, GameCloudPushAndTokenService::class.java)
            .putExtra(key, payload).putExtra("collapse_key", "games")
        Robolectric.buildService(GameCloudPushAndTokenService::class.java, intent).create().startCommand(0, 1)
    }

    fun runIntentService(service: Class<out android.app.IntentService>, intent: Intent) {
        Robolectric.buildIntentService(service, intent).create().handleIntent()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
}
