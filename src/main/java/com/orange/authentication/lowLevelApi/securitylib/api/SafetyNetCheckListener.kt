package com.orange.authentication.lowLevelApi.securitylib.api

/**
 * Reports the outcome of an attestation through either a completion callback or a failure
 * callback.
 */
interface SafetyNetCheckListener {

     /**
     *     Safety net check is done.
     * @param safetyNetResult SafetyNetCheckData which holds SafetyNet response and main device status
     */
    fun onSafetyNetCheckDone(safetyNetResult: SafetyNetCheckData)

    /**
     *     Safety net check has failed
     * @param safetyNetResult SafetyNetCheckData which holds SafetyNet response and error status
     */
    fun onSafetyNetCheckFailed(safetyNetResult: SafetyNetCheckData)
}
