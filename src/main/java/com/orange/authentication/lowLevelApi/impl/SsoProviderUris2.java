/*
 * Holds fixed content URIs under one authority, plus a matcher that maps them to codes: 1 to 6
 * pair each collection with its numeric-id item, and 7 and 8 match version and device.
 */
package com.orange.authentication.lowLevelApi.impl;

import android.content.UriMatcher;
import android.net.Uri;

public final class SsoProviderUris2 {
    public static String authority = "com.orange.authentication.ssocontentprovider";
    public static Uri baseUri = Uri.parse("content://" + authority);
    public static Uri parameterUri = Uri.parse("content://" + authority + "/ssoparameter");
    public static Uri fingerprintUri = Uri.parse("content://" + authority + "/fingerprint");
    public static Uri versionUri = Uri.parse("content://" + authority + "/version");
    public static UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // A null path matches the bare authority, and "#" matches a single numeric segment.
        uriMatcher.addURI(authority, null, 1);
        uriMatcher.addURI(authority, "#", 2);
        uriMatcher.addURI(authority, "ssoparameter", 3);
        uriMatcher.addURI(authority, "ssoparameter/#", 4);
        uriMatcher.addURI(authority, "fingerprint", 5);
        uriMatcher.addURI(authority, "fingerprint/#", 6);
        uriMatcher.addURI(authority, "version", 7);
        uriMatcher.addURI(authority, "device", 8);
    }
}
