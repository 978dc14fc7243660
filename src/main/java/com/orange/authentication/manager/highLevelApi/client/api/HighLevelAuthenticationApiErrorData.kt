package com.orange.authentication.manager.highLevelApi.client.api

/**
 * Each type string is the same as the constant name, so renaming a constant without changing its
 * string splits the two apart.
 */
enum class HighLevelAuthenticationApiErrorData (val type: String) {

    /**
     * Local storage error.
     */
    LOCALSTORAGE("LOCALSTORAGE"),

    /**
     * Shared storage error.
     */
    SHAREDSTORAGE("SHAREDSTORAGE"),

    /**
     * Biometrics enrollment error.
     */
    BIOMETRIC_ENROLMENT("BIOMETRIC_ENROLMENT"),


    /**
     * Biometrics pwd error.
     */
    BIOMETRIC_PWD("BIOMETRIC_PWD"),
    /**
     * Biometrics SSO error.
     */
    BIOMETRIC_SSO("BIOMETRIC_SSO"),

    /**
     * Internal error.
     */
    HLINTERNALERROR("HLINTERNALERROR"),

    /**
     * Application in background.
     */
    EXTRAPROCESS("EXTRAPROCESS"),

    /**
     * Device in airplane mode.
     */
    AIRPLANEMODE("AIRPLANEMODE"),

    /**
     * No identity.
     */
    NOIDENTITY("NOIDENTITY"),

    /**
     * No connectivity.
     */
    NOCONNECTIVITY("NOCONNECTIVITY"),

    /**
     * Invalid login
     */
    INVALID_LOGIN("INVALID_LOGIN"),

    /**
     * Invalid password
     */
    INVALID_PWD("INVALID_PWD"),

    /**
     * Configuration not available
     */
    NO_CONFIGURATION("NO_CONFIGURATION"),

    /**
     * no login inserted
     */
    EMPTY_LOGIN_IN_PWD("EMPTY_LOGIN_IN_PWD");

    /**
     * This is shared per constant, so one error's message stays on the constant and shows up in
     * later errors of the same kind until it is replaced.
     */
    var _message : String? = null

}
