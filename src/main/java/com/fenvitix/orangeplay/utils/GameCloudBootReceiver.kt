package com.fenvitix.orangeplay.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands the system's boot broadcast to GameCloud, which reschedules its jobs.
 */
class GameCloudBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        GameCloud.bootReceiver(context.applicationContext, intent)
    }
}
