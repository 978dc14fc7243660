/*
 * Builds AuthenticationViewModel2 for a ViewModelProvider, passing along the context,
 * configuration and lifecycle owner it was given.
 */
package com.orange.authentication.manager

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

class AuthenticationViewModelFactory(private val context: Context, private val conf: ClientAuthenticationApiConfigurationImpl, private val owner: LifecycleOwner) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request gets an AuthenticationViewModel2 cast
        // unchecked to T.
        return AuthenticationViewModel2(context, conf, owner) as T
    }
}
