/*
 * Holds one user's optional expiry value, null when not given.
 */
package com.fenvitix.user.user.model

data class User(val expireDate: Long? = null)
