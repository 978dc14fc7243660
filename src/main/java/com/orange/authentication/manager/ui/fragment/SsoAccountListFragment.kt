/*
 * Shows the SSO account list and lets the user sign in with an account, open account management or
 * go back to the login screen. The fragment takes an AuthenticationViewModel2 scoped to the
 * activity and mirrors its accounts, selected position and loading state into the adapter and a
 * loading dialog. The adapter reports taps back through ScreenListener, which starts a login or
 * opens a disconnect dialog. The model, adapter and binding are set in onCreateView, so the menu
 * and listener callbacks that use them depend on that having run first.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.BindingAdapters
import com.orange.authentication.manager.ScreenListener
import com.orange.authentication.manager.SsoAccountAdapter
import com.orange.authentication.manager.WasSsoFragmentListBinding
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.online
import com.orange.authentication.manager.event
import com.orange.authentication.manager.showDialog
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.chevron
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.LoginInput

internal class SsoAccountListFragment : WassupFragment(), ScreenListener {
    /**
     * Replaced on every onCreateView; the menu's posted task reads its container after the view
     * exists.
     */
    lateinit var binding: WasSsoFragmentListBinding
    /**
     * Created with this fragment as its ScreenListener, so row actions come back to
     * onScreenSelected and onAccountEvent.
     */
    lateinit var adapter: SsoAccountAdapter
    lateinit var model : AuthenticationViewModel2


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WasSsoFragmentListBinding.inflate(inflater, container, false)
        val context = context
        if (context != null) {
            // Keyed on the activity, so every fragment asking the same activity with this class
            // gets one shared view model and its state outlives this fragment's view.
            model =
                ViewModelProvider(
                    activity
                        ?: throw Exception("Invalid Activity"),
                    AuthenticationViewModelFactory(
                        requireActivity(),
                        ClientAuthenticationApiImplTwoScreen.getConfiguration(),
                        requireActivity()
                    )
                ).get(AuthenticationViewModel2::class.java)
            binding = WasSsoFragmentListBinding.inflate(inflater, container, false)
            BindingAdapters.bindAccountType(binding.title, getString(R.string.wass_sso_list_title))
            adapter = SsoAccountAdapter(this)
            binding.list.adapter = adapter
            // Tied to viewLifecycleOwner, so these observers are dropped when the view is
            // destroyed and are not stacked again on the next onCreateView.
            model.getAccounts().observe(
                viewLifecycleOwner,
                Observer { list ->
                    adapter.submitList(list)
                })
            // Only the row at the emitted position is redrawn, not the whole list.
            model.getSelectedPosition().observe(viewLifecycleOwner, Observer { position ->
                adapter.notifyItemChanged(position)
            })
            model.getLoading().observe(viewLifecycleOwner,
                Observer { loading ->
                    if (loading) {
                        showLoadingDialog()
                    } else {
                        dismissLoadingDialog()
                    }
                })
            model.resetResult()
            binding.logo.setImageResource(ButtonStyles.getLogoIcon())
            // Authentication is cancelled before leaving, so a pending login does not carry over
            // to the login screen.
            binding.setClickListener {
                model.cancelAuthentication()
                findNavController().navigateSafe(R.id.action_sso_fragment_to_login_fragment)
            }
            binding.chevron.chevron()
        }
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.was_sso_menu, menu)
        // The menu item view only exists once the menu is laid out, so focus links are set afterwards
        Handler(Looper.getMainLooper())
            .post {
                // The manage item must be in the activity's view tree when the posted task runs,
                // or this throws.
                val manageView = requireActivity().findViewById<View>(R.id.was_action_manage)!!
                adapter.linkFocusWithHeader(manageView)
                // Focus moves down from the list container to the manage item and back up, in both
                // directions.
                binding.container.nextFocusDownId = manageView.id
                manageView.nextFocusUpId = binding.container.id
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls straight through to the super call.
        if (item.itemId == R.id.was_action_manage) {
            event(
                ClientAuthenticationApiAnalyticsEvent.EventName.was_a0_gerer_compte
            )
            model.cancelAuthentication()
            findNavController().navigateSafe(R.id.action_sso_fragment_to_manage_fragment)
        }
        // The super result is returned even when the manage item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so it fires again each time the screen comes back to the
        // foreground.
        event(
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a0
        )

        online {
        }
    }

    public override fun onPause() {
        // The leave event is sent only while isResumed still reports true at this point.
        if (isResumed) {
            event(ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a0)
        }
        super.onPause()
    }

    override fun onScreenSelected(account: LoginInput) {
        online {
            // The login is requested only inside the online block, with the login taken from the
            // tapped row.
            model.login(account.login)
        }
    }

    /**
     * The disconnect event is logged before the dialog opens, whether or not the user confirms.
     */
    override fun onAccountEvent(login: String, position: Int) {
        event(
            ClientAuthenticationApiAnalyticsEvent.EventName.was_a0_deconnecter
        )
        val disconnectDialogFragment =
            SsoDisconnectDialogFragment.newInstance(login, model.conf)
        // The account is selected with its login and position only when the user confirms;
        // cancelling leaves the model untouched.
        disconnectDialogFragment.onDisconnectAccount = {
            model.selectAccount(login, position)
            event(
                ClientAuthenticationApiAnalyticsEvent.EventName
                    .was_appuilong_deconnecter_ok
            )
        }
        disconnectDialogFragment.onDisconnectAccountCancel = {
            event(
                ClientAuthenticationApiAnalyticsEvent.EventName
                    .was_appuilong_deconnecter_non
            )
        }
        // Shown under a fixed tag.
        showDialog(disconnectDialogFragment, "SsoDisconnectDialogFragment")
    }

}
