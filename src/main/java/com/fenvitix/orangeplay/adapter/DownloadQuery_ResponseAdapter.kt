/*
 * Converts the download query's response between JSON and DownloadQuery.Data, which wraps one
 * optional Download carrying a message, an integer status and a download URL. Data passes the
 * nested object to Download through obj().nullable(). Download reads each field by name and leaves
 * absent ones null, and its toJson writes all three keys back in list order.
 */
package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.DownloadQuery

public object DownloadQuery_ResponseAdapter {
  public object Data : Adapter<DownloadQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("download")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadQuery.Data {
      var download: DownloadQuery.Download? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing download key both leave download null, so the result does
          // not show which of the two occurred.
          0 -> download = Download.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DownloadQuery.Data(
        download = download
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DownloadQuery.Data,
    ) {
      writer.name("download")
      Download.obj().nullable().toJson(writer, customScalarAdapters, value.download)
    }
  }

  public object Download : Adapter<DownloadQuery.Download> {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and these numbers must line up with
     * the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("message", "status", "urlDownload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadQuery.Download {
      var message: String? = null
      var status: Int? = null
      var urlDownload: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is read as a JSON integer through NullableIntAdapter. A null there gives a null
          // status, as it does for the string fields.
          1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> urlDownload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DownloadQuery.Download(
        message = message,
        status = status,
        urlDownload = urlDownload
      )
    }

    /**
     * Writes message, status and urlDownload even when they are null, so the output always has all
     * three keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DownloadQuery.Download,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("urlDownload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlDownload)
    }
  }
}
