package com.fenvitix.user.user

import android.util.Log
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.NewtonPaymentObj
import com.mileren.newton.interfaces.IUserPayingCallBack
import com.fenvitix.user.user.model.User

object UserRepository {
    internal var currentUser: User? = null

    internal fun initCurrentUser(onSuccess: (User?) -> Unit = {}) {
        if(Newton.getSharedInstance().isUserLogged) {
            // Set before the payment check so a logged-in user is non-null at once; it has no
            // subscription end date until the payment check replaces it.
            currentUser = User()
            Newton.getSharedInstance().paymentManager.isUserPayingForDefault(object: IUserPayingCallBack {
                // On failure currentUser stays the placeholder without an end date, and onSuccess
                // receives it.
                override fun onFailure(error: NewtonError) {
                    Log.d("initCurrentUser", "Error isPayingForDefault(): ${error.getInfo()}")
                    onSuccess(currentUser)
                }

                override fun onSuccess(newtonPaymentObj: NewtonPaymentObj) {
                    // Null when there is no payment or no next billing date.
                    val subscriptionEndDate = newtonPaymentObj.payment?.nextBilling?.time
                    currentUser = User(subscriptionEndDate)
                    onSuccess(currentUser)
                }
            })
        } else {
            currentUser = null
            onSuccess(null)
        }
    }

    internal fun logoutUser(onFinished: (User?) -> Unit = {}) {
        // currentUser is cleared after the Newton logout, and the callback always receives null.
        Newton.getSharedInstance().userLogout()
        currentUser = null
        onFinished(currentUser)
    }
}
