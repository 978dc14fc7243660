package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Installs the downloaded apps one after the other through Apps Orange: first with its install
 * client (v2), a retried app with the library's own binding (v1). Each attempt uses one of the
 * app's retries.
 */
final class Installer extends Thread {
    private final Context context;
    private final InstallCallback callback;
    private final LinkedBlockingQueue<AppItem> queue = new LinkedBlockingQueue<>();
    private final AppItem end = new AppItem();
    private final HashSet<AppItem> attempted = new HashSet<>();

    Installer(Context context, InstallCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    void enqueue(AppItem appItem) {
        queue.add(appItem);
    }

    void signalEnd() {
        queue.add(end);
    }

    @Override
    public void run() {
        try {
            boolean ended = false;
            // Results of installs handed on to Apps Orange come later: the installer stops once
            // no app is left installing (status 3)
            while (!ended || PendingQueue.getInstance().isInstalling()) {
                AppItem appItem = queue.poll(1, TimeUnit.SECONDS);
                if (appItem == null) continue;
                if (appItem == end) {
                    ended = true;
                    continue;
                }
                DisplayState details = appItem.getDetails();
                details.setRetryCount(details.getRetryCount() - 1);
                if (attempted.add(appItem)) InstallDispatcher.getInstance(context).installV2(callback, appItem);
                else InstallDispatcher.getInstance(context).install(callback, appItem);
            }
        } catch (InterruptedException e) {
            Logger.logError("GCS>Inst", e);
        }
        callback.onStopped();
    }

    interface InstallCallback {
        void onInstalled(AppItem appItem, int installerVersion);

        void onStatus(AppItem appItem, int statusCode, int installerVersion);

        void onStopped();
    }
}
