/*
 * Keeps authentication identities as rows behind a content provider reached through
 * WasContentProviderAuthority, and rebuilds them as LowLevelAuthenticationIdentityImpl objects.
 * Each identity is one row keyed by its identifier in column "ff", with row id "zz" used to
 * address updates, and column "hh" marks the last used identity. storeIdentity also hands the
 * identity to LowLevelSsoIdentityHandler and then updates matching rows or inserts a new one. All
 * lookups go through queryIdentity, which reads only the first matching row. Most failures are
 * logged and turned into null, false or no change rather than thrown.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity
import com.orange.authentication.lowLevelApi.api.LowLevelUtils

/**
 * Stateless holder; every operation lives in the companion object and takes the Context whose
 * content resolver it uses.
 */
class LowLevelIdentityStore {

    companion object {

        /**
         * Tag used for every Log.e call in this store.
         */
        private val logTag = "LowLevelIdentityHandler"

        /*********** Store *************************************************************************/

        private val entrySeparator = "||"
        /**
         * Separator between a key and its value inside one raw wassup entry of column "ll", while
         * "||" separates whole entries.
         */
        private val keyValueSeparator = ":"

        /** A flag column: storeIdentity writes the text "true" or "false". */
        private fun Cursor.flag(column: String) = getString(getColumnIndex(column)).let { it == true.toString() || it == "1" }

        /**
         * Builds an identity from the first row matching where and whereArgs, and ignores any
         * further rows. Returns null when the cursor is null or empty, or when any read throws,
         * for example when a column is absent and getColumnIndex gives -1. result is set only
         * after every field has been read, so a partly built identity is never returned. The
         * cursor is closed in every case.
         */
        private fun queryIdentity(where: String?, whereArgs: Array<String>?, ctx: Context): LowLevelAuthenticationIdentityImpl? {
            var result: LowLevelAuthenticationIdentityImpl? = null
            val cursor = ctx.contentResolver.query(WasContentProviderAuthority.getContentUri(ctx), null, where, whereArgs, null)
            if (cursor != null) {
                try {
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        // The value of column "mm" is passed to the constructor; storeIdentity
                        // writes ussoUri into this column.
                        val identity = LowLevelAuthenticationIdentityImpl(cursor.getString(cursor.getColumnIndex("mm")))
                        identity.setIdentityType(cursor.getInt(cursor.getColumnIndex("yy")))
                        identity.origin = cursor.getString(cursor.getColumnIndex("xx"))
                        identity.userGivenLogin = cursor.getString(cursor.getColumnIndex("ww"))
                        identity.msisdn = cursor.getString(cursor.getColumnIndex("uu"))
                        identity.email = cursor.getString(cursor.getColumnIndex("tt"))
                        // From Android M on, the cookie value is taken from the cursor's extras
                        // Bundle under "ss" instead of the "ss" column.
                        val cookieValue = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) cursor.extras.getString("ss") else cursor.getString(cursor.getColumnIndex("ss"))
                        identity.cookieValue = cookieValue
                        identity.cookieName = cursor.getString(cursor.getColumnIndex("rr"))
                        identity.cookieDomain = cursor.getString(cursor.getColumnIndex("qq"))
                        identity.cookiePath = cursor.getString(cursor.getColumnIndex("pp"))
                        identity.setCookieSecure(cursor.flag("oo"))
                        identity.cookieExpiryDate = cursor.getString(cursor.getColumnIndex("nn"))
                        identity.setMss(cursor.getString(cursor.getColumnIndex("ee")))

                        // Column "ll" holds the serialized raw wassup fields. Example: "a:1||b:"
                        // gives entries "a:1" and "b:", which become a=1 and b=null. A null column
                        // adds no fields.
                        val strGroup = cursor.getString(cursor.getColumnIndex("ll"))
                        if (strGroup != null) {
                            // Entries are split on the whole "||" separator, so a single '|'
                            // inside a key or value stays in place.
                            val entries = strGroup.split(entrySeparator)
                            for (strEntry in entries) {
                                // Each entry is split on its first ":" and trailing empty pieces
                                // are dropped, so "key:" yields one token and is stored with a
                                // null value; further ":" stay inside the value.
                                val tokens = strEntry.split(keyValueSeparator, limit = 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                                // An entry made only of empty pieces, such as an empty string,
                                // leaves zero tokens and is skipped.
                                if (tokens.size == 1) {
                                    identity.putRawWassupField(tokens[0], null)
                                }
                                else if (tokens.size == 2) {
                                    identity.putRawWassupField(tokens[0], tokens[1])
                                }
                            }
                        }

                        identity.hierarchicalLevel = cursor.getString(cursor.getColumnIndex("kk"))
                        // Reads the last-identity mark that storeIdentity sets to "true" and
                        // resetLastIdentity sets to "false".
                        identity.setRestorable(cursor.flag("hh"))
                        identity.secondaryToken = cursor.getString(cursor.getColumnIndex("gg"))
                        identity.identifier = cursor.getString(cursor.getColumnIndex("ff"))
                        result = identity
                    }
                } catch (e: Exception) {
                    Log.e(logTag, "unable to get was identity: " + e.message)
                }
                finally {
                    cursor.close()
                }
            }
            return result
        }

