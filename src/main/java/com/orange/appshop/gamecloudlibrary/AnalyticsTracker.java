package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library's analytics events: each one is written to the log as JSON with its attributes,
 * under the current session and the install id.
 */
final class AnalyticsTracker {
    private static final String TAG = "GCS>Stat";
    private static AnalyticsTracker instance;
    private final Context context;
    private String sessionId;

    private AnalyticsTracker(Context context) {
        this.context = context;
    }

    static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null && context != null) instance = new AnalyticsTracker(context);
        return instance;
    }

    synchronized void recordEvent(String eventName, boolean withSession, boolean withInstallId, DataStatAttribute... attributes) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("timestamp", System.currentTimeMillis());
            if (withSession) {
                if (sessionId == null) sessionId = UUID.randomUUID().toString();
                event.put("session", sessionId);
            }
            if (withInstallId) event.put("uuid", PrefsStore.getString(context, "u", ""));
            JSONObject values = new JSONObject();
            if (attributes != null)
                for (DataStatAttribute attribute : attributes)
                    if (attribute != null) values.put(attribute.getKey(), attribute.getValue());
            event.put("attributes", values);
            Logger.logInfo(TAG, event.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    synchronized void stopSession() {
        Logger.logInfo(TAG, "session end " + sessionId);
        sessionId = null;
    }
}
