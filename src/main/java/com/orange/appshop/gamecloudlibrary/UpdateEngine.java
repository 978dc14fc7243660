package com.orange.appshop.gamecloudlibrary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * One engine run: config fetch with the device profile (ConfigFetchThread), then the preload and
 * update tasks of the reply (InstallManager). While it runs, "bs" is 1, "resls" holds the launch
 * state for AKJob, and an alarm (AKReceiver) relaunches it if the process dies.
 */
final class UpdateEngine implements ConfigFetchThread.ResultCallback {
    private static final String TAG = "GCS>UpEng";
    private static UpdateEngine instance;
    private final Context context;
    private boolean running;

    private UpdateEngine(Context context) {
        this.context = context;
    }

    static synchronized UpdateEngine getInstance(Context context) {
        if (instance == null && context != null) instance = new UpdateEngine(context);
        return instance;
    }

    void start2() {
        synchronized (this) {
            if (running) return;
            running = true;
        }
        int launchState = PrefsStore.getInt(context, "ls", 0);
        PackageHelper device = PackageHelper.getInstance(context);
        if (launchState == 2 && device.isFingerprintChanged()) launchState = 4;
        else if (launchState == 2 && device.isAppVersionChanged()) launchState = 5;
        Logger.logInfo(TAG, "start, launch state " + launchState);
        PrefsStore.putInt(context, "bs", 1);
        PrefsStore.putInt(context, "resls", launchState == 6 ? 0 : Math.max(launchState, 1));
        alarmManager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 15 * 60 * 1000L, akIntent());
        try {
            context.startService(new Intent(context, KeepWakeService.class));
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
        final ConfigFetchThread fetch = new ConfigFetchThread(context, launchState, this);
        new Thread(() -> {
            fetch.start();
            try {
                fetch.join();
            } catch (InterruptedException e) {
                Logger.logError(TAG, e);
            }
            finish();
        }).start();
    }

    @Override
    public void onResult(AppItemHolder itemHolder) {
        ArrayList<AppItem> items = itemHolder.getItems();
        Logger.logInfo(TAG, items.size() + " tasks");
        if (!items.isEmpty()) new InstallManager(context).startInstallation(items);
    }

    private void finish() {
        PrefsStore.putInt(context, "ls", 2);
        PrefsStore.putLong(context, "llt", System.currentTimeMillis());
        PrefsStore.putInt(context, "resls", 0);
        PrefsStore.putInt(context, "bs", 0);
        cancelAlarm();
        synchronized (this) {
            running = false;
        }
        Logger.logInfo(TAG, "end");
    }

    /** The AK alarm fired: the run did not end, so AKJob relaunches it from "resls". */
    void onAkTrigger() {
        synchronized (this) {
            if (running) return;
        }
        SchedulerUtil.scheduleAkJob(context);
    }

    void cancelAlarm() {
        alarmManager().cancel(akIntent());
    }

    /** After a self-update to versionCode, AUReceiver checks the installed version. */
    void scheduleAuCheck(int versionCode) {
        Intent intent = new Intent(context, AUReceiver.class).putExtra("versionCode", versionCode);
        PendingIntent check = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2 * 60 * 1000L, check);
    }

    /** The new version is installed: AKJob reports the auto-update (status 6). */
    void onAutoUpdateResult(Intent intent) {
        int expected = intent.getIntExtra("versionCode", -1);
        if (PackageHelper.getVersionCode(context, context.getPackageName()) == expected) {
            PrefsStore.putInt(context, "resls", 6);
            SchedulerUtil.scheduleAkJob(context);
        } else Logger.logInfo(TAG, "auto-update to " + expected + " not installed");
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent akIntent() {
        return PendingIntent.getBroadcast(context, 1, new Intent(context, AKReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
