package com.orange.authentication.lowLevelApi.impl;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * URIs of WasContentProvider, filled in from its manifest authority when the provider is attached
 * (WasContentProvider.attachInfo); until then authority holds the "not set" sentinel.
 */
public final class WasContract {
    public static String authority = "AUTHORITY_VALUE_NOT_SET";
    public static Uri baseUri;
    public static Uri parameterUri;
    public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
}
