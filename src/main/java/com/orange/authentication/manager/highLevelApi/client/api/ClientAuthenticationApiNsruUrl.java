package com.orange.authentication.manager.highLevelApi.client.api;

import android.net.Uri;

/**
 * Enum available NSRU URL(Native Sign Up and Recover
 * user)
 */
public enum ClientAuthenticationApiNsruUrl {
    /**
     * Each constant stores its address with the SDK query parameters already appended, so every
     * caller gets the same decorated URL.
     */
    PROD_FR("https://login.example/signup");

    /**
     * Do not instantiate.
     */
    private ClientAuthenticationApiNsruUrl(String url) {
        final Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("webViewMode", "1.0")
                .appendQueryParameter("service", "sdk")
                .build();
        // The URL is built once per constant when the enum class loads, so toString needs no
        // parsing at call time.
        _url = uri.toString();
    }

    /**
     * Holds the full URL with query parameters; toString is the only way the value leaves the
     * enum.
     */
    private final String _url;

    /**
     * Custom toString.
     */
    @Override
    public String toString() {
        // Callers must use toString rather than name() to get the URL; name() gives only the
        // constant identifier.
        return _url;
    }
}
