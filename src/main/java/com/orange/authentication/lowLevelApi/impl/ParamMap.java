package com.orange.authentication.lowLevelApi.impl;

import java.net.URLEncoder;
import java.util.TreeMap;

/**
 * Request parameters Map.
 * Keys are sorted in a canonical representation.
 * Values are URLEncoded.
 */
public class ParamMap extends TreeMap<String, String> {
    /**
     * Values are form-encoded as UTF-8, so a space becomes "+". Keys stay as given and sort in
     * String order.
     */
    @Override
    public String put(String key, String value) {
        try {
            value = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            // keep the original value
        }
        return super.put(key, value);
    }
}
