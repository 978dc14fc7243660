package com.orange.authentication.lowLevelApi.impl

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelUtils

/**
 * Finds the SSO content provider shared by the apps of the same signer (SsoContentProvider, under
 * the authority of SsoProviderUris2) and gives its URIs; null when no installed app provides it.
 */
object SsoProviderUris {
    @JvmStatic
    fun getProvider(ctx: Context): String? =
        ctx.packageManager.resolveContentProvider(SsoProviderUris2.authority, 0)?.authority

    @JvmStatic
    fun getProviderUri(ctx: Context): Uri? = getProvider(ctx)?.let { Uri.parse("content://$it") }

    /** The identities table of the provider. */
    @JvmStatic
    fun getSsoUri(ctx: Context): Uri? = getProviderUri(ctx)

    /** Fingerprints are kept by providers from database version 23 on. */
    @JvmStatic
    fun isFingerPrintEnabled(ctx: Context): Boolean {
        val uri = getProviderUri(ctx) ?: return false
        return try {
            ctx.contentResolver.query(Uri.withAppendedPath(uri, "version"), null, null, null, null)?.use {
                it.moveToFirst() && it.getInt(0) >= 23
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun onProviderUnavailable(ctx: Context) {
        Log.w("SsoProviderUris", "sso provider unavailable in " + ctx.packageName)
    }
}

/**
 * Fingerprint secrets of the SSO provider (table FingerPrints: l = login in international form,
 * m = secret, encrypted by the provider).
 */
object FingerPrintStore {
    private fun uri(ctx: Context): Uri? = SsoProviderUris.getProviderUri(ctx)?.let { Uri.withAppendedPath(it, "fingerprint") }

    private fun key(login: String?, countryCode: String) =
        if (login == null) null else LowLevelUtils.formatToInternationalMsisdnIfPhoneNumber(login, countryCode)

    @JvmStatic
    fun getFingerPrint(login: String?, ctx: Context, countryCode: String): String? {
        val uri = uri(ctx) ?: return null
        val key = key(login, countryCode) ?: return null
        return ctx.contentResolver.query(uri, arrayOf("l", "m"), "l=?", arrayOf(key), null)?.use {
            if (it.count > 0) it.extras.getString("m") else null
        }
    }

    @JvmStatic
    fun storeFingerPrint(login: String?, fingerPrint: String?, ctx: Context, countryCode: String) {
        val uri = uri(ctx) ?: return
        val key = key(login, countryCode) ?: return
        ctx.contentResolver.insert(uri, ContentValues().apply { put("l", key); put("m", fingerPrint) })
    }

    @JvmStatic
    fun removeFingerPrint(login: String?, ctx: Context, countryCode: String) {
        val uri = uri(ctx) ?: return
        val key = key(login, countryCode) ?: return
        ctx.contentResolver.delete(uri, "l=?", arrayOf(key))
        PrefIvStore.removeIv(ctx, key + "m")
    }

    @JvmStatic
    fun hasFingerPrint(login: String?, ctx: Context, conf: LowLevelAuthenticationConfiguration): Boolean =
        getFingerPrint(login, ctx, conf.countryCode) != null
}

/** Removes this app's stored identity of a login that was removed from the SSO provider. */
internal object LowLevelSsoIdentityRemover {
    fun removeIdentity(login: String, ctx: Context, countryCode: String) {
        (LowLevelIdentityStore.getIdentityByLogin(login, ctx, countryCode) as LowLevelAuthenticationIdentityImpl?)?.let {
            ctx.contentResolver.delete(WasContentProviderAuthority.getContentUri(ctx), "ff=?", arrayOf(it.identifier))
        }
    }
}
