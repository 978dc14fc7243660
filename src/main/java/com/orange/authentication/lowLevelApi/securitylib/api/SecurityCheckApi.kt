package com.orange.authentication.lowLevelApi.securitylib.api

/**
 * Entry points for the root check and the asynchronous SafetyNet attestation.
 */
interface SecurityCheckApi {

     /**
     * Isolated Root detection check
     *
     * @return RootCheckData that contains the Root Check status
     */
    fun checkRoot(): RootCheckData

    /**
     * Perform a SafetyNet attestation
     *
     * @param googleSafetyNetKey Google api key required to use SafetyNet Service.
     * @param nonceprovided nonce to use for the attestation
     * @param listener SafetyNetCheckListener to get the result or error. See (SafetyNetCheckData)
     */
    fun attestSafetyNet(googleSafetyNetKey: String, nonceprovided: ByteArray?, listener: SafetyNetCheckListener)
}
