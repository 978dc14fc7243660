package com.orange.appshop.gamecloudlibrary;

import android.app.IntentService;
import android.content.Intent;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class NotifService extends IntentService {

    public NotifService() {
        super("NotifService");
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent can arrive with redelivery; it is ignored.
        if (intent == null) return;
        String appName = intent.getStringExtra("dataPayload");
        String appID = intent.getStringExtra("collapseKey");
        if (appName != null) {
            // Payloads containing "autoUpdateOJ" go to the auto-update path; all others produce a
            // notification.
            if (appName.contains("autoUpdateOJ"))
                NotifHelper.getInstance(getApplicationContext()).autoUpdate(appName,appID);
            else
                NotifHelper.getInstance(getApplicationContext()).sendNotification(appName, appID);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.logInfo("GCS>NotifSer","onTaskRemoved Called");
    }


}