        /**
         * Deletes every row whose "ff" equals hash and returns true if at least one row went. Only
         * on success, and only from Android M on, the PrefIvStore entry keyed by hash followed by
         * "e" is removed as well.
         */
        private fun deleteIdentityByHash(ctx: Context, hash: String) : Boolean{
            val rowsDeleted = ctx.contentResolver.delete(WasContentProviderAuthority.getContentUri(ctx), "ff=?", arrayOf(hash))
            if (rowsDeleted >= 1) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    PrefIvStore.removeIv(ctx, hash + "e")
                }
                return true
            }
            return false
        }

        /**
         * An empty hash returns null without querying.
         */
        fun getIdentityByHash(hash: String, ctx: Context): LowLevelAuthenticationIdentity? {
            if(!TextUtils.isEmpty(hash)) {
                return queryIdentity("ff=?", arrayOf(hash), ctx)
            }
            return null
        }

        /**
         * Tries three lookups in order and stops at the first hit. First it matches the login
         * exactly as given against "ww". Then it formats the input with
         * LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber for countryCode and matches that
         * value against "uu". Last it matches the same formatted value against "tt". Returns null
         * for empty input or when none of the three matches.
         */
        fun getIdentityByLogin(givenTelOrEmailOrAlias: String, ctx: Context, countryCode: String): LowLevelAuthenticationIdentity? {
            if(!TextUtils.isEmpty(givenTelOrEmailOrAlias)) {
                var identity = queryIdentity("ww=?", arrayOf(givenTelOrEmailOrAlias), ctx)
                if (identity == null) {
                    val formattedArgs = arrayOf(LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber(givenTelOrEmailOrAlias, countryCode))
                    identity = queryIdentity("uu=?", formattedArgs, ctx)
                    if(identity == null) {
                        identity = queryIdentity("tt=?", formattedArgs, ctx)
                    }
                }
                return identity
            }
            return null
        }

        /**
         * Returns the first row whose "hh" text is exactly "true", or null if there is none.
         */
        fun getLastIdentity(ctx: Context): LowLevelAuthenticationIdentityImpl? {
            return queryIdentity("hh=?", arrayOf("true"), ctx);
        }

        /**
         * Hands the identity to LowLevelSsoIdentityHandler first; that call happens even when
         * nothing is written here. The row is written only when identifier is not empty. Every row
         * with the same "ff" is updated, and if there is none a row is inserted. The new or
         * updated row is always marked as last identity with "hh" set to "true"; other rows keep
         * their mark until resetLastIdentity clears it.
         */
        fun storeIdentity(ctx: Context, conf: LowLevelAuthenticationConfiguration, newIdentityToStore: LowLevelAuthenticationIdentityImpl ) {
            val cr = ctx.contentResolver
            val cv = ContentValues()

            LowLevelSsoIdentityHandler.storeIdentity(ctx, conf, newIdentityToStore)

            cv.put("yy", newIdentityToStore.getIntType().toString())
            cv.put("xx", newIdentityToStore.origin)
            cv.put("ww", newIdentityToStore.userGivenLogin)
            cv.put("uu", newIdentityToStore.msisdn)
            cv.put("tt", newIdentityToStore.email)
            cv.put("ss", newIdentityToStore.cookieValue)
            cv.put("rr", newIdentityToStore.cookieName)
            cv.put("qq", newIdentityToStore.cookieDomain)
            cv.put("pp", newIdentityToStore.cookiePath)
            // Booleans are written as "true" or "false" text, and queryIdentity compares the
            // text read back from "oo" with "true".
            cv.put("oo", newIdentityToStore.isCookieSecure.toString())
            cv.put("nn", newIdentityToStore.cookieExpiryDate)
            cv.put("mm", newIdentityToStore.ussoUri)
            // A null or empty raw field map stores null in "ll", which queryIdentity reads back as
            // no fields.
            val strRawWassupFields: String? = if(newIdentityToStore.rawWassupFields != null && newIdentityToStore.rawWassupFields!!.keys.size > 0) {
                val sb = StringBuilder()
                var first = true
                for (key in newIdentityToStore.rawWassupFields!!.keys) {
                    val name = key as String
                    if (first) {
                        first = false
                    } else {
                        sb.append(entrySeparator)
                    }
                    // A null value is written as an empty value, so it reads back as a missing
                    // value.
                    sb.append(name).append(keyValueSeparator).append(newIdentityToStore.getRawWassupValue(name) ?: "")
                }
                sb.toString()
            }
            else {
                null
            }
            cv.put("ll", strRawWassupFields)
            cv.put("kk", newIdentityToStore.hierarchicalLevel)
            cv.put("hh", true.toString())
            cv.put("gg", newIdentityToStore.secondaryToken)
            cv.put("ff", newIdentityToStore.identifier)
            cv.put("ee", newIdentityToStore.mss)

            // Checking if identity exists
            val exists = arrayOf("zz")
            val existsArgs = arrayOf(newIdentityToStore.identifier)
            if (!TextUtils.isEmpty(newIdentityToStore.identifier)) {
                val cursor = cr.query(WasContentProviderAuthority.getContentUri(ctx), exists, "ff=?", existsArgs, null)

                if (cursor != null) {
                    try {
                        // If identity exists, we will update it
                        if (cursor.count > 0) {
                            cursor.moveToFirst()
                            // Updates by row id through ContentUris, so duplicate rows that share
                            // one identifier all receive the same values.
                            do {
                                val id = cursor.getLong(cursor.getColumnIndex("zz")).toLong()
                                cr.update(ContentUris.withAppendedId(WasContentProviderAuthority.getContentUri(ctx), id), cv, null, null)
                            } while (cursor.moveToNext())
                        }
                        else {
                            cr.insert(WasContentProviderAuthority.getContentUri(ctx), cv)
                        }
                    }
                    catch (e: Exception) {
                        Log.e(logTag, "unable to update or insert was identity: " + e.message)
                    }
                    finally {
                        cursor.close()
                    }
                }
                else {
                    // With a null cursor the existence check cannot be made, so a new row is
                    // inserted directly.
                    cr.insert(WasContentProviderAuthority.getContentUri(ctx), cv)
                }
            }
        }

        /**
         * Changes the stored cookie value of every row whose "ff" equals hash, and also writes
         * hash back into "ff". When no row matches, nothing is inserted, and errors are only
         * logged.
         */
        fun updateCookieValue(ctx: Context, hash: String, cookieValue: String?) {
            val cr = ctx.contentResolver
            val hashWhereArgs = arrayOf(hash)
            val columns = arrayOf("zz")
            val cursor = cr.query(WasContentProviderAuthority.getContentUri(ctx), columns, "ff=?", hashWhereArgs, null)
            if (cursor != null) {
                try {
                    // If identity exists, we will update it
                    if (cursor.count > 0) {
                        val cv = ContentValues()
                        cv.put("ss", cookieValue)
                        cv.put("ff", hash)
                        cursor.moveToFirst()
                        do {
                            val id = cursor.getLong(cursor.getColumnIndex("zz"))
                            cr.update(
                                ContentUris.withAppendedId(
                                    WasContentProviderAuthority.getContentUri(ctx),
                                    id
                                ), cv, null, null
                            )
                        } while (cursor.moveToNext())
                    }
                }
                catch (e: Exception) {
                    Log.e(logTag, "unable to update identity: " + e.message)
                }
                finally {
                    cursor.close()
                }
            }
        }

        /**
         * Returns true only when hash is not empty, a row for it exists and at least one row was
         * deleted. The identity read before deletion is then passed to conf.extraProcess on a new
         * thread, so the callback runs after the data is gone and does not block the caller.
         */
        fun removeIdentity(hash: String, ctx: Context, conf: LowLevelAuthenticationConfiguration) : Boolean {
            if(!TextUtils.isEmpty(hash)) {
                val identity = getIdentityByHash(hash, ctx)
                if(identity != null) {
                    // Identity retrieved, we should perform deletion
                    val ret = deleteIdentityByHash(ctx, hash)
                    if (ret) {
                        // data is well erased, applying extra process
                        if (conf.extraProcess != null) {
                            Thread {
                                conf.extraProcess?.runExtraProcessOnAccountRemovedFromStoredIdentities(identity)
                            }.start()
                        }
                    }
                    return ret
                }
            }
            return false
        }

        /**
         * Collects the non-empty logins in "ww", newest row id first because of the "zz DESC"
         * order, and skips duplicates. When conf.filterTypes is set and not empty, a login is kept
         * only if its filterType is in that set. Returns null instead of an empty array.
         */
        fun getStoredLogins(ctx: Context, conf: LowLevelAuthenticationConfiguration): Array<String>? {
            val emails = ArrayList<String>()
            val columns = arrayOf("ww", "yy", "zz", "ee")

            val cursor = ctx.contentResolver.query(WasContentProviderAuthority.getContentUri(ctx), columns, null, null, "zz DESC")

            if (cursor != null) {
                // Some identity, should check if already known
                try {
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        do {
                            val strUserGivenLogin = cursor.getString(cursor.getColumnIndex("ww"))
                            // A temporary identity is built from the type in "yy" and the value in
                            // "ee" only to compute filterType. Its constructor argument is the
                            // platform name, not a stored value.
                            val test = LowLevelAuthenticationIdentityImpl(conf.lowLevelAuthenticationPlatform.name)
                            // "yy" is stored as text and parsed here. A parse failure ends the
                            // scan, and the logins gathered so far are still returned.
                            test.setIdentityType(cursor.getString(cursor.getColumnIndex("yy")).toInt())
                            test.setMss(cursor.getString(cursor.getColumnIndex("ee")))

                            //Only query from user_given_login in db and check sub/os filter
                            if(!TextUtils.isEmpty(strUserGivenLogin) && !emails.contains(strUserGivenLogin)) {
                                // no type filter, an empty one, or one that contains the identity's type
                                if (conf.filterTypes == null || conf.filterTypes?.isEmpty() == true || conf.filterTypes?.contains(test.filterType) == true) {
                                    emails.add(strUserGivenLogin)
                                }
                            }
                        }
                        while (cursor.moveToNext())
                    }
                }
                catch (e: Exception) {
                    Log.e(logTag, "unable to get emails or tel: " + e.message)
                }
                finally {
                    cursor.close()
                }
            }
            return if (emails.isNotEmpty()) emails.toTypedArray() else null

        }

        /**
         * Sets "hh" to "false" on every row currently marked "true", row by row through the row
         * id. Rows marked in any other way are left alone.
         */
        fun resetLastIdentity(ctx: Context) {
            val cr = ctx.contentResolver
            val hashWhereArgs = arrayOf("true")
            val fields = arrayOf("zz", "ff")
            val cursor = cr.query(WasContentProviderAuthority.getContentUri(ctx), fields, "hh=?", hashWhereArgs, null)
            if (cursor != null) {
                try {
                    // If identity exists, we will update it
                    if (cursor.count > 0) {
                        val cv = ContentValues()
                        cv.put("hh", false.toString())
                        cursor.moveToFirst()
                        do {
                            val id = cursor.getLong(cursor.getColumnIndex("zz"))
                            cr.update(ContentUris.withAppendedId(WasContentProviderAuthority.getContentUri(ctx), id), cv, null, null)
                        } while (cursor.moveToNext())
                    }
                }
                catch (e: Exception) {
                    Log.e(logTag, "unable to update last identity: " + e.message)
                }
                finally {
                    cursor.close()
                }
            }
        }

        /**
         * Removes the identity returned by getLastIdentity through removeIdentity, so the extra
         * process callback runs as well. Does nothing if there is no last identity or its
         * identifier is null.
         */
        fun removeLastIdentity(ctx: Context, conf: LowLevelAuthenticationConfiguration) {
            val lastIdentity = getLastIdentity(ctx)
            if(lastIdentity != null) {
                val identifier = lastIdentity.identifier
                if (identifier != null) {
                    removeIdentity(identifier, ctx, conf)
                }
            }
        }
    }
}
