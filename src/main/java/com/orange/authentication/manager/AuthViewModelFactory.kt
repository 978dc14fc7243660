/*
 * Supplies AuthenticationViewModel instances to a ViewModelProvider, passing along the context,
 * configuration and lifecycle owner captured at construction.
 */
package com.orange.authentication.manager

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

class AuthViewModelFactory(
    context: Context,
    conf: ClientAuthenticationApiConfigurationImpl,
    owner: LifecycleOwner
) : ViewModelProvider.Factory {
    private val appContext: Context = context
    private val configuration: ClientAuthenticationApiConfigurationImpl = conf
    private val lifecycleOwner: LifecycleOwner = owner

    /**
     * Ignores modelClass: every request yields a new AuthenticationViewModel built from the three
     * stored values, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthenticationViewModel(
            appContext,
            configuration,
            lifecycleOwner
        ) as T
    }
}
