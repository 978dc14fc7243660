/*
 * Immutable value that carries a token, a context ID and the given login together.
 */
package com.orange.authentication.manager

data class ConfirmationAuthentData(
        val token: String,
        val contextID: String,
        val givenLogin: String
)
