package com.orange.appshop.gamecloudlibrary;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Scheduled job that relaunches the update engine, depending on the stored "resls" status.
 */
public class AKJob extends JobService {
    private static final String TAG = "GCS>AKJo";

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logInfo(TAG, "Service created");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logInfo(TAG, "Service destroyed");
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            final Context context = getApplicationContext();
            if(context==null)
                return false;

            Logger.getInstance(context).logWarning("GCS>AKJo", "AKSch-run");
            // The job proceeds only when "ast" is set or "resls" is 6; status 6 still runs even
            // with "ast" off.
            if (!PrefsStore.getBoolean(context, "ast") && PrefsStore.getInt(context, "resls", 0) != 6)
                return false;

            PrefsStore.putString(context, "hav", PackageHelper.getVersionName(context, context.getPackageName()));
            PrefsStore.putString(context, "sfi", Build.FINGERPRINT);
            PrefsStore.putInt(context, "bs", 0);
            PrefsStore.putBoolean(context, "auinsl", false);

            // These resets happen before the status branch, so they apply whether or not the
            // engine is relaunched.
            PrefsStore.putString(context, "ninsbk", "");
            PrefsStore.putBoolean(context, "auinslbk", false);

            Logger.logInfo(TAG, "Re Lau AKJob");

            int status = PrefsStore.getInt(context, "resls", 0);

            // Statuses 1 to 5 map onto an "ls" value: 1 gives 0, 2 and 5 give 2, 3 and 4 give 3.
            // Other non-zero values keep the current "ls".
            if (status != 0 && status != 6) {
                if (status == 1) {
                    Logger.logInfo(TAG, "Rel In");
                    PrefsStore.putInt(context, "ls", 0);
                }
                if (status == 3) {
                    Logger.logInfo(TAG, "Rel Sch");
                    PrefsStore.putInt(context, "ls", 3);
                }
                if (status == 2) {
                    Logger.logInfo(TAG, "Rel Rela");
                    PrefsStore.putInt(context, "ls", 2);
                }
                if (status == 4) {
                    Logger.logInfo(TAG, "Rel OSU Sch");
                    PrefsStore.putInt(context, "ls", 3);
                }
                if (status == 5) {
                    Logger.logInfo(TAG, "Rel APPU Rela");
                    PrefsStore.putInt(context, "ls", 2);
                }

                // From Android O the engine is started in-process, since background service starts
                // are restricted there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    UpdateEngine.getInstance(getApplicationContext()).start2();
                } else {
                    Intent intentUE = new Intent(context, EngineService.class);
                    context.startService(intentUE);
                }

                // The engine runs on its own, so the job finishes at once (false).
                return false;
            }
            else if(status == 6||status == 0)
            {
                if(status== 6)
                {
                    // Status 6 stores the time and sets "ls" from "ast" before rescheduling and
                    // reporting the update as a success.
                    PrefsStore.putLong(context, "lsul",System.currentTimeMillis());
                    if (PrefsStore.getBoolean(context, "ast")) {
                        PrefsStore.putInt(context, "ls", 2);
                    } else {
                        PrefsStore.putInt(context, "ls", 0);
                    }
                    // A scheduling failure is only logged, so the analytics event below is still
                    // recorded.
                    try {
                        SchedulerUtil.scheduleAuJob(context, false);

                    } catch (Exception e) {
                        Logger.logError("GCS>AKJo", e);
                    }
                    DataStatAttribute dataStatAttribute1 = new DataStatAttribute("packageName", context.getPackageName());
                    DataStatAttribute dataStatAttribute2 = new DataStatAttribute("newVersionCode", String.valueOf(PackageHelper.getInstance(context).getAppVersionCode()));
                    DataStatAttribute dataStatAttribute3 = new DataStatAttribute("status", "success");
                    AnalyticsTracker.getInstance(context).recordEvent("AutoUpdate-AK", true, true, dataStatAttribute1,dataStatAttribute2,dataStatAttribute3);
                    Logger.logInfo(TAG, "Re Lau AU Rest");
                }
                else
                    Logger.logInfo(TAG, "Re Lau Unkn Rest");
            }
            return false;
        } catch (Exception ignored) {
            Logger.logError("GCS>AKJo",ignored);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
