package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orange.authentication.lowLevelApi.impl.AuthOrigin
import com.orange.authentication.manager.AuthViewModelFactory
import com.orange.authentication.manager.AuthenticationViewModel
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.ConfirmFragmentBinding
import com.orange.authentication.manager.OperationResult
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.ButtonStyles

/**
 * First screen of a confirmation session (nav_wassup: was_confirmation_fragment): shows a progress
 * while it asks the platform which method confirms the session, then opens the Mobile Connect or
 * the password confirmation screen. An error opens the password screen.
 */
class ConfirmationFragment : WassupFragment() {

    private lateinit var binding: ConfirmFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmFragmentBinding.inflate(inflater, container, false)
        binding.logoImage.setImageResource(ButtonStyles.getLogoIcon())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conf = ClientAuthenticationApiImplTwoScreen.getConfiguration()
        val ssoModel = ViewModelProvider(requireActivity(), AuthenticationViewModelFactory(requireActivity(), conf, requireActivity()))
            .get(AuthenticationViewModel2::class.java)
        val session = ssoModel.sessionHandler ?: return
        val viewModel = ViewModelProvider(this, AuthViewModelFactory(requireContext(), conf, this)).get(AuthenticationViewModel::class.java)
        viewModel.requestConfirmationMethod(session.token, session.contextID).observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is OperationResult.Data -> binding.progressBar.show()
                is OperationResult.Success -> {
                    binding.progressBar.hide()
                    val method = result.value
                    if (method != null && method.method == AuthOrigin.MOBILE_CONNECT)
                        ConfirmationAuthenticationMobileConnectFragment.navigateToMobileConnect(requireActivity(), session.givenLogin, method.displayMsisdn ?: "", false)
                    else ConfirmationAuthentPasswordFragment.navigateToConfirmation(requireActivity(), session.givenLogin, false)
                }
                is OperationResult.Error -> {
                    binding.progressBar.hide()
                    ConfirmationAuthentPasswordFragment.navigateToConfirmation(requireActivity(), session.givenLogin, false)
                }
            }
        })
    }
}
