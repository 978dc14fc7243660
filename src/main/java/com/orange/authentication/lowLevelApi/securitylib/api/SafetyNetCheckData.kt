/*
 * Outcome codes of a SafetyNet attestation, from API failures through JWS checks to success; each
 * code also carries the device status, JWS and error text that listeners read.
 */
package com.orange.authentication.lowLevelApi.securitylib.api

enum class SafetyNetCheckData {
    SN_API_UNAVAILABLE,
    SN_API_UNEXPECTED_ERROR,
    SN_API_UNABLE_TO_CONFIGURE,
    SN_API_WRONG_JWS_FORMAT,
    SN_APP_NOT_ATTESTED_JWS_OUT_OF_DATE,
    SN_APP_NOT_ATTESTED_JWS_WRONG_NONCE,
    SN_APP_NOT_ATTESTED_JWS_WRONG_APP_NAME,
    SN_APP_NOT_ATTESTED_JWS_WRONG_CERTIFICATE,
    SN_APP_NOT_ATTESTED_JWS_WRONG_SIGNATURE,
    SN_APP_ATTESTED;

    /**
     * These fields live on the enum constant itself, so every reference to the same constant
     * shares one set of values.
     */
    var deviceStatus: SafetyNetCheckDeviceStatus? = null
    var jws: String? = null
    var error: String? = null

    enum class SafetyNetCheckDeviceStatus {
        SN_APP_ATTESTED_DEVICE_CORRUPTED,
        SN_APP_ATTESTED_DEVICE_TAMPERED,
        SN_APP_ATTESTED_DEVICE_RELIABLE
    }
}
