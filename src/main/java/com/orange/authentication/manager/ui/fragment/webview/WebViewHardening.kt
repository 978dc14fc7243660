package com.orange.authentication.manager.ui.fragment.webview

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Groups WebView checks under a companion named Hardener, so callers use
 * WebViewHardening.applySettings without an instance.
 */
internal class WebViewHardening {

    companion object Hardener {

        fun applySettings(webview: WebView) {
            // This method could be called to apply security settings on webview instances
            webview.settings.apply {
                // JavaScript stays on while plugins are off, so the loaded page can run scripts
                // but not plugin content.
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.OFF
            }

            webview.settings.apply {
                allowFileAccess = false
                allowContentAccess = false
            }

            val version = Build.VERSION.SDK_INT
            webview.settings.apply {
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }

            // Safe Browsing settings exist only from Android O on, so older devices skip this
            // block.
            if (version >= Build.VERSION_CODES.O) {
                webview.settings.apply {
                    safeBrowsingEnabled = true
                }
            }

            webview.settings.apply {
                savePassword = false
                saveFormData = false
            }
        }

        /**
         * This method will check that Webview package used in your application is enabled on current
         * android device, as this package could be disabled by users.
         *
         * @param ctx Android context
         * @return true if WebView is usable, otherwise if WebView is disabled by user return false
         */
        fun isWebViewPackageEnabled(ctx: Context): Boolean {
            val version = Build.VERSION.SDK_INT
            // WebView cannot be disabled before Android oreo
            return if (version < Build.VERSION_CODES.O) true else {
                // Returns null when no WebView provider is installed, and in that case the method
                // reports true.
                val packageName = WebView.getCurrentWebViewPackage()?.packageName
                // WebView is always available (system package)
                if (packageName != null) {
                    // The package counts as usable only when it is neither user-disabled nor
                    // system-disabled.
                    val packageState =
                        ctx.packageManager.getApplicationEnabledSetting(packageName)
                    (packageState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && packageState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
                } else true
            }
        }
    }
}
