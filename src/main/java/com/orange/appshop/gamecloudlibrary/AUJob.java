package com.orange.appshop.gamecloudlibrary;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AUJob extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Marks the auto-update state ("ls" 6, "auinsl" true) before starting the engine, so the
     * engine sees it on start.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            final Context context = getApplicationContext();
            if(context==null)
                return false;

                Logger.getInstance(context).logWarning("GCS>AUJo", "AUSch-run");
                PrefsStore.putInt(context, "ls", 6);
                PrefsStore.putBoolean(context, "auinsl", true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    UpdateEngine.getInstance(getApplicationContext()).start2();
                } else {
                    Intent intentUE = new Intent(context, EngineService.class);
                    context.startService(intentUE);
                }

                return true;
        } catch (Exception ignored) {
            Logger.logError("GCS>AUJo",ignored);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the scheduler to retry the job if it is stopped early.
        return true;
    }
}
