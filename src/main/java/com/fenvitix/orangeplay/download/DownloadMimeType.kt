/*
 * MIME types and file extensions for downloads; the APK type labels the install intent.
 */
package com.fenvitix.orangeplay.download

enum class DownloadMimeType(val value: String, val extension: String) {
    Apk("application/vnd.android.package-archive", ".apk"),
    Zip("application/zip", ".zip"),
}
