package com.orange.authentication.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PasswordViewModelFactory : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns the shared AuthStateViewModel, so this factory only suits
     * that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthStateViewModel.getOrCreate() as T
    }
}
