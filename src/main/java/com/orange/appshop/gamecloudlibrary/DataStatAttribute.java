package com.orange.appshop.gamecloudlibrary;

/**
 * One key/value attribute of an analytics event.
 */
public class DataStatAttribute {
    private final String key;
    private final String value;

    public DataStatAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    String getKey() {
        return key;
    }

    String getValue() {
        return value;
    }
}
