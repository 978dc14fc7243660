package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Downloads the apps' APK files in priority order, each with the attempts of its retry policy.
 */
final class Downloader extends Thread {
    private final Context context;
    private final ArrayList<AppItem> appItems;
    private final DownloadCallback callback;

    Downloader(Context context, ArrayList<AppItem> appItems, DownloadCallback callback) {
        this.context = context;
        this.appItems = appItems;
        this.callback = callback;
    }

    @Override
    public void run() {
        Collections.sort(appItems);
        String appsDir = HttpHelper.getExternalFilesPath(context);
        for (AppItem appItem : appItems) {
            boolean downloaded = false;
            if (!TextUtils.isEmpty(appsDir)) {
                String fileName = new File(appsDir, appItem.getApkFileName()).getAbsolutePath();
                do {
                    downloaded = !TextUtils.isEmpty(HttpHelper.downloadFile(appItem.getDownloadUrl(), fileName));
                } while (!downloaded && appItem.getPolicy().consumeAttempt());
            }
            if (downloaded) callback.onDownloaded(appItem);
            else callback.onFailed(appItem);
        }
        callback.onFinished();
    }

    interface DownloadCallback {
        void onFailed(AppItem appItem);

        void onFinished();

        void onDownloaded(AppItem appItem);
    }
}
