/*
 * Wraps an installer-result callback so that each result's state is logged under the "update" tag
 * before the same result is passed on unchanged.
 */
package com.fenvitix.orangeplay.ui

import android.util.Log
import com.fenvitix.orangeplay.download.ApkInstallerResult

class ApkInstallerStatusListener(private val onInstallStatusChange: (ApkInstallerResult) -> Unit) : (ApkInstallerResult) -> Unit {

    override fun invoke(result: ApkInstallerResult) {
        Log.d("update", result.state.toString())
        onInstallStatusChange.invoke(result)
    }


}
