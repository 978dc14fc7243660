package com.orange.appshop.gamecloudlibrary;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the library's jobs: the daily auto-update check (AUJob), the daily engine run
 * (ScheduledJob) and the one-shot engine relaunch (AKJob).
 */
final class SchedulerUtil {
    static final int AK_JOB_ID = 7301;
    static final int AU_JOB_ID = 7302;
    static final int SCHEDULED_JOB_ID = 7303;

    private SchedulerUtil() {
    }

    private static JobScheduler scheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private static boolean isPending(JobScheduler scheduler, int id) {
        for (JobInfo job : scheduler.getAllPendingJobs())
            if (job.getId() == id) return true;
        return false;
    }

    private static JobInfo.Builder daily(Context context, int id, Class<?> service) {
        return new JobInfo.Builder(id, new ComponentName(context, service))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true);
    }

    /**
     * A pending job is kept unless replace is set; "aujfsche" records that it was scheduled.
     */
    static void scheduleAuJob(Context context, boolean replace) throws Exception {
        JobScheduler scheduler = scheduler(context);
        if (replace || !isPending(scheduler, AU_JOB_ID)) {
            if (scheduler.schedule(daily(context, AU_JOB_ID, AUJob.class).build()) != JobScheduler.RESULT_SUCCESS)
                throw new IllegalStateException("AU job not scheduled");
        }
        PrefsStore.putBoolean(context, "aujfsche", true);
    }

    /**
     * After an OS update the engine is also relaunched soon through AKJob with status 4.
     */
    static void scheduleJob(Context context, boolean replace, boolean osUpdated) {
        JobScheduler scheduler = scheduler(context);
        if (replace || !isPending(scheduler, SCHEDULED_JOB_ID))
            scheduler.schedule(daily(context, SCHEDULED_JOB_ID, ScheduledJob.class).build());
        if (osUpdated) {
            PrefsStore.putInt(context, "resls", 4);
            scheduleAkJob(context);
        }
    }

    static void scheduleAkJob(Context context) {
        scheduler(context).schedule(new JobInfo.Builder(AK_JOB_ID, new ComponentName(context, AKJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setOverrideDeadline(TimeUnit.MINUTES.toMillis(1))
                .build());
    }
}
