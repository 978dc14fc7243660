package com.orange.authentication.manager.highLevelApi.client.api

import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData

/**
 * Client authentication error data.
 *
 * This class describe all the different kind of error that can occur during the
 * authentication process.
 *
 */
sealed class ClientAuthenticationApiErrorData {
    enum class TypeOfError {
        MC_ERROR, WT_API_ERROR, UI_ERROR, USER_CANCELLATION
    }

    /**
     * Mobile Connect Error.
     *
     * This class describes errors during MCError authentication process.
     *
     */
    enum class MCAuthenticationApiErrorData {
        /**
         * Client date issue.
         */
        MC_DATE_ISSUE,
        /**
         * Server timeout.
         */
        MC_TIME_OUT,
        /**
         * Authentication was canceled by the end user.
         */
        MC_CANCEL,
        /**
         * User block account.
         */
        MC_BLOCK_ACCOUNT,
        /**
         * User already in authentication progress.
         */
        MC_DUPLICATE_AUTHENT,
        /**
         * Can't generate code a second one.
         */
        MC_NEW_CODE_NOT_AVAILABLE,
        /**
         * Contract is not eligible to MCError.
         */
        MC_CONTRACT_UNAVAILABLE,
        /**
         * SIM change state.
         */
        MC_SIM_CHANGED,
        /**
         * Dataconnection not available on mobile.
         */
        MC_MOBILE_UNAVAILABLE,
        /**
         * Unspecified error.
         */
        MC_OTHER,
        /**
         * Client still not connect to its mobile connection
         */
        MC_FIRST_CONNECT;

        /**
         * These are properties of the enum constants, and each constant is a single shared
         * instance, so a message set on one is seen by every holder of that constant until it is
         * overwritten.
         */
        var _location: String? = null
        var _message: String? = null
    }

    /**
     * User cancellation error.
     *
     * This class describes if the user cancel the authentication process.
     *
     */
    enum class UserCancellationData {
        /**
         * User cancel authentication during Mobile Connect step.
         */
        USER_CANCEL_MC,
        /**
         * User cancel authentication in login form.
         */
        USER_CANCEL_AUTHENTICATION,
        /**
         * User cancel authentication in pwd form.
         */
        USER_CANCEL_PWD,
        /**
         * User cancel authentication in biometric enrolment form.
         */
        USER_CANCEL_BIOMETRIC_ENROLMENT,
        /**
         * User cancel authentication in biometric sso form.
         */
        USER_CANCEL_BIOMETRIC_SSO,
        /**
         * User cancel authentication in biometric password form.
         */
        USER_CANCEL_BIOMETRIC_PWD;

        /**
         * Shared per constant like the other error enums: setting this changes the message for
         * every later use of the same constant.
         */
        var _message : String? = null
    }

    /**
     * MCError Error.
     */
    class MCError(mcError: MCAuthenticationApiErrorData?) : ClientAuthenticationApiErrorData() {
        /**
         * Each subclass fills exactly one of the four payload fields and leaves the rest null, and
         * getMessage and getData pick that field by typeError.
         */
        override var typeError: TypeOfError = TypeOfError.MC_ERROR
        override var userCancellation: UserCancellationData? = null
        override var mcError: MCAuthenticationApiErrorData? = mcError
        override var highLevelError: HighLevelAuthenticationApiErrorData? = null
        override var lowLevelError: LowLevelAuthenticationApiErrorData? = null
    }

    /**
     * Low Level Error.
     */
    class LowLevelError(lowLevelError: LowLevelAuthenticationApiErrorData?) : ClientAuthenticationApiErrorData() {
        override var typeError: TypeOfError = TypeOfError.WT_API_ERROR
        override var userCancellation: UserCancellationData? = null
        override var mcError: MCAuthenticationApiErrorData? = null
        override var highLevelError: HighLevelAuthenticationApiErrorData? = null
        override var lowLevelError: LowLevelAuthenticationApiErrorData? = lowLevelError
    }

