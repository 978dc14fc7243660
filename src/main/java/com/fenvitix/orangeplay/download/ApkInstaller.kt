/*
 * Installs an APK by first calling AppInstaller.installAsync and, if that is not possible, sending
 * an install intent to the system, then reports the outcome to onResult as an ApkInstallerResult.
 * install() tries the AppInstaller path in non-strict mode. If installAsync throws, it falls back
 * to systemInstall at once. If the library later reports failure, OrangeInstallCallback falls back
 * in the same way. The fallback reuses the same installResult, so its errors map keeps the earlier
 * code next to the system one. installResult and onlyWithOrange are replaced on every call, so a
 * newer call changes what a pending callback reads.
 */
package com.fenvitix.orangeplay.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import com.fenvitix.orangeplay.utils.GameCloud
import com.orange.update.AppInstaller
import java.io.File

class ApkInstaller (
    private var activity: ComponentActivity,
    private var onResult: (ApkInstallerResult) -> Unit,
) {
    /**
     * Set by orangeInstall or by the public systemInstall before any callback reads it; the
     * non-strict systemInstall needs it to be set already.
     */
    private lateinit var installResult: ApkInstallerResult
    /**
     * True only when the public orangeInstall was used; onFailed reads it to choose between
     * reporting failure and falling back to the system path.
     */
    private var onlyWithOrange: Boolean = false
    private val extraInstallResult = "android.intent.extra.INSTALL_RESULT"
    /**
     * Stays null when the installer is built after the activity has left INITIALIZED, and then
     * system installs go through noStateInstall.
     */
    private var installActivityLauncher: ActivityResultLauncher<ApkInstaller>? = null

    init {
        // Result launchers can only be registered before the activity has started
        if (activity.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            installActivityLauncher = this.activity.registerForActivityResult(SystemInstallContract(),
                SystemInstallCallback(this)
            )
        }
    }

    fun install(file: File, packageName: String? = null) {

        // The result is false only when installAsync throws at once; a failure reported later
        // arrives through OrangeInstallCallback.onFailed instead.
        if (! orangeInstall(file, packageName, false)){
            systemInstall(file, packageName)
        }

    }

    fun orangeInstall(file: File, packageName: String?){

        orangeInstall(file, packageName, true)

    }

    private fun orangeInstall(file: File, packageName: String?, strict: Boolean): Boolean{

        onlyWithOrange = strict
        // A fresh result is made on each call, so errors from earlier attempts are dropped.
        installResult = ApkInstallerResult(file, packageName)

        installResult.provider = ApkInstallerProvider.Orange

        return try {

            // The file name is passed as both string arguments.
            val id = file.name
            AppInstaller.getInstance().installAsync(
                activity,
                id,
                id,
                OrangeInstallCallback(this)
            )

            true

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }


    fun systemInstall(file: File, packageName: String?){

        systemInstall(file, packageName, true)

    }

    /**
     * With strict false the existing result is kept, so after onFailed records, for example,
     * Orange=5, the map later holds both the Orange and System entries.
     */
    private fun systemInstall(file: File, packageName: String?, strict: Boolean){

        if (strict) {
            installResult = ApkInstallerResult(file, packageName)
        }

        installResult.provider = ApkInstallerProvider.System

        when {

            installActivityLauncher != null -> {
                installActivityLauncher?.launch(this)
            }

            else -> {
                noStateInstall()
            }
        }

    }

    /**
     * No activity result can return on this path, so the state is reported as Unknown before the
     * installer screen even opens.
     */
    private fun noStateInstall(){

        installResult.state = ApkInstallerState.Unknown
        onResult.invoke(installResult)

        activity.startActivity(getInstallIntent(activity))

    }

    /**
     * Below API 24 a file URI is used; otherwise FileProvider builds a content URI, which needs a
     * provider with this authority declared for the app.
     */
    fun getInstallIntent(context: Context): Intent {

        val apkUri = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> Uri.fromFile(installResult.file)
            else -> FileProvider.getUriForFile(
                context.applicationContext,
                "com.orange.appshop.apps_orange.fileprovider",
                installResult.file
            )
        }

        // Read and write access to the URI is granted to this fixed package name in addition to
        // the flags on the intent.
        context.grantUriPermission(
            "com.orange.appshop",
            apkUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )

        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, DownloadMimeType.Apk.value)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_ACTIVITY_NEW_TASK

            putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        }
    }

    /**
     * The installer itself is the launch input, so createIntent builds from its current
     * installResult; the result is the raw code with its data.
     */
    class SystemInstallContract: ActivityResultContract<ApkInstaller, Pair<Int, Intent?>>() {
        override fun createIntent(context: Context, input: ApkInstaller): Intent= input.getInstallIntent(context)
        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> = resultCode to intent
    }

    class SystemInstallCallback(private val apkInstaller: ApkInstaller): ActivityResultCallback<Pair<Int, Intent?>> {
        override fun onActivityResult(result: Pair<Int, Intent?>) {
            onActivityResult(result.first, result.second)
        }

        private fun onActivityResult(resultCode: Int, data: Intent?) {
             // RESULT_OK reports success and sends an install event. RESULT_CANCELED stores its
             // own code as the System error. Any other code is ignored without calling onResult.
             when (resultCode) {
                 Activity.RESULT_OK -> {
                     apkInstaller.installResult.state = ApkInstallerState.Success
                     apkInstaller.installResult.provider = ApkInstallerProvider.System
                     apkInstaller.onResult.invoke(apkInstaller.installResult)
                     GameCloud.eventInstall(apkInstaller.activity.applicationContext, apkInstaller.installResult.packageName)
                 }
                 Activity.RESULT_CANCELED -> {
                     apkInstaller.installResult.state = ApkInstallerState.Failed
                     apkInstaller.installResult.errors[ApkInstallerProvider.System] = resultCode
                     apkInstaller.onResult.invoke(apkInstaller.installResult)
                 }
                 Activity.RESULT_FIRST_USER -> {
                     apkInstaller.installResult.state = ApkInstallerState.Failed
                     // If the data carries the install-result extra, its int is used (0 when it
                     // cannot be read as one); otherwise 1 is stored.
                     val errorCode = if (data != null && data.hasExtra(apkInstaller.extraInstallResult)) {
                         data.extras!!.getInt(apkInstaller.extraInstallResult, 0)
                     } else { 1 }
                     apkInstaller.installResult.errors[ApkInstallerProvider.System] = errorCode
                     apkInstaller.onResult.invoke(apkInstaller.installResult)
                 }
                 else -> {

                 }
             }
        }
    }

    /**
     * Registered with the library together with a Handler on the main looper.
     */
    class OrangeInstallCallback(private val apkInstaller: ApkInstaller) : AppInstaller.Callback(Handler(Looper.getMainLooper())) {

        override fun onInstalled(id: String) {
            Log.d("ApkInstaller", "OrangeInstallCallback onInstalled")
            apkInstaller.installResult.state = ApkInstallerState.Success
            apkInstaller.installResult.provider = ApkInstallerProvider.Orange
            apkInstaller.onResult.invoke(apkInstaller.installResult)
            GameCloud.eventInstall(apkInstaller.activity.applicationContext, apkInstaller.installResult.packageName)
        }

        override fun onFailed(id: String, errorCode: Int) {
            Log.d("ApkInstaller", "OrangeInstallCallback failed $errorCode")
            apkInstaller.installResult.errors[ApkInstallerProvider.Orange] = errorCode

            // In strict mode the failure is final; otherwise the system path runs non-strict,
            // keeping the Orange error code in the same result.
            if (apkInstaller.onlyWithOrange) {
                apkInstaller.installResult.state = ApkInstallerState.Failed
                apkInstaller.onResult.invoke(apkInstaller.installResult)
            } else {
                apkInstaller.systemInstall(apkInstaller.installResult.file, apkInstaller.installResult.packageName, false)
            }
        }

    }

}
