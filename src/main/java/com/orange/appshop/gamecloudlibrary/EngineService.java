package com.orange.appshop.gamecloudlibrary;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class EngineService extends IntentService {

    public EngineService() {
        super("EngineService");
        // Redelivery makes the system resend the last intent if the process dies mid-work.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            UpdateEngine.getInstance(getApplicationContext()).start2();
        } catch (Exception ignored)
        {
            Logger.logError("GCS>EngSer",ignored);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        final Context context = getApplicationContext();
        // Restarts itself after task removal only while "bs" is non-zero; AKJob resets "bs" to 0.
        if(PrefsStore.getInt(context,"bs",0)!=0)
        {
            try {
                context.startService(new Intent(context,EngineService.class));
            } catch (Exception ignored)
            {
                Logger.logError("GCS>EngSer",ignored);
            }
        }
    }
}
