package com.orange.authentication.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl

/**
 * Supplies ViewModelProvider with the shared LoginViewModel for any requested class. The
 * configuration given here is used only when no instance is cached yet.
 */
internal class LoginViewModelFactory(private val configuration: ClientAuthenticationApiConfigurationImpl) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel.getOrCreate(configuration) as T
    }
}
