/*
 * Callback pair that receives either the list of identities on success or an error on failure.
 */
package com.mileren.newton.interfaces

import com.mileren.newton.NewtonError
import com.mileren.newton.identity.Identity
import java.util.ArrayList

interface IIdentityCallBack {
    fun onSuccess(identities: ArrayList<Identity>)
    fun onFailure(error: NewtonError)
}