    /**
     * High Level error.
     */
    class HighLevelError(highLevelError: HighLevelAuthenticationApiErrorData?) : ClientAuthenticationApiErrorData() {
        override var typeError: TypeOfError = TypeOfError.UI_ERROR
        override var userCancellation: UserCancellationData? = null
        override var mcError: MCAuthenticationApiErrorData? = null
        override var highLevelError: HighLevelAuthenticationApiErrorData? = highLevelError
        override var lowLevelError: LowLevelAuthenticationApiErrorData? = null
    }

    /**
     * User cancellation.
     */
    class UserCancellation(userCancellation: UserCancellationData?) : ClientAuthenticationApiErrorData() {
        override var typeError: TypeOfError = TypeOfError.USER_CANCELLATION
        override var userCancellation: UserCancellationData? = userCancellation
        override var mcError: MCAuthenticationApiErrorData? = null
        override var highLevelError: HighLevelAuthenticationApiErrorData? = null
        override var lowLevelError: LowLevelAuthenticationApiErrorData? = null
    }

    /**
     * These are vars, so typeError can be changed to disagree with which payload is set, and then
     * getMessage and getData return null.
     */
    abstract var typeError: TypeOfError
    abstract var userCancellation: UserCancellationData?
    abstract var mcError: MCAuthenticationApiErrorData?
    abstract var highLevelError: HighLevelAuthenticationApiErrorData?
    abstract var lowLevelError: LowLevelAuthenticationApiErrorData?

    /**
     * Retrieve Type of MCError
     * @return the type of error
     */
    fun getTypeOfData(): String {
        return typeError.toString()
    }

    /**
     * Retrieve message from error
     * @return the message linked to error, null if no error.
     */
    fun getMessage(): String? {
        // The field read follows typeError rather than the subclass, so a null payload gives null
        // instead of falling through to another field.
        when (typeError) {
            TypeOfError.MC_ERROR -> {
                mcError?.let {
                    return it._message
                }
            }
            TypeOfError.WT_API_ERROR -> {
                lowLevelError?.let {
                    return it._message
                }
            }
            TypeOfError.UI_ERROR -> {
                highLevelError?.let {
                    return it._message
                }
            }
            else -> {
                userCancellation?.let {
                    return it._message
                }
            }
        }
        return null
    }

    /**
     * Retrieve data from Error
     * @return data linked to error, null if no error.
     */
    fun getData(): String? {
        // This returns the constant name, e.g. "MC_TIME_OUT" for MCError(MC_TIME_OUT), or null
        // when the payload is null.
        return when (typeError) {
            TypeOfError.MC_ERROR -> {
                mcError?.toString()
            }
            TypeOfError.WT_API_ERROR -> {
                lowLevelError?.toString()
            }
            TypeOfError.UI_ERROR -> {
                highLevelError?.toString()
            }
            else -> {
                userCancellation?.toString()
            }
        }
    }

    /**
     * Retrieve All Arrays of error
     * @return ArrayList<String> of Data.
     */
    fun getAllDataValues(): ArrayList<String> {
        // A new list is built on every call and does not depend on this instance.
        var listOfDataPossibleValue = ArrayList<String>()

        // The order is user cancellation, Mobile Connect, low level, then high level names, and a
        // name shared by two enums appears twice.
        for (data in UserCancellationData.values()) {
            listOfDataPossibleValue.add(data.toString())
        }

        for (data in MCAuthenticationApiErrorData.values()) {
            listOfDataPossibleValue.add(data.toString())
        }

        for (data in LowLevelAuthenticationApiErrorData.values()) {
            listOfDataPossibleValue.add(data.toString())
        }

        for (data in HighLevelAuthenticationApiErrorData.values()) {
            listOfDataPossibleValue.add(data.toString())
        }

        return listOfDataPossibleValue
    }
}
