/*
 * Sealed result wrapper: Success carries a value, Data an optional value, and Error a message plus
 * an optional value.
 */
package com.orange.authentication.manager

sealed class OperationResult<T> (val value: T? = null,val message : String? = null) {

    class Success<T>(value: T): OperationResult<T>(value)
    class Data<T>(value: T? = null): OperationResult<T>(value)
    class Error<T>(message: String, value: T? = null): OperationResult<T>(value, message)
}
