package com.orange.appshop.gamecloudlibrary;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Random;

/**
 * Small background service which makes a progress notification in the notification center until target
 * package becomes available
 */

public class ProgressService extends IntentService
{
    public ProgressService() {
        super("ProgressService");
    }

    /**
     * Runs on the IntentService worker thread, so the blocking sleeps below do not stall the main
     * thread; the whole wait can take progressMaxDelay plus appLaunchDelay.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        final Context context = getApplicationContext();
        if(intent == null) return;
        
        //Channel for O and up
        if(Build.VERSION.SDK_INT >= 26) 
        {
            // The builder below posts to channel "orange_game_push_appcloud", which must exist on
            // API 26+ before notify, or the notification is dropped.
            NotifHelper.getInstance(context).createNotificationChannel();
        }

        //Create notification builder instance
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "orange_game_push_appcloud");

        //Title
        if(intent.hasExtra("progressTitle")) {
            builder.setContentTitle(intent.getStringExtra("progressTitle"));
        }

        //Text
        if(intent.hasExtra("progressText") &&
           !TextUtils.isEmpty(intent.getStringExtra("progressText"))) {
            builder.setContentText(intent.getStringExtra("progressText"));
        }

        //Large icon and checks
        if(intent.hasExtra("largeIconUrl")) 
        {
            String bitmapUrl = intent.getStringExtra("largeIconUrl");
            if(!TextUtils.isEmpty(bitmapUrl)) 
            {
                try 
                {
                    // The icon is downloaded synchronously on this worker thread before the
                    // notification is first shown, so a slow download delays it; any failure only
                    // drops the large icon.
                    final Bitmap bitmap = NotifHelper.downloadIcon(bitmapUrl);
                    if(bitmap != null) 
                    {
                        builder.setLargeIcon(bitmap);
                    }
                } 
                catch(Exception e) 
                {
                    Logger.logError("GCS>PrSer", e);
                }
            }
        }

        //Small icon and other params
        builder.setSmallIcon(R.drawable.ic_play);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setOngoing(true);
        // Indeterminate bar: the max of 100 and the value of 0 are ignored while indeterminate is
        // true.
        builder.setProgress(100, 0, true);

        //Show in the status bar center
        //This will NOT cancel the notification on touch
        final int uid = ((new Random()).nextInt(12222)) + 123;
        final NotificationManager nManager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
        if(nManager != null) 
        {
            nManager.notify(uid, builder.build());
        }

        final String targetPackageName = intent.getStringExtra("targetPackageName");
        // Both delays are in milliseconds; the defaults are 30 s to wait for the install and 15 s
        // before launching.
        final int progressMaxDelay = intent.getIntExtra("progressMaxDelay", 30 * 1000);
        final int appLaunchDelay = intent.getIntExtra("appLaunchDelay", 15 * 1000);

        Logger.logInfo("GCS>PrSer", "targetPackageName : " + targetPackageName);
        Logger.logInfo("GCS>PrSer", "progressMaxDelay : " + progressMaxDelay);
        Logger.logInfo("GCS>PrSer", "appLaunchDelay : " + appLaunchDelay);

        //Check every 2 seconds if package becomes available
        //Break either after max delay or package is found installed
        final long ts = SystemClock.elapsedRealtime();
        boolean found = false;
        // The package is checked every 2 s, so detection lags the install by up to 2 s and the
        // loop can overrun progressMaxDelay by up to one sleep.
        while((SystemClock.elapsedRealtime() < (ts + progressMaxDelay)) && !found) 
        {
            SystemClock.sleep(2 * 1000);
            found = PackageHelper.isPackageInstalled(context, targetPackageName);
        }
        
        if(found) 
        {
            // wait again until the app can be really launched
            final long ts2 = SystemClock.elapsedRealtime();
            // A fixed wait of appLaunchDelay, sleeping in 500 ms steps, whatever the package
            // state.
            while(SystemClock.elapsedRealtime() < (ts2 + appLaunchDelay)) {
                SystemClock.sleep(500);
            }

            //Remove progress and cancel
            if(nManager != null) 
            {
                // An ongoing notification is re-posted without progress before cancel, so nothing
                // shows a stuck spinner if the cancel is delayed.
                builder.setProgress(0, 0, false);
                nManager.notify(uid, builder.build());
                nManager.cancel(uid);
            }

            //Launch app
            NotifHelper.getInstance(context).launchApp(targetPackageName, "native");
        } 
        else 
        {
            if(nManager != null) 
            {
                //Remove progress and cancel
                builder.setProgress(0, 0, false);
                nManager.notify(uid, builder.build());
                nManager.cancel(uid);
            }
        }
    }
}
