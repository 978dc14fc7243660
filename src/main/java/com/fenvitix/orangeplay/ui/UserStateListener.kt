/*
 * Forwards every user change, including null, to the view model's user-state handler.
 */
package com.fenvitix.orangeplay.ui

import com.fenvitix.user.user.model.User

class UserStateListener(private val activity: MainActivity) : (User?) -> Unit {
    override fun invoke(user: User?) {
        activity.viewModel.onUserStateChange(user, true)
    }
}
