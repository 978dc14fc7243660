/*
 * Forwards startup, boot, push, token and analytics events to the library's Core singleton, but
 * only when AppsOrange reports the package as installed. Every entry point swallows all
 * exceptions, so a missing or failing library never reaches the caller. init starts Core and then
 * registers a push token. GameCloudPushAndTokenService feeds incoming messages and refreshed
 * tokens into notifReceiver and registerToken.
 */
package com.fenvitix.orangeplay.utils

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.orange.appshop.gamecloudlibrary.Core
import com.orange.appshop.gamecloudlibrary.DataStatAttribute

object GameCloud {

    private const val MSG_KEY = "appCloud"
    private const val MSG_PINPOINT = "pinpoint.jsonBody"
    private const val EVT_HOMEPAGE = "HomePage"
    private const val EVT_INSTALL = "InstallAO"
    private const val EVT_KEY_PACKAGE = "packageName"

    fun init(applicationContext: Context) {
        try {
            if (AppsOrange.getInstalled(applicationContext))
                Core.getInstance(applicationContext).start()
        } catch (e: Exception) { }

        // Passing null makes registerToken fetch the current Firebase token. This line runs even
        // if starting Core threw, because the try block has already ended.
        registerToken(applicationContext, null)
    }

    fun activation(applicationContext: Context, act: Boolean) {
        try {
            if (AppsOrange.getInstalled(applicationContext))
                Core.getInstance(applicationContext).activation(act)
        } catch (e: Exception) { }
    }

    fun bootReceiver(applicationContext: Context, intent: Intent?) {
        try {
            if (AppsOrange.getInstalled(applicationContext))
                if (Intent.ACTION_BOOT_COMPLETED == intent?.action)
                    Core.getInstance(applicationContext).bootReceiver()
        } catch (e: Exception) { }
    }

    /**
     * Returns true when the message carried a payload under either key, so the caller can tell
     * whether the library claimed it. A message with both keys is passed to Core twice.
     */
    fun notifReceiver(applicationContext: Context, message: RemoteMessage?): Boolean {
        // A message handed over to the library counts as handled, even if the library then fails
        var pinpoint = false
        try {
            if (AppsOrange.getInstalled(applicationContext)) {
                message?.let { msg ->
                    msg.data?.let { data ->
                        data[MSG_KEY]?.let { jsonBody ->
                            pinpoint = true
                            Core.getInstance(applicationContext).notifReceiver(jsonBody, msg.collapseKey)
                        }
                    }
                }

                // This second key is checked independently of the first, not as an else branch.
                message?.let { msg ->
                    msg.data?.let { data ->
                        data[MSG_PINPOINT]?.let { jsonBody ->
                            pinpoint = true
                            Core.getInstance(applicationContext).notifReceiver(jsonBody, msg.collapseKey)
                        }
                    }
                }
            }
        } catch (e: Exception) { }
        return pinpoint
    }

    /**
     * A null token starts an asynchronous Firebase lookup. A successful result re-enters this
     * method with a non-null value, which then goes to Core. A failed lookup is dropped without
     * retrying.
     */
    fun registerToken(applicationContext: Context, token: String?) {
        try {
            if (AppsOrange.getInstalled(applicationContext)) {
                token?.let {
                    Core.getInstance(applicationContext).registerToken(it)
                } ?: run {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful)
                            registerToken(applicationContext, task.result)
                    }
                }
            }
        } catch (e: Exception) { }
    }

    fun eventHomepage(applicationContext: Context) {
        try {
            if (AppsOrange.getInstalled(applicationContext))
                Core.getInstance(applicationContext).event(EVT_HOMEPAGE)
        } catch (e: Exception) { }
    }

    fun eventInstall(applicationContext: Context, packName: String?) {
        // A null package name skips the event entirely, before the installation check.
        packName?.let { packageName ->
            try {
                if (AppsOrange.getInstalled(applicationContext)) {
                    val attr = DataStatAttribute(EVT_KEY_PACKAGE, packageName)
                    Core.getInstance(applicationContext).event(EVT_INSTALL, attr)
                }
            } catch (e: Exception) { }
        }
    }

}
