package com.orange.authentication.manager.highLevelApi.client.api

import com.orange.authentication.lowLevelApi.impl.ConfirmationAuthMethodData as ConfirmationAuthenticationMethodData
import com.orange.authentication.lowLevelApi.impl.MobileConnectErrorDataImpl as MCErrorData

/**
 * define call back interface for confirmation to authenticate.
 * This case occurs in the case of management of authentication methods
 * and the event method is MSG.
 *
 * @see ConfirmationAuthenticationMethodData for more information
 */
interface ConfirmationAuthenticationListener
{
    // Either argument may be null, so the caller has to check error and data separately before
    // using them.
    fun onConfirmationAuthentMethod(error: MCErrorData?, data : ConfirmationAuthenticationMethodData?)
}
