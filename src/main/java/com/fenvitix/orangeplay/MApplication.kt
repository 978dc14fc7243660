/*
 * Sets up app-wide services when the process starts. First it creates Newton's shared instance on
 * the main thread, logging any exception instead of rethrowing it. Then UserLibrary.init runs on a
 * Default-dispatcher coroutine, using the conf info read through ConfInfoRepository.
 */
package com.fenvitix.orangeplay

import android.app.Application
import android.util.Log
import com.mileren.newton.Newton
import com.fenvitix.orangeplay.config.ConfInfoRepository
import com.fenvitix.user.UserLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        try {
            Newton.getSharedInstanceWithConfig(applicationContext, "YOUR_NEWTON_APP_ID")
        } catch (e: Exception) {
            Log.e("newtonInit", e.message!!)
        }


        // The scope is not tied to any lifecycle and nothing waits on it, so onCreate returns
        // before UserLibrary.init finishes.
        CoroutineScope(Dispatchers.Default).launch {
            UserLibrary.init(
                context = applicationContext,
                baseUserUrl = "https://games.example",
                forceReInit = false,
                newtonAppId = "YOUR_NEWTON_APP_ID",
                hasConfig = true,
                confInfoJson = ConfInfoRepository.confInfoToJsonString(applicationContext),
                onConfInfoExpired = { ConfInfoRepository.updateConfInfoToJsonString(applicationContext) }
            )
        }
    }
}
