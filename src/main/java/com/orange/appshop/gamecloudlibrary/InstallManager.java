/*
 * Drives one batch of AppItems through download and install, and blocks the caller until the batch
 * ends. startInstallation sets this object as the callback of a new Downloader and Installer,
 * starts both, and waits on a CompletionLock that only onStopped releases. Downloaded items are
 * marked in PendingQueue and enqueued to the installer. Install results delete the APK, record
 * analytics events and update PendingQueue, and they either requeue a retryable failure or drop
 * the item. Every callback catches and logs its own exceptions, so none leave these methods.
 */
package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

final class InstallManager implements Downloader.DownloadCallback, Installer.InstallCallback {
    private final Context context;

    private Downloader downloader;
    /**
     * startInstallation replaces this field on every call. onDownloaded, onFinished and onStatus
     * dereference it, so they depend on startInstallation having assigned it first.
     */
    private Installer installer;
    /**
     * One lock serves every batch of this manager, because await clears its flag after each
     * signal.
     */
    private final CompletionLock lock;

    InstallManager(final Context context) {
        this.context = context;
        this.lock = new CompletionLock();
    }

    void startInstallation(final ArrayList<AppItem> appItems) {
        try {
            Logger.logInfo("GCS>InsApMan", "Start In");

            // Both objects are created before either one starts, so installer is already set when
            // the downloader first calls onDownloaded.
            this.downloader = new Downloader(this.context, appItems, this);
            this.installer = new Installer(this.context, this);

            this.installer.start();
            this.downloader.start();

            try {
                // This waits until onStopped calls signal; if the signal came earlier, the stored
                // flag lets await return at once. An interrupt is logged, and the method then
                // returns before the batch has ended.
                this.lock.await();
            } catch (InterruptedException e) {
                Logger.logError("GCS>InsApMan", e);
            }
        } catch (Exception e1) {
            Logger.logError("GCS>InsApMan", e1);
        }
    }

    @Override
    public void onFailed(final AppItem appItem) {
        try {
            Logger.logInfo("GCS>InsApMan", appItem.getPackageName() + " failed download");
            final DataStatAttribute packageName = new DataStatAttribute("packageName", appItem.getTitle());
            final DataStatAttribute appName = new DataStatAttribute("appName", appItem.getPackageName());
            final DataStatAttribute packageVersion = new DataStatAttribute("packageVersion", String.valueOf(appItem.getDownloadId()));
            final DataStatAttribute downloadDuration = new DataStatAttribute("downloadDuration", String.valueOf(appItem.getDownloadUrl()));
            final DataStatAttribute status = new DataStatAttribute("status", "fail");
            AnalyticsTracker.getInstance(context).recordEvent("Download", true, true, packageName, appName, packageVersion, downloadDuration, status);
        } catch (Exception e1) {
            Logger.logError("GCS>InsApMan", e1);
        }
    }

    @Override
    public void onFinished() {
        try {
            Logger.logInfo("GCS>InsApMan", "Download complete, installing...");
            // This tells the installer that downloads are over, but startInstallation stays
            // blocked until onStopped arrives.
            installer.signalEnd();
        } catch (Exception e1) {
            Logger.logError("GCS>InsApMan", e1);
        }
    }

    @Override
    public void onDownloaded(final AppItem appItem) {
        try {
            final DataStatAttribute packageName = new DataStatAttribute("packageName", appItem.getTitle());
            final DataStatAttribute appName = new DataStatAttribute("appName", appItem.getPackageName());
            final DataStatAttribute packageVersion = new DataStatAttribute("packageVersion", String.valueOf(appItem.getDownloadId()));
            final DataStatAttribute downloadDuration = new DataStatAttribute("downloadDuration", String.valueOf(appItem.getDownloadUrl()));
            final DataStatAttribute status = new DataStatAttribute("status", "success");
            AnalyticsTracker.getInstance(context).recordEvent("Download", true, true, packageName, appName, packageVersion, downloadDuration, status);

            Logger.logInfo("GCS>InsApMan", appItem.getPackageName() + " now installing...");

            // Status byte 3 is set before enqueue, so the item already carries it when the
            // installer takes it.
            PendingQueue.getInstance().updateStatus(appItem, (byte) 3);

            installer.enqueue(appItem);
        } catch (Exception e) {
            Logger.logError("GCS>InsApMan", e);
        }
    }

