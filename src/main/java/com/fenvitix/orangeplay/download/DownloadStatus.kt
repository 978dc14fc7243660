/*
 * Download states: a progress value, the finished file, or an error message, each handled through
 * the sealed type.
 */
package com.fenvitix.orangeplay.download

import java.io.File

sealed class DownloadStatus {
    data class Progress(val progress: Float) : DownloadStatus()
    data class Success(val file: File) : DownloadStatus()
    data class Error(val message: String) : DownloadStatus()
}
