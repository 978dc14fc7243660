package com.orange.authentication.lowLevelApi.impl

import android.content.Context
import android.net.Uri

internal class WasContentProviderAuthority {

  companion object {

    // default authority, suffixed with the package name to find the provider
    private val authority = "com.orange.authentication.wascontentprovider"

    fun getAuthority() = authority

    // Get the WasContentProvider content Uri, attaching the provider first when its authority is not set yet
    fun getContentUri(ctx : Context) : Uri {
      // The sentinel means no provider has been attached yet, so CONTENT_URI would not point at a
      // provider.
      if (WasContract.authority == "AUTHORITY_VALUE_NOT_SET") {
        // authority not set yet: resolve the provider with the default authority and attach it
        ctx.packageManager.resolveContentProvider(authority + "." + ctx.packageName, 0)?.let {
          WasContentProvider().attachInfo(ctx, it)
        }
      }
      return WasContract.baseUri
    }
  }
}