    @Override
    public void onInstalled(final AppItem appItem, final int installerVersion) {
        try {
            // This method writes status 4 at its end. A repeated onInstalled for a finished item
            // therefore returns here without deleting files or recording events again.
            if (PendingQueue.getInstance().getStatus(appItem) == 4) {
                return;
            }

            // The APK is deleted only if it exists and is writable. An empty files path skips
            // deletion, and a deletion error is logged without stopping the success handling.
            final String appsDir = HttpHelper.getExternalFilesPath(context);
            if (!TextUtils.isEmpty(appsDir)) {
                final String filePath = new File(appsDir, appItem.getApkFileName()).getAbsolutePath();
                try {
                    final File file = new File(filePath);

                    if (file.exists() && file.canWrite()) {
                        final boolean deleted = file.delete();
                        Logger.logInfo("GCS>InsApMan", appItem.getApkFileName() + " deleted : " + deleted);
                    } else {
                        Logger.logInfo("GCS>InsApMan", "File not found or unw : " + filePath);
                    }
                } catch (Exception e1) {
                    Logger.logError("GCS>InsApMan", e1);
                }
            }

            final DataStatAttribute packageName = new DataStatAttribute("packageName", appItem.getTitle());
            final DataStatAttribute appName = new DataStatAttribute("appName", appItem.getPackageName());
            final DataStatAttribute campaignId = new DataStatAttribute("campaignId", String.valueOf(appItem.getDetails().getCampaignId()));
            final DataStatAttribute campaignType = new DataStatAttribute("campaignType", String.valueOf(appItem.getDetails().getCampaignType()));
            final DataStatAttribute sellerId = new DataStatAttribute("sellerId", String.valueOf(appItem.getDetails().getSellerId()));
            final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", String.valueOf(installerVersion));
            final DataStatAttribute packageVersion = new DataStatAttribute("packageVersion", String.valueOf(appItem.getDownloadId()));
            final DataStatAttribute status = new DataStatAttribute("status", "success");

            // Selected items record an "Update" event, and others record an "Install" event with
            // source "preload"; both start an AttributionTracker preload. If startPreload throws
            // in the selected branch, the exception reaches the outer catch and the item is never
            // marked 4.
            if (appItem.isSelected()) {
                AnalyticsTracker.getInstance(context).recordEvent("Update", true, true, appName, packageName, campaignId, campaignType, sellerId, statEventInstaller, packageVersion, status);
                new AttributionTracker(context, appItem).startPreload();
            } else {
                final DataStatAttribute source = new DataStatAttribute("source", "preload");
                AnalyticsTracker.getInstance(context).recordEvent("Install", true, true, appName, packageName, source, campaignId, campaignType, sellerId, statEventInstaller, packageVersion, status);
                try {
                    new AttributionTracker(context, appItem).startPreload();
                } catch (Exception e) {
                    Logger.logError("GCS>InsApMan", e);
                }
            }
            PendingQueue.getInstance().updateStatus(appItem, (byte) 4);
        } catch (Exception e) {
            Logger.logError("GCS>InsApMan", e);
        }
    }

