/*
 * Relays the result of an install started through AppInstaller2 to an Installer.InstallCallback
 * for one AppItem, tagging every report with 1. On reported success it re-checks with
 * PackageHelper until the package appears or the task's wait time is used. It then either records
 * an InstallerStats analytics event and reports installed, or reports a status with error code 0.
 * A reported failure forwards its error code unchanged.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.os.Handler;

class AppsOrangeInstallReceiver extends AppInstaller2.InstallCallback {

    private final Context context;
    private final String packageName;
    private final Installer.InstallCallback callback;
    private final AppItem task;

    AppsOrangeInstallReceiver(final Context context,
                              final Installer.InstallCallback callback, final AppItem task) {
        // new Handler() binds to the Looper of the constructing thread, so this object must be
        // built on a thread that has one.
        super(new Handler());
        this.context = context;
        this.packageName = task.getTitle();
        this.callback = callback;
        this.task = task;
    }

    @Override
    public void onSuccess(final String fileName) {
        Logger.logInfo("GCS>InsCa", "Install with Apps Orange succeeded for fileName : " + fileName);
        boolean good;
        // Poll every 3 s until the package shows up or the task's wait time runs out
        long polls = task.getDetails().getWaitMillis() / 3000;
        do {
            good = PackageHelper.isPackageInstalled(context, this.packageName);
            if (!good) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    Logger.logError("GCS>InsCa", e);
                }
            }
        } while (!good && polls-- > 0);
        if (!good) {
            Logger.logInfo("GCS>InsCa", this.packageName + " not seen installed");
            callback.onStatus(task, 0, 1);
            return;
        }
        Logger.logInfo("GCS>InsCa", this.packageName + " good");

        final DataStatAttribute packageName = new DataStatAttribute("packageName", this.packageName);
        final DataStatAttribute type = new DataStatAttribute("type", "async");
        final DataStatAttribute status = new DataStatAttribute("status", "success");
        AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status);
        callback.onInstalled(task, 1);
    }

    @Override
    public void onFailure(final String fileName, final int errorCode) {
        Logger.logInfo("GCS>InsCa", "Install with Apps Orange failed (error code = " + errorCode + ") for fileName : " + fileName);
        callback.onStatus(task, errorCode, 1);
    }

}
