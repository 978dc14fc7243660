/*
 * Installs one downloaded APK for an AppItem, in two near-identical variants: install drives
 * AppInstaller2 and reports installer version 1, while installV2 drives AppInstaller and reports
 * version 2. Each first tries a synchronous install. If that returns anything but 1 or throws, it
 * polls the installed version code for up to the item's wait time. If the expected version is
 * still missing, it posts an asynchronous install to the main looper, and that install's callback
 * object reports the result later. Results reach the Installer.InstallCallback as onInstalled or
 * onStatus, and a single lazily created instance keeps the first non-null Context.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.orange.update.AppInstaller;

import java.io.File;

final class InstallDispatcher {
    private static InstallDispatcher instance;

    private final Context context;

    private InstallDispatcher(final Context context) {
        this.context = context;
    }

    /**
     * This returns null while no instance exists and context is null. Otherwise it returns the
     * same instance on every call, built from the first non-null context, and later contexts are
     * ignored.
     */
    static InstallDispatcher getInstance(final Context context) {
        if (instance == null && context != null) {
            try {
                instance = new InstallDispatcher(context);
            } catch (Exception e) {
                Logger.logError("GCS>InsPac", e);
            }
        }
        return instance;
    }

    /**
     * This blocks the calling thread during installSync and the polling sleeps. It returns after a
     * success, after the async hand-off has been posted, or after an exception, while the async
     * install itself runs later on the main thread. An exception that escapes the inner try blocks
     * is only logged by the outer catch, and the callback then hears nothing for this task.
     */
    void install(final Installer.InstallCallback callback, final AppItem task) {
        try {
            Logger.logInfo("GCS>InsPac", "Running");
            final File file;
            // The path points into the app's external files directory, but the installers receive
            // only file.getName(), a bare name rather than this full path.
            file = new File(context.getExternalFilesDir(null), task.getApkFileName());
            Logger.logInfo("GCS>InsPac", "Found file " + file.getAbsolutePath() + " : " + task.getPackageName());
            Logger.logInfo("GCS>InsPac", "URI " + Uri.fromFile(file));
            Logger.logInfo("GCS>InsPac", "NAME " + file.getName());
            try {
                // This block runs only when the item's title equals this app's own package name
                // and the "aualtca" preference is true. It cancels the UpdateEngine alarm and
                // schedules a new check with the item's download id before the install begins. The
                // "ls" comparison only logs, and any failure here is logged without stopping the
                // install.
                if (task.getTitle().equals(context.getPackageName()) && PrefsStore.getBoolean(context, "aualtca", false)) {
                    Logger.logInfo("GCS>InsPac", "AU AUTO True");
                    if (PrefsStore.getInt(context, "ls", 0) != 6) {
                        Logger.logInfo("GCS>InsPac", "AU AUTO Lau State : " + PrefsStore.getInt(context, "ls", 0));
                    }
                    UpdateEngine.getInstance(context).cancelAlarm();
                    UpdateEngine.getInstance(context).scheduleAuCheck(task.getDownloadId());
                }
            } catch (Exception e) {
                Logger.logError("GCS>InsPac", e);
            }
            // Because this handler is bound to the main looper, installAsync and the construction
            // of the receiver run on the main thread, whatever thread called install. An exception
            // there is reported as status 2025 with version 1.
            final Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(final Message msg) {
                    try {
                        Logger.logInfo("GCS>InsPac", "Calling handleMessage for insAsync : " + file.getName());

                        AppInstaller2.getInstance(context).
                                installAsync(file.getName(), new AppsOrangeInstallReceiver(context, callback, task));
                    } catch (Exception e) {
                        Logger.logInfo("GCS>InsPac", "InsAsync Failed for : " + task.getTitle());
                        Logger.logError("GCS>InsPac", e);
                        callback.onStatus(task, 2025, 1);
                    }
                }
            };

            // Both fallback paths share this runnable. It only posts an empty message, so the
            // async install starts after current main-thread work. A failure to post is reported
            // as 3025.
            final Runnable insAsyncRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.logInfo("GCS>InsPac", "insAsyncRunnable");
                        handler.obtainMessage().sendToTarget();
                    } catch (Exception e) {
                        Logger.logInfo("GCS>InsPac", "InsAsync Runnable Failed for : " + task.getTitle());
                        Logger.logError("GCS>InsPac", e);
                        callback.onStatus(task, 3025, 1);
                    }
                }
            };

            try {
                Logger.logInfo("GCS>InsPac", "AOAppInst Sync for : " + task.getTitle());
                final int resultCode = AppInstaller2.getInstance(context).installSync(file.getName());
                Logger.logInfo("GCS>InsPac", "AOAppInst Sync resultCode : " + resultCode);
                // Only a result of 1 counts as success; any other value goes through the
                // version-code wait before the async install is tried.
                if (resultCode != 1) {
                    Logger.logInfo("GCS>InsPac", "InsSync Failed for : " + task.getTitle() + " trying Async");
                    final long beforeMillis = SystemClock.elapsedRealtime();
                    boolean good = false;
                    // Poll until the expected version shows up or the wait time runs out
                    while (!good && SystemClock.elapsedRealtime() < beforeMillis + task.getDetails().getWaitMillis()) {
                        // Worked timing: with getWaitMillis() of 5000, checks happen at about
                        // 2000, 4000 and 6000 ms, because the deadline is tested before each
                        // sleep, so the wait can overrun by up to 2000 ms. With a wait of 0 no
                        // check runs and the async path starts at once. Success needs the version
                        // code for task.getTitle() to equal getDownloadId() exactly.
                        SystemClock.sleep(2000);
                        if (PackageHelper.getVersionCode(context, task.getTitle()) == task.getDownloadId()) {
                            Logger.logInfo("GCS>InsPac", task.getPackageName() + " detected installed after sync wait");

                            final DataStatAttribute packageName = new DataStatAttribute("packageName", task.getTitle());
                            final DataStatAttribute type = new DataStatAttribute("type", "sync-wait");
                            final DataStatAttribute status = new DataStatAttribute("status", "success");
                            final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", "1");
                            AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status, statEventInstaller);

                            good = true;
                        }
                    }
                    // good becomes true only when the version code matches. If the wait ends
                    // without a match, the work is handed to the async install instead of being
                    // reported as a failure.
                    if (good) {
                        callback.onInstalled(task, 1);
                    } else {
                        insAsyncRunnable.run();
                    }
                } else {

                    // installSync returned 1, so success is reported at once as type "sync", with
                    // no version-code check.
                    final DataStatAttribute packageName = new DataStatAttribute("packageName", task.getTitle());
                    final DataStatAttribute type = new DataStatAttribute("type", "sync");
                    final DataStatAttribute status = new DataStatAttribute("status", "success");
                    final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", "1");
                    AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status, statEventInstaller);
                    callback.onInstalled(task, 1);
                }
            } catch (Exception e1) {
                // This is the same wait-then-async fallback, reached when installSync throws. Only
                // the "sync-exep-wait" event type tells the two paths apart.
                Logger.logInfo("GCS>InsPac", "InsSync Failed for : " + task.getTitle() + " trying Async");
                Logger.logError("GCS>InsPac", e1);

                final long beforeMillis = SystemClock.elapsedRealtime();
                boolean good = false;
                // Poll until the expected version shows up or the wait time runs out
                while (!good && SystemClock.elapsedRealtime() < beforeMillis + task.getDetails().getWaitMillis()) {
                    SystemClock.sleep(2000);
                    if (PackageHelper.getVersionCode(context, task.getTitle()) == task.getDownloadId()) {
                        Logger.logInfo("GCS>InsPac", task.getPackageName() + " detected installed after exep wait");

                        final DataStatAttribute packageName = new DataStatAttribute("packageName", task.getTitle());
                        final DataStatAttribute type = new DataStatAttribute("type", "sync-exep-wait");
                        final DataStatAttribute status = new DataStatAttribute("status", "success");
                        final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", "1");
                        AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status, statEventInstaller);

                        good = true;
                    }
                }
                if (good) {
                    callback.onInstalled(task, 1);
                } else {
                    insAsyncRunnable.run();
                }
            }
        } catch (Exception e) {
            Logger.logError("GCS>InsPac", e);
        }
    }

    /**
     * installV2 follows the same flow as install, but AppInstaller also receives task.getTitle()
     * in both its sync and async calls. Every report uses installer version 2, and the two async
     * failure codes are 2026 and 3026.
     */
    void installV2(final Installer.InstallCallback callback, final AppItem task) {
        try {
            Logger.logInfo("GCS>InsPac", "Running v2");
            final File file;
            file = new File(context.getExternalFilesDir(null), task.getApkFileName());
            Logger.logInfo("GCS>InsPac", "Found file " + file.getAbsolutePath() + " : " + task.getPackageName());
            Logger.logInfo("GCS>InsPac", "URI " + Uri.fromFile(file));

            Logger.logInfo("GCS>InsPac", "NAME " + file.getName());
            try {
                if (task.getTitle().equals(context.getPackageName()) && PrefsStore.getBoolean(context, "aualtca", false)) {
                    Logger.logInfo("GCS>InsPac", "AU AUTO True");
                    if (PrefsStore.getInt(context, "ls", 0) != 6) {
                        Logger.logInfo("GCS>InsPac", "AU AUTO Lau State : " + PrefsStore.getInt(context, "ls", 0));
                    }
                    UpdateEngine.getInstance(context).cancelAlarm();
                    UpdateEngine.getInstance(context).scheduleAuCheck(task.getDownloadId());
                }
            } catch (Exception e) {
                Logger.logError("GCS>InsPac", e);
            }
            // InstallCallbackV2 is constructed here on the main thread, just as the receiver is in
            // install.
            final Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(final Message msg) {
                    try {
                        Logger.logInfo("GCS>InsPac", "Calling handleMessage for insAsync v2 : " + file.getName());
                        AppInstaller.getInstance().
                                installAsync(context, task.getTitle(), file.getName(), new InstallCallbackV2(context, callback, task));
                    } catch (Exception e) {
                        Logger.logInfo("GCS>InsPac", "InsAsync Failed for : " + task.getTitle());
                        Logger.logError("GCS>InsPac", e);
                        callback.onStatus(task, 2026, 2);
                    }
                }
            };

            final Runnable insAsyncRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.logInfo("GCS>InsPac", "insAsyncRunnable");
                        handler.obtainMessage().sendToTarget();
                    } catch (Exception e) {
                        Logger.logInfo("GCS>InsPac", "InsAsync Runnable Failed for : " + task.getTitle());
                        Logger.logError("GCS>InsPac", e);
                        callback.onStatus(task, 3026, 2);
                    }
                }
            };

            try {
                Logger.logInfo("GCS>InsPac", "AOAppInstV2 Sync for : " + task.getTitle());
                final int resultCode = AppInstaller.getInstance().installSync(context, task.getTitle(), file.getName());
                Logger.logInfo("GCS>InsPac", "AOAppInstV2 Sync resultCode : " + resultCode);
                // As in install, only a result of 1 skips the polling wait.
                if (resultCode != 1) {
                    Logger.logInfo("GCS>InsPac", "InsSync Failed for : " + task.getTitle() + " trying Async");
                    final long beforeMillis = SystemClock.elapsedRealtime();
                    boolean good = false;
                    // Poll until the expected version shows up or the wait time runs out
                    while (!good && SystemClock.elapsedRealtime() < beforeMillis + task.getDetails().getWaitMillis()) {
                        SystemClock.sleep(2000);
                        if (PackageHelper.getVersionCode(context, task.getTitle()) == task.getDownloadId()) {
                            Logger.logInfo("GCS>InsPac", task.getPackageName() + " detected installed after sync wait");

                            final DataStatAttribute packageName = new DataStatAttribute("packageName", task.getTitle());
                            final DataStatAttribute type = new DataStatAttribute("type", "sync-wait");
                            final DataStatAttribute status = new DataStatAttribute("status", "success");
                            final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", "2");
                            AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status, statEventInstaller);

                            good = true;
                        }
                    }
                    if (good) {
                        callback.onInstalled(task, 2);
                    } else {
                        insAsyncRunnable.run();
                    }
                } else {

                    final DataStatAttribute packageName = new DataStatAttribute("packageName", task.getTitle());
                    final DataStatAttribute type = new DataStatAttribute("type", "sync");
                    final DataStatAttribute status = new DataStatAttribute("status", "success");
                    final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", "2");
                    AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status, statEventInstaller);
                    callback.onInstalled(task, 2);
                }
            } catch (Exception e1) {
                Logger.logInfo("GCS>InsPac", "InsSync Failed for : " + task.getTitle() + " trying Async");
                Logger.logError("GCS>InsPac", e1);

                // This path is reached when installSync throws. It polls the same way, at 2000 ms
                // steps up to getWaitMillis(), before falling back to the async install.
                final long beforeMillis = SystemClock.elapsedRealtime();
                boolean good = false;
                // Poll until the expected version shows up or the wait time runs out
                while (!good && SystemClock.elapsedRealtime() < beforeMillis + task.getDetails().getWaitMillis()) {
                    SystemClock.sleep(2000);
                    if (PackageHelper.getVersionCode(context, task.getTitle()) == task.getDownloadId()) {
                        Logger.logInfo("GCS>InsPac", task.getPackageName() + " detected installed after exep wait");

                        final DataStatAttribute packageName = new DataStatAttribute("packageName", task.getTitle());
                        final DataStatAttribute type = new DataStatAttribute("type", "sync-exep-wait");
                        final DataStatAttribute status = new DataStatAttribute("status", "success");
                        final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", "2");
                        AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status, statEventInstaller);

                        good = true;
                    }
                }
                if (good) {
                    callback.onInstalled(task, 2);
                } else {
                    insAsyncRunnable.run();
                }
            }
        } catch (Exception e) {
            Logger.logError("GCS>InsPac", e);
        }
    }
}
