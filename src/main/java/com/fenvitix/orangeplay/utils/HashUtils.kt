/*
 * Produces lowercase hexadecimal digests of strings through one shared helper. MD5 is computed
 * over the UTF-8 bytes and SHA-1 over the ISO-8859-1 bytes.
 */
package com.fenvitix.orangeplay.utils

import java.nio.charset.Charset
import java.security.MessageDigest

object HashUtils {

    fun md5(input: String): String {
        return hashString("MD5", input, "UTF-8")
    }

    fun sha1(input: String): String {
        return hashString("SHA-1", input, "ISO-8859-1")
    }

    private fun hashString(algorithm: String, input: String, encoding: String): String {
        val HEX_CHARS = "0123456789abcdef"
        val bytes = MessageDigest
                .getInstance(algorithm)
                .digest(input.toByteArray(Charset.forName(encoding)))
        val result = StringBuilder(bytes.size * 2)

        // Each byte becomes two hex digits: first its high four bits, masked after the shift to
        // drop sign extension, then its low four bits. For example, byte -1 gives i = -1, and both
        // lookups use index 15, appending "ff".
        bytes.forEach {
            val i = it.toInt()
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }

}
