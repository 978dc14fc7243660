/*
 * Reads, writes and deletes SSO identity rows through the content provider whose URI comes from
 * SsoProviderUris, and does nothing below API 23 or when no URI is available. Lookups and removals
 * by login try the primary login column first and fall back to the secondary one, and all of them
 * go through queryIdentity or deleteIdentityRows with a single-column selection. storeIdentity
 * works out a login, builds ContentValues, deletes the existing row with the same token hash
 * through removeIdentityByHash and only then inserts, so the new row replaces the old one. A
 * deletion also removes the IV that PrefIvStore keeps for that hash and the internal copies of
 * both logins through LowLevelSsoIdentityRemover. When a query returns no cursor,
 * SsoProviderUris.onProviderUnavailable is notified.
 */
package com.orange.authentication.lowLevelApi.impl

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.util.Log

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationIdentity
import com.orange.authentication.lowLevelApi.api.LowLevelUtils
import com.orange.authentication.lowLevelApi.api.SsoUserGivenLogin

/*
 * Sso provider columns: a = id, b = user given login, c = secondary login, d = service id,
 * e = token, f = token hash, g = identity type, h = mss, o = origin
 */
internal class LowLevelSsoIdentityHandler {

    companion object {
        private const val TAG = "LowLevelSsoIdentityHandler"

        /**
         * Reads the token hash and both logins of the first matching row before deleting, because
         * they can no longer be read once the rows are gone. Returns true only when the provider
         * reports at least one deleted row. Returns false below API 23 or without a provider URI.
         * Only the first row's hash and logins drive the cleanup, even when the selection deletes
         * several rows.
         */
        private fun deleteIdentityRows(ctx: Context,
                               selection: String?, selectionArgs: Array<String>?,
                               countryCode: String): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && SsoProviderUris.getSsoUri(ctx) != null) {
                val resolver = ctx.contentResolver
                var tokenHash: String? = null
                var msisdn: String? = null
                var email: String? = null

                /* get token hash to delete user token if necessary */
                resolver.query(SsoProviderUris.getSsoUri(ctx)!!,
                        arrayOf("f", "b", "c"),
                        selection, selectionArgs, null)
                        ?.apply {
                            // Query failures are logged and swallowed, which leaves the three
                            // values null, and the delete below still runs.
                            try {
                                if(this.count > 0) {
                                    this.moveToFirst()
                                    tokenHash = getString(getColumnIndex("f"))
                                    msisdn = getString(getColumnIndex("b"))
                                    email = getString(getColumnIndex("c"))
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "unable to remove sso identity:" + e.message)
                            } finally {
                                this.close()
                            }
                        } ?: SsoProviderUris.onProviderUnavailable(ctx)

                /* delete user account from sso provider */
                val deleted =
                        resolver.delete(SsoProviderUris.getSsoUri(ctx)!!, selection, selectionArgs)
                // tokenHash is non-null here only when the earlier query read a row, so the !!
                // relies on the query and the delete matching the same rows.
                if (deleted >= 1) {
                    /* remove token for this token hash */
                    PrefIvStore.removeIv(ctx, tokenHash!! + "e")

                    /* delete from internal access */
                    msisdn?.takeIf { it.isNotEmpty() }?.run { LowLevelSsoIdentityRemover.removeIdentity(this, ctx, countryCode) }
                    // Null or empty logins are skipped, and when both columns hold the same value
                    // the remover runs twice with it.
                    email?.takeIf { it.isNotEmpty() }?.run { LowLevelSsoIdentityRemover.removeIdentity(this, ctx, countryCode) }


                    // Rows deleted under one selection short-circuit the callers' fallback to the
                    // other login column.
                    return true
                }
            }
            return false
        }

        /**
         * Builds an identity from the first row matching the selection. Returns null below API 23,
         * without a provider URI, when no row matches, when the cursor has no extras, when both
         * login columns are empty, or when reading throws. The token comes from the cursor's
         * extras bundle under key e rather than from a row column, so a cursor without extras
         * yields null even when rows match.
         */
        private fun queryIdentity(selection: String?,  selectionArgs: Array<String>?, context: Context, ussoUri: String):
                LowLevelAuthenticationIdentityImpl? {
            var identity: LowLevelAuthenticationIdentityImpl? = null

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(SsoProviderUris.getSsoUri(context) != null) {
                    val cursor = context.contentResolver.query(SsoProviderUris.getSsoUri(context)!!,
                            null, selection, selectionArgs, null)
                    cursor?.apply {
                        try {
                            if (this.count > 0) {
                                if (this.extras != null) {
                                    this.moveToFirst()

                                    val newIdentity = LowLevelAuthenticationIdentityImpl(ussoUri)
                                    // Falls back to the secondary login when the primary one is
                                    // null or empty, e.g. b empty and c = x gives x.
                                    val userGivenLogin = this.getString(this.getColumnIndex("b"))
                                            .takeIf { !it.isNullOrEmpty() }
                                            ?: this.getString(this.getColumnIndex("c"))

                                    // A provider without the origin column returns -1 here, and
                                    // DEFAULT_ORIGIN is used. DEFAULT_ORIGIN is also used when the
                                    // stored origin is null or empty.
                                    val originColumnIndex = getColumnIndex("o")
                                    newIdentity.origin = if (originColumnIndex == -1) {
                                        AuthOrigin.DEFAULT_ORIGIN
                                    } else {
                                        this.getString(originColumnIndex)
                                                .takeIf { !it.isNullOrEmpty() }
                                                ?: AuthOrigin.DEFAULT_ORIGIN
                                    }

                                    newIdentity.setMss(this.getString(this.getColumnIndex("h")))
                                    // the identity is returned only when a login is stored
                                    if (!userGivenLogin.isNullOrEmpty()) {
                                        newIdentity.ussoToken = this.extras.getString("e")

                                        // The hash and the type come from the row itself, unlike
                                        // the token above.
                                        newIdentity.identifier = this.getString(this.getColumnIndex("f"))
                                        newIdentity.setIdentityType(this.getInt(this.getColumnIndex("g")))
                                        identity = newIdentity
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "unable to get sso identity: " + e.message)
                        } finally {
                            this.close()
                        }
                    } ?: SsoProviderUris.onProviderUnavailable(context)
                }
            }

            return identity
        }

        /**
         * Walks every row in sortOrder and collects distinct SsoUserGivenLogin pairs, returning
         * null rather than an empty array. For each row, the type and mss columns are loaded into
         * a throwaway identity so that its filterType can be checked against
         * configuration.filterTypes, and a null or empty filter list accepts every row. Duplicates
         * are found with list.contains, and the first occurrence keeps its place in the sort
         * order.
         */
        private fun queryUserGivenLogins(projection: Array<String>, sortOrder: String, uri: Uri?,
                                         identityTypeColumn: String, mssColumn: String,
                                         context: Context, configuration: LowLevelAuthenticationConfiguration):
                Array<SsoUserGivenLogin>? {
            val list = ArrayList<SsoUserGivenLogin>()
            val resolver = context.contentResolver

            resolver.query(uri!!, projection, null, null, sortOrder)?.apply cursor@{
                try {
                    if (this.count > 0) {
                        this.moveToFirst()

                        do {
                            val identity = LowLevelAuthenticationIdentityImpl(configuration.lowLevelAuthenticationPlatform.name).apply {
                                // parseInt throws on a null or non-numeric type value. The catch
                                // below then ends the walk and keeps the logins gathered so far.
                                this.setIdentityType(Integer.parseInt(this@cursor.getString(this@cursor.getColumnIndex(identityTypeColumn))))
                                this.setMss(this@cursor.getString(this@cursor.getColumnIndex(mssColumn)))
                            }

                            val msisdn = this.getString(this.getColumnIndex("b"))
                            val email = this.getString(this.getColumnIndex("c"))
                            // When both logins are non-empty and equal, only the primary is kept
                            // with an empty secondary, e.g. b = c = x gives (x, "").
                            val userGivenLogin = if(!email.isNullOrEmpty() && !msisdn.isNullOrEmpty() && email == msisdn) {
                                SsoUserGivenLogin(msisdn, "")
                            } else {
                                SsoUserGivenLogin(msisdn, email)
                            }
                            if(!list.contains(userGivenLogin)) {
                                /* keep only logins matching the configured filter types, if any */
                                if (configuration.filterTypes.isNullOrEmpty() ||
                                        identity.filterType in configuration.filterTypes!!) {
                                    list.add(userGivenLogin)
                                }
                            }
                        } while(this.moveToNext())
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "unable to usergiven logins in sso: " + e.message)
                } finally {
                    this.close()
                }
            } ?: let {
                // The unavailability callback fires only when the null cursor came from the SSO
                // provider URI itself.
                if (uri == SsoProviderUris.getSsoUri(context)) {
                    SsoProviderUris.onProviderUnavailable(context)
                }
            }
            return if (list.isEmpty()) {
                null
            } else {
                list.toTypedArray()
            }
        }

        /**
         * Queries the secondary login column only when the primary one yields null, so a value
         * that is row A's primary login and row B's secondary login returns A.
         */
        fun getIdentityByTelOrEmail(givenTelOrEmail: String, ctx: Context, ussoUri: String): LowLevelAuthenticationIdentity? {
            val selectionArgs = arrayOf(givenTelOrEmail)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                queryIdentity("b=?", selectionArgs, ctx, ussoUri)
                        ?: queryIdentity("c=?", selectionArgs, ctx, ussoUri)
            } else {
                null
            }
        }

        /**
         * An empty input returns false without touching the provider. The secondary column is
         * tried only when nothing was deleted by primary login.
         */
        fun removeIdentityByTelOrEmail(givenTelOrEmail: String, ctx: Context, countryCode: String): Boolean {
            if (!givenTelOrEmail.isEmpty()) {
                val selectionArgs = arrayOf(givenTelOrEmail)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return deleteIdentityRows(ctx, "b=?", selectionArgs, countryCode)
                            || deleteIdentityRows(ctx, "c=?", selectionArgs, countryCode)
                }
            }
            return false
        }

        fun getSsoUserGivenLogins(ctx: Context, conf: LowLevelAuthenticationConfiguration):
                Array<SsoUserGivenLogin>? {

            val projection = arrayOf("c", "b", "g", "a", "h")
            // Descending id order means that, after deduplication, the row with the highest id
            // decides where a login appears.
            val sortOrder = "a DESC"

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && SsoProviderUris.getSsoUri(ctx) != null) {
                queryUserGivenLogins(projection, sortOrder, SsoProviderUris.getSsoUri(ctx),
                        "g", "h", ctx, conf)
            } else {
                null
            }
        }

        /**
         * Keeps only the userGivenLogin of each pair and drops the secondary login, or returns
         * null when there are no logins.
         */
        fun getUserGivenLogins(ctx: Context, conf: LowLevelAuthenticationConfiguration): Array<String>? {
            val list = getSsoUserGivenLogins(ctx, conf)?.map { userGiven -> userGiven.userGivenLogin }

            return list?.toTypedArray()
        }

        /**
         * Blanks the stored token of every row that shares the hash of the identity found for
         * ssoAccount, updating each row through its id URI and leaving the rows in place. Does
         * nothing when no identity is found, below API 23, or without a provider URI.
         */
        fun disconnectIdentity(ssoAccount: String, ctx: Context, conf: LowLevelAuthenticationConfiguration) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && SsoProviderUris.getSsoUri(ctx) != null) {

                (getIdentityByTelOrEmail(ssoAccount, ctx, conf.lowLevelAuthenticationPlatform.name) as LowLevelAuthenticationIdentityImpl?)?.apply {
                    val resolver = ctx.contentResolver
                    val selection = "f=?"
                    val selectionArgs = arrayOf(identifier)
                    val projection = arrayOf("a", "f")

                    /* set the sso provider token value of the targeted user to an empty string */
                    resolver.query(SsoProviderUris.getSsoUri(ctx)!!, projection,
                            selection, selectionArgs, null)
                            ?.apply {
                                try {
                                    if (this.count > 0) {
                                        val values = ContentValues()
                                        // An empty string, not null, is written to the token
                                        // column for each matched row.
                                        values.put("e", "")

                                        this.moveToFirst()
                                        do {
                                            val id = getLong(this.getColumnIndex("a"))
                                            val userUri =
                                                    ContentUris.withAppendedId(
                                                            SsoProviderUris.getSsoUri(ctx)!!, id)
                                            resolver.update(userUri, values, null, null)
                                        } while (this.moveToNext())
                                    }
                                } catch (e: Exception) {
                                    Log.e(TAG, "unable to update disconnect sso: " + e.message)
                                } finally {
                                    this.close()
                                }
                            }
                }
            }
        }

        /**
         * Stores only on API 23 or above, with a provider URI, a non-empty token and a non-empty
         * identifier, and otherwise returns silently. The existing row for the hash is read to
         * find a login and then deleted before the insert.
         */
        fun storeIdentity(ctx: Context, conf: LowLevelAuthenticationConfiguration, newIdentityToStore: LowLevelAuthenticationIdentityImpl): Unit {
            val resolver = ctx.contentResolver
            val values = ContentValues()
            val token: String = newIdentityToStore.ussoToken ?: ""

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && SsoProviderUris.getSsoUri(ctx) != null && !token.isEmpty()
                && !newIdentityToStore.identifier.isNullOrEmpty()) {
                var cursor : Cursor? = null
                try {
                    // Queries all rows only to check which columns exist, and an SQLiteException
                    // just leaves the origin out of the insert.
                    cursor = resolver.query(SsoProviderUris.getSsoUri(ctx)!!, null, null, null, null)
                    /* can store the origin only if the origin column exists */
                    if ((cursor?.getColumnIndex("o") ?: -1) != -1) {
                        values.apply { put("o", newIdentityToStore.origin) }
                    }
                } catch (e: SQLiteException) {
                    // do nothing
                } finally {
                    cursor?.apply { close() }
                }

                // check sso token hash records
                var login: String? = newIdentityToStore.userGivenLogin
                // Login order: the new identity's own login; then the login stored for the same
                // hash, falling back to the msisdn for a mobile type that has one, else the email;
                // then the new identity's msisdn when it is mobile, or its email otherwise.
                if(login.isNullOrEmpty()) {
                    getIdentityByHash(newIdentityToStore.identifier,
                            ctx, conf.lowLevelAuthenticationPlatform.name)
                            ?.apply {
                                login = this.getUserGivenLogin() ?: if(this.isMobileType() &&
                                        this.getMsisdn() != null) {
                                    this.getMsisdn()
                                } else {
                                    this.getEmail()
                                }
                            } ?: let {
                        login = if(newIdentityToStore.isMobile) {
                            newIdentityToStore.msisdn
                        } else {
                            newIdentityToStore.email
                        }
                    }
                }
                values.apply { put("b", login) }

                if(newIdentityToStore.isMobile) {
                    /* store the msisdn as secondary login only when it differs
                    from the user given login in international format */
                    if (newIdentityToStore.msisdn != null && login != null) {
                        // The secondary column is set only when the login and the msisdn differ
                        // after each is passed through LowLevelUtils with conf.countryCode. When
                        // they match, c is not put at all, unlike the email branch.
                        if (LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber(login!!, conf.countryCode) !=
                                LowLevelUtils.phoneNumberToInternationalMsisdn(newIdentityToStore.msisdn!!, conf.countryCode)) {
                            values.apply { put("c", newIdentityToStore.msisdn) }
                        }
                    }
                } else {
                    // For email identities, c holds the email only when it differs from the login,
                    // and an empty string otherwise, e.g. login a@x with email a@x stores "".
                    val dbValue = if(newIdentityToStore.email == null ||
                            login == null ||
                            login == newIdentityToStore.email) {
                        ""
                    } else {
                        newIdentityToStore.email
                    }
                    values.apply { put("c", dbValue) }
                }
                values.apply {
                    put("d", conf.serviceId)
                    put("e", newIdentityToStore.ussoToken)

                    put("f", newIdentityToStore.identifier)
                    // The type is stored as the string form of intType. queryUserGivenLogins
                    // parses it back with parseInt, while queryIdentity reads it with getInt.
                    put("g",
                            newIdentityToStore.intType.toString())
                    put("h",
                            newIdentityToStore.mss?.toString())
                }

                /* remove old value */
                LowLevelSsoIdentityHandler.removeIdentityByHash(newIdentityToStore.identifier,
                        ctx, conf.countryCode)
                // The insert has to follow removeIdentityByHash, because that call deletes by this
                // same hash and would also delete the new row.
                resolver.insert(SsoProviderUris.getSsoUri(ctx)!!, values)
            }
        }

        /**
         * Matches on the hash column only, and returns null below API 23.
         */
        fun getIdentityByHash(hash: String, ctx: Context, ussoUri: String): LowLevelAuthenticationIdentity? =
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) queryIdentity("f=?", arrayOf(hash), ctx, ussoUri) else null
        /**
         * No API-level check here, because deleteIdentityRows performs it.
         */
        fun removeIdentityByHash(hash: String, ctx: Context, countryCode: String): Boolean =
               LowLevelSsoIdentityHandler.deleteIdentityRows(ctx, "f=?", arrayOf(hash), countryCode)
    }
}
