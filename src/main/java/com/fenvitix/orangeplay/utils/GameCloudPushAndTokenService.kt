/*
 * Firebase messaging service that hands every incoming message and every new token to GameCloud.
 * GameCloud decides whether the library handles them, and the Boolean returned by notifReceiver is
 * ignored here.
 */
package com.fenvitix.orangeplay.utils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GameCloudPushAndTokenService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        GameCloud.notifReceiver(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        GameCloud.registerToken(applicationContext, token)
    }

}
