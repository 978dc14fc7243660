/*
 * Downloads a URL into a local file while reporting progress through a callback, builds the target
 * file in the app's external files directory, and opens the system installer for a package file.
 * The usual order is createDownloadFile to get a File, then downloadFile on downloadHttpClient,
 * then installLocalApk. Status reaches the caller only through the callback: Error, Progress
 * fractions, then Success with the file.
 */
package com.fenvitix.orangeplay.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import java.io.File
import kotlinx.coroutines.ensureActive

object DownloadUtils {

     /**
      * Any exception thrown while requesting or writing is caught and turned into a generic Error
      * status, so callers never see it thrown; coroutine cancellation is an Exception too and ends
      * up there.
      */
     suspend fun HttpClient.downloadFile(
        file: File?, url: String,setDownloadStatus: (DownloadStatus) -> Unit
    ) {
        if(file == null){
            setDownloadStatus(DownloadStatus.Error("file null"))
            return
        }

        try {
            prepareGet(url).execute { httpResponse ->

                val channel: ByteReadChannel = httpResponse.bodyAsChannel()
                // Chunks are appended below, so a leftover file from an earlier run would
                // otherwise grow and inflate the computed progress.
                if (file.exists()) file.delete()

                while (!channel.isClosedForRead) {
                    // Reads at most DEFAULT_BUFFER_SIZE bytes per round; the outer loop repeats
                    // until the server closes the body.
                    val packet = channel.readRemaining(DEFAULT_BUFFER_SIZE.toLong())

                    while (!packet.endOfInput) {
                        val bytes = packet.readBytes()
                        file.appendBytes(bytes)
                        println("Received ${file.length()} bytes from ${httpResponse.contentLength()}")

                        val contentLength = httpResponse.contentLength()
                        if (contentLength != null) {
                            // Bytes on disk over declared length, e.g. 4096 of 16384 gives 0.25;
                            // with no Content-Length no Progress is ever sent.
                            val progress =  file.length().toFloat() / contentLength.toFloat()
                            if(progress>1.0f) Log.d("downloadFile", " file.length().toFloat() : ${file.length().toFloat()}  httpResponse.contentLength() : ${httpResponse.contentLength()}  file.name : ${file.name}")

                            setDownloadStatus(
                                DownloadStatus.Progress(if (progress > 1f) 1f else progress)
                            )
                        }

                    }
                }

                // Stop here if the client's scope is no longer active
                this@downloadFile.ensureActive()
                setDownloadStatus(DownloadStatus.Success(file))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            setDownloadStatus(DownloadStatus.Error("download error"))
        }
    }

     fun createDownloadFile(context: Context, name: String, mimeType: DownloadMimeType):File? {
         Log.d("prova", context.getExternalFilesDir(null).toString())
        // Null when external storage is unavailable; the name and the type's extension are joined
        // with no separator.
        return context.getExternalFilesDir(null)?.let { File(it, "$name${mimeType.extension}") }
    }

    fun installLocalApk(uri: Uri, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        var fileUri =uri
        // From Q on the given uri is used as is; below, its string is taken as a file path and
        // wrapped by FileProvider from API 24, or as a plain file URI before that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            fileUri = if (Build.VERSION.SDK_INT >= 24) {
                val file = File(uri.toString())
                FileProvider.getUriForFile(context.applicationContext,
                    "com.orange.appshop.apps_orange.fileprovider",
                    file
                )
            } else {
                Uri.fromFile(File(uri.toString()))
            }
        }

        context.grantUriPermission(
            "com.orange.appshop", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        intent.setDataAndType(fileUri, DownloadMimeType.Apk.value)
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        context.applicationContext.startActivity(intent)

    }

    /**
     * A getter, so every access builds a new client with the Android engine.
     */
    internal val downloadHttpClient: HttpClient
        get() = HttpClient(Android) {

        }


}
