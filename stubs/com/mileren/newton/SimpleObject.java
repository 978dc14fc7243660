// Stand-in for the Newton SDK (sign-in and billing service, not served): an event's data, a JSON object.
package com.mileren.newton;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleObject {
    private final JSONObject json;

    private SimpleObject(JSONObject json) { this.json = json; }

    public static SimpleObject fromJSONString(String text) throws JSONException {
        return new SimpleObject(new JSONObject(text));
    }

    public String toJSONString() { return json.toString(); }
}
