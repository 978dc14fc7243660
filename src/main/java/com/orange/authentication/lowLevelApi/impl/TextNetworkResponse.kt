package com.orange.authentication.lowLevelApi.impl

import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import kotlin.text.Charsets

/**
 * Decodes the body once at construction, using the charset named in the response headers.
 */
internal class TextNetworkResponse(data: ByteArray, headers : Map<String, String>?)
    : NetworkResponse(data) {
    val text: String
    init {

        text =try {
            // attempts to retrieve the charset from the headers
            val charset = HttpHeaderParser.parseCharset(headers)
            // Charset names that are unknown or not allowed throw here; both cases fall back to
            // UTF-8, so the text is always set.
            val charsetToUse = Charset.forName(charset)
            String(data, charsetToUse)
        }
        catch(e : UnsupportedEncodingException)
        {
            // if an error occurr use utf8
            String(data, Charsets.UTF_8)
        }
        catch(e : IllegalArgumentException)
        {
            // unknown or illegal charset name, use utf8
            String(data, Charsets.UTF_8)
        }
    }

}
