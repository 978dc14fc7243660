package com.orange.authentication.manager

import androidx.recyclerview.widget.DiffUtil
import com.orange.authentication.manager.ui.LoginInput

/**
 * Rows of the account lists are the same account when their logins match; their contents are the
 * same when the shown state (kept logged in, expanded, error) matches too.
 */
class AccountDiffCallback : DiffUtil.ItemCallback<LoginInput>() {
    override fun areItemsTheSame(oldItem: LoginInput, newItem: LoginInput) = oldItem.login == newItem.login

    override fun areContentsTheSame(oldItem: LoginInput, newItem: LoginInput) =
        oldItem.login == newItem.login && oldItem.keepLoggedIn == newItem.keepLoggedIn &&
            oldItem.passwordHidden == newItem.passwordHidden && oldItem.errorMessage == newItem.errorMessage
}
