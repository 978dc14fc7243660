// Stand-in for Firebase Cloud Messaging's message (not served on Maven here): the data of a push,
// read from the extras it arrives with; "collapse_key" is its collapse key.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final String collapseKey;

    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        collapseKey = bundle.getString("collapse_key");
        for (String key : bundle.keySet())
            if (!key.equals("collapse_key") && bundle.get(key) instanceof String) data.put(key, bundle.getString(key));
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getCollapseKey() {
        return collapseKey;
    }
}