    @Override
    public void onStatus(final AppItem appItem, final int statusCode, final int installerVersion) {
        try {
            Logger.logInfo("GCS>InsApMan", appItem.getPackageName() + " failed install with errorCode : " + statusCode);
            // The item is requeued only when it is retryable and getRetryCount() is above 1. For
            // example, a count of 2 requeues it and keeps its APK, while 1 or 0 takes the
            // final-failure branch. Nothing here changes the count.
            if (appItem.getDetails().isRetryable() && appItem.getDetails().getRetryCount() > 1) {
                final DataStatAttribute packageName = new DataStatAttribute("packageName", appItem.getTitle());
                final DataStatAttribute appName = new DataStatAttribute("appName", appItem.getPackageName());
                final DataStatAttribute campaignId = new DataStatAttribute("campaignId", String.valueOf(appItem.getDetails().getCampaignId()));
                final DataStatAttribute campaignType = new DataStatAttribute("campaignType", String.valueOf(appItem.getDetails().getCampaignType()));
                final DataStatAttribute sellerId = new DataStatAttribute("sellerId", String.valueOf(appItem.getDetails().getSellerId()));
                final DataStatAttribute packageVersion = new DataStatAttribute("packageVersion", String.valueOf(appItem.getDownloadId()));
                final DataStatAttribute errorCode = new DataStatAttribute("errorCode", String.valueOf(statusCode));
                final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", String.valueOf(installerVersion));
                final DataStatAttribute status = new DataStatAttribute("status", "fail-retry");
                AnalyticsTracker.getInstance(context).recordEvent("Install", true, true, appName, packageName, campaignId, campaignType, sellerId, packageVersion, errorCode, statEventInstaller, status);
                installer.enqueue(appItem);
            } else {
                // On a final failure the APK is removed under the same rules as in onInstalled, a
                // "fail" Install event is recorded, and the item leaves PendingQueue.
                final String appsDir = HttpHelper.getExternalFilesPath(context);
                if (!TextUtils.isEmpty(appsDir)) {
                    final String filePath = new File(appsDir, appItem.getApkFileName()).getAbsolutePath();
                    try {
                        final File file = new File(filePath);

                        if (file.exists() && file.canWrite()) {
                            final boolean deleted = file.delete();
                            Logger.logInfo("GCS>InsApMan", appItem.getApkFileName() + " deleted : " + deleted);

                        } else {
                            Logger.logInfo("GCS>InsApMan", "File not found or unw : " + filePath);
                        }
                    } catch (Exception e1) {
                        Logger.logError("GCS>InsApMan", e1);
                    }
                }
                final DataStatAttribute packageName = new DataStatAttribute("packageName", appItem.getTitle());
                final DataStatAttribute appName = new DataStatAttribute("appName", appItem.getPackageName());
                final DataStatAttribute campaignId = new DataStatAttribute("campaignId", String.valueOf(appItem.getDetails().getCampaignId()));
                final DataStatAttribute campaignType = new DataStatAttribute("campaignType", String.valueOf(appItem.getDetails().getCampaignType()));
                final DataStatAttribute sellerId = new DataStatAttribute("sellerId", String.valueOf(appItem.getDetails().getSellerId()));
                final DataStatAttribute packageVersion = new DataStatAttribute("packageVersion", String.valueOf(appItem.getDownloadId()));
                final DataStatAttribute errorCode = new DataStatAttribute("errorCode", String.valueOf(statusCode));
                final DataStatAttribute statEventInstaller = new DataStatAttribute("installerVersion", String.valueOf(installerVersion));
                final DataStatAttribute status = new DataStatAttribute("status", "fail");
                AnalyticsTracker.getInstance(context).recordEvent("Install", true, true, appName, packageName, campaignId, campaignType, sellerId, packageVersion, errorCode, statEventInstaller, status);
                PendingQueue.getInstance().remove(appItem);
            }
        } catch (Exception e1) {
            Logger.logError("GCS>InsApMan", e1);
        }
    }

    @Override
    public synchronized void onStopped() {
        try {
            Logger.logInfo("GCS>InsApMan", "finished Installing");
            lock.signal();
        } catch (Exception e1) {
            Logger.logError("GCS>InsApMan", e1);
        }
    }

    /**
     * A reusable completion latch. signaled remembers a signal sent before await, so it is not
     * lost, and the while loop ignores spurious wakeups. await clears the flag after consuming it,
     * and notify wakes a single waiting thread.
     */
    private static final class CompletionLock {
        private boolean signaled;

        synchronized void signal() {
            signaled = true;
            notify();
        }

        synchronized void await() throws InterruptedException {
            while (!signaled) {
                wait();
            }
            signaled = false;
        }
    }
}
