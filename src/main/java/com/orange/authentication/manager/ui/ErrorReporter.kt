/*
 * Hands errors to the client's registered error listener without blocking the caller.
 */
package com.orange.authentication.manager.ui

import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiErrorData
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ErrorReporter {

    companion object {


        fun reportError(error: ClientAuthenticationApiErrorData, stackTrace: String?) {
            // The listener is looked up when the coroutine runs, not when reportError is called;
            // if none is set, the report is dropped.
            GlobalScope.launch {
                ClientAuthenticationApiImplTwoScreen.getErrorListener()?.traceError(error, stackTrace)
            }
        }
    }

}
