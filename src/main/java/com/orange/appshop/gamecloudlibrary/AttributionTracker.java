package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports a preloaded or updated app to the library's postback server (action "preload"), as launches
 * are reported.
 */
final class AttributionTracker {
    private final Context context;
    private final AppItem appItem;

    AttributionTracker(Context context, AppItem appItem) {
        this.context = context;
        this.appItem = appItem;
    }

    void startPreload() {
        new Thread(() -> {
            try {
                HttpUrl url = new HttpUrl.Builder()
                        .scheme("https")
                        .host(HostResolver.decryptString(""))
                        .addPathSegments("v2/postback")
                        .addQueryParameter("action", "preload")
                        .addQueryParameter("advertising_id", PrefsStore.getString(context, "a", ""))
                        .addQueryParameter("package_name", appItem.getTitle())
                        .build();
                OkHttpClient client = new OkHttpClient().newBuilder().readTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).build();
                try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                    Logger.logInfo("GCS>Attr", appItem.getTitle() + " preload : " + response.isSuccessful());
                }
            } catch (Exception e) {
                Logger.logError("GCS>Attr", e);
            }
        }).start();
    }
}
