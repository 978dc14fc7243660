package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.EnforcementFragmentBinding
import com.orange.authentication.manager.online
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.ButtonStyles

/**
 * Start screen of an enforced sign-in (nav_wassup: was_enforcement_fragment): shows the enforcement
 * message and the login the caller imposes; "resume" checks that login, and WassupActivity then
 * opens the Mobile Connect or the password screen with enforcement on.
 */
class EnforcementFragment : WassupFragment() {

    private lateinit var binding: EnforcementFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EnforcementFragmentBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        val model = ViewModelProvider(activity, AuthenticationViewModelFactory(activity, ClientAuthenticationApiImplTwoScreen.getConfiguration(), activity))
            .get(AuthenticationViewModel2::class.java)
        val login = model.pendingLogin ?: ""
        binding.logoImage.setImageResource(ButtonStyles.getLogoIcon())
        binding.titleText.text = model.getEnforcementText()
        binding.loginText.text = login
        ButtonStyles.stylePrimaryButton(binding.resumeButton, requireContext())
        binding.resumeButton.setOnClickListener { online { model.validateLogin(login) } }
        return binding.root
    }
}
