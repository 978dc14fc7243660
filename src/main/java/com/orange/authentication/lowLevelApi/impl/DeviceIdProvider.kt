/*
 * Keeps one device id per process in a companion-object field, filled lazily from the Sso content
 * provider. ensureDeviceId reads the provider only while the cached value is null, so a failed or
 * empty read is tried again on the next call. setDeviceId can overwrite or clear the cache
 * directly.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log

class DeviceIdProvider {
    companion object {
        private val keyName = "SsoDeviceId"
        private val noDeviceIdMessage = "no device id before version 27 of Sso."

        private var deviceId : String? = null

        fun getDeviceId() : String? {
            return deviceId
        }

        fun setDeviceId(id : String?) {
            deviceId = id
        }

        fun getNoDeviceIdMessage () : String {
            return noDeviceIdMessage
        }

        fun ensureDeviceId(ctx: Context) {
            if (getDeviceId() == null) {
                setDeviceId(readDeviceIdFromSso(ctx))
            }
        }

        /**
         * Queries the "device" child of the Sso provider URI for column "o" and returns that
         * column from the first row. It returns null when there is no provider URI, the query
         * throws or gives no cursor, the cursor is empty, or the column is missing.
         */
        private fun readDeviceIdFromSso(context : Context) : String? {

            var result : String? = null
            val resolver = context.contentResolver
            val projection = arrayOf("o")

            var baseUriSso : Uri? = SsoProviderUris.getProviderUri(context)

            if (baseUriSso != null) {
                baseUriSso = Uri.withAppendedPath(baseUriSso, "device")
                var cursor : Cursor? = null
                var ok = false
                try {
                    cursor = resolver.query(baseUriSso, projection, null, null, null)
                    ok = true
                } catch (e: Exception) {
                    // provider unavailable: leave the cursor null
                }

                if (ok && cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst()
                            val indexParam = cursor.getColumnIndex("o")
                            if (indexParam != -1) {
                                result = cursor.getString(indexParam)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(keyName, "Unable to access sso deviceId: " + e.message)
                    } finally {
                        // This runs after a read error too, so the cursor is closed on every path
                        // that obtained one.
                        cursor.close()
                    }

                }
            }
            return result
        }

    }
}
