/*
 * Converts a NewtonError into the app's GeneralError, copying its server error code and info text,
 * so callers see one error type.
 */
package com.fenvitix.user.error

import com.mileren.newton.NewtonError
import com.fenvitix.user.error.model.GeneralError

class ErrorUtils {
    companion object {

        internal fun newtonErrorToGeneralError(newtonError: NewtonError): GeneralError {
            return GeneralError(
                serverErrorCode = newtonError.getServerErrorCode(),
                info = newtonError.getInfo()
            )
        }
    }
}
