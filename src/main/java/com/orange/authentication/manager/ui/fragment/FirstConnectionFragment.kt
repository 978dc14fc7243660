/*
 * Shows the first-connection screen, which has three collapsible sections: mobile, internet and
 * fixe. Each section's header shows or hides its content and updates its chevron and title. The
 * buttons send analytics events and then either launch web pages or pop back to the previous
 * screen. onCreateView wires all the listeners. onViewCreated then loads the API configuration
 * into apiConfig. The listeners read apiConfig only when clicked, so they see whatever value
 * onViewCreated stored.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orange.authentication.manager.AuthStateViewModel as PasswordViewModel
import com.orange.authentication.manager.FirstConnectionFragmentBinding as WasFirstConnectionFragmentBinding
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.isHidden
import com.orange.authentication.manager.event
import com.orange.authentication.manager.online
import com.orange.authentication.manager.update
import com.orange.authentication.manager.toggle
import com.orange.authentication.manager.chevron
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.fragment.webview.WebViewForgottenPassword
import com.orange.authentication.manager.ui.fragment.webview.WebViewNsru

class FirstConnectionFragment : WassupFragment() {
    /**
     * Assigned in onCreateView and read later by the click listeners, so it must not be accessed
     * before the view is created.
     */
    lateinit var binding: WasFirstConnectionFragmentBinding
    /**
     * The screen's own analytics events are sent from onResume and onStop rather than through this
     * initial event.
     */
    override val initialEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.empty
    /**
     * Stays null until onViewCreated stores the view model's configuration; both button actions do
     * nothing while it is null.
     */
    private var apiConfig: ClientAuthenticationApiConfigurationImpl? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = WasFirstConnectionFragmentBinding.inflate(inflater, container, false)

        // The three header blocks follow the same pattern: set the title, then on click update the
        // chevron image and title, then toggle the matching content view.
        binding.mobileHeader.headerTitle.setText(R.string.wass_firstconnection_mobile_title)
        binding.mobileHeader.root.apply {
            requestFocus()
            setOnClickListener {
                val image = findViewById<View>(R.id.was_sdk_header_image) as AppCompatImageView
                val headerTitle = findViewById<View>(R.id.was_sdk_header_title) as AppCompatTextView
                // isHidden is read before toggle() runs, so update receives the state from before
                // the click; if the content was hidden, update gets true and the section is then
                // toggled.
                image.update(binding.mobileContent.isHidden) {
                    headerTitle.update(binding.mobileContent.isHidden)
                }
                binding.mobileContent.toggle()
            }
        }

        binding.internetHeader.headerTitle.setText(R.string.wass_firstconnection_internet_title)
        binding.internetHeader.root.apply {
            setOnClickListener {
                val image = findViewById<View>(R.id.was_sdk_header_image) as AppCompatImageView
                val headerTitle = findViewById<View>(R.id.was_sdk_header_title) as AppCompatTextView
                image.update(binding.internetContent.isHidden) {
                    headerTitle.update(binding.internetContent.isHidden)
                }
                binding.internetContent.toggle()
            }
        }

        binding.fixeHeader.headerTitle.setText(R.string.wass_firstconnection_fixe_title)
        binding.fixeHeader.root.apply {
            setOnClickListener {
                val image = findViewById<View>(R.id.was_sdk_header_image) as AppCompatImageView
                val headerTitle = findViewById<View>(R.id.was_sdk_header_title) as AppCompatTextView
                image.update(binding.fixeContent.isHidden) {
                    headerTitle.update(binding.fixeContent.isHidden)
                }
                binding.fixeContent.toggle()
            }
        }

        // Each header image gets its chevron once at creation; later changes go through update in
        // the click listeners.
        binding.mobileHeader.headerImage.chevron()
        binding.internetHeader.headerImage.chevron()
        binding.fixeHeader.headerImage.chevron()

        ButtonStyles.styleForgotPasswordButton(binding.firstFooterButton,requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.fixeButton,requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.internetButton,requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.internetButtonTwo,requireContext())
        ButtonStyles.styleForgotPasswordButton(binding.mobileButton,requireContext())

        //first button
        fun nsruAction() = apiConfig?.let {
            online {
                WebViewNsru(requireActivity(), requireContext()).launch()
            }
        }
        // Unlike fixeButton, this footer button sends no analytics event before launching the same
        // action.
        binding.firstFooterButton.setOnClickListener { nsruAction() }

        // second Button
        binding.fixeButton.setOnClickListener {
            event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a4_fixe_creer_nsru)
            nsruAction()
        }

        binding.internetButton.setOnClickListener {
            event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a4_internet_login)
            // Leaves this screen by popping the back stack instead of opening a web page.
            findNavController().popBackStack()
        }

        // Opens the password creation page when a configuration is available
        fun passwordAction() = apiConfig?.let {
            online {
                WebViewForgottenPassword(requireActivity(), requireContext())
                    .launchWebView(it.createPasswordUrl ?: "", "")
            }
        }

        // Both password buttons share passwordAction and differ only in the analytics event they
        // send.
        binding.internetButtonTwo.setOnClickListener {
            event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a4_internet_creer_mdp)
            passwordAction()
        }

        binding.mobileButton.setOnClickListener {
            event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a4_mobile_creer_mdp)
            passwordAction()
        }

        binding.logoImage.setImageResource(ButtonStyles.getLogoIcon())
        // Joins the title and the description with a comma so that they are read as a single
        // accessibility label.
        binding.connectionTitle.contentDescription = getString(R.string.wass_firstconnection_home_title) +", "+ getString(R.string.wass_firstconnection_home_desc)

        return binding.root
    }

    /**
     * Sends the screen event on every resume, so returning to this screen counts again.
     */
    override fun onResume() {
        super.onResume()
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a4)
    }

    /**
     * Paired with onResume; the leave event fires each time the fragment stops, including when a
     * web view covers it.
     */
    override fun onStop() {
        super.onStop()
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its configuration survives recreation of
        // the view.
        val viewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)

        // Fills the configuration only when it is absent, so a value already held by the view
        // model is kept.
        if (viewModel.getConfiguration() == null) {
            viewModel.setConfiguration(ClientAuthenticationApiImplTwoScreen.getConfiguration())
        }

        // Runs after onCreateView, so the listeners created there read this value only when they
        // are clicked.
        apiConfig = viewModel.getConfiguration()
    }

}
