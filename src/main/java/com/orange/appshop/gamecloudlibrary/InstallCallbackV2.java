/*
 * Relays the outcome of an install run through com.orange.update.AppInstaller to an
 * Installer.InstallCallback for one AppItem, tagging every report with 2. A reported install is
 * confirmed by polling PackageHelper within the task's wait time. If the package appears, it
 * records an InstallerStats analytics event and reports installed; otherwise it reports
 * AppInstaller.ERROR_UNKNOWN. A reported failure forwards its error code unchanged.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.os.Handler;

import com.orange.update.AppInstaller;

class InstallCallbackV2 extends AppInstaller.Callback {

    private final Context context;
    private final String packageName;
    private final Installer.InstallCallback callback;
    private final AppItem task;

    InstallCallbackV2(final Context context,
                      final Installer.InstallCallback callback, final AppItem task) {
        super(new Handler());
        this.context = context;
        // The task title is the name polled for in onInstalled.
        this.packageName = task.getTitle();
        this.callback = callback;
        this.task = task;
    }

    @Override
    public void onFailed(final String appName, final int errorCode) {
        Logger.logInfo("GCS>InsCa v2", "Install with Apps Orange failed (error code = " + errorCode + ") for appName : " + appName);
        callback.onStatus(task, errorCode, 2);
    }

    @Override
    public void onInstalled(final String appName) {
        Logger.logInfo("GCS>InsCa v2", "Install with Apps Orange succeeded for appName : " + appName);
        boolean good;
        // Poll every 3 s until the package shows up or the task's wait time runs out
        long polls = task.getDetails().getWaitMillis() / 3000;
        do {
            good = PackageHelper.isPackageInstalled(context, this.packageName);
            if (!good) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    Logger.logError("GCS>InsCa v2", e);
                }
            }
        } while (!good && polls-- > 0);
        if (!good) {
            Logger.logInfo("GCS>InsCa v2", this.packageName + " not seen installed");
            callback.onStatus(task, AppInstaller.ERROR_UNKNOWN, 2);
            return;
        }
        Logger.logInfo("GCS>InsCa v2", this.packageName + " good");

        final DataStatAttribute packageName = new DataStatAttribute("packageName", this.packageName);
        final DataStatAttribute type = new DataStatAttribute("type", "async");
        final DataStatAttribute status = new DataStatAttribute("status", "success");
        AnalyticsTracker.getInstance(context).recordEvent("InstallerStats", true, true, packageName, type, status);
        callback.onInstalled(task, 2);
    }

}
