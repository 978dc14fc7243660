/*
 * Shows the stored accounts in a list and lets the user disconnect or delete one through
 * confirmation dialogs, or go on to add an account. onCreateView gets an activity-scoped view
 * model, wires its LiveData streams to the list adapter and sets up the header. onLoginResult and
 * onLoginError are the AuthCallback entry points handed to the adapter, and each takes a login and
 * its row position. They open dialogs whose confirm callbacks ask the model to select or remove
 * that account, and each step is logged as an analytics event.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orange.authentication.manager.AuthCallback
import com.orange.authentication.manager.AuthenticationViewModel2
import com.orange.authentication.manager.AuthenticationViewModelFactory
import com.orange.authentication.manager.AccountAdapter as ManageAdapter
import com.orange.authentication.manager.R
import com.orange.authentication.manager.WasSsoFragmentListBinding
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.event
import com.orange.authentication.manager.navigateSafe
import com.orange.authentication.manager.chevron
import com.orange.authentication.manager.showDialog
import com.orange.authentication.manager.ui.ButtonStyles

class ManageFragment : WassupFragment(), AuthCallback {

    lateinit var adapter: ManageAdapter
    lateinit var binding: WasSsoFragmentListBinding
    /**
     * A getter, so backEvent is read at each call rather than captured when the object is built.
     */
    override val initialEvent: ClientAuthenticationApiAnalyticsEvent.EventName get() {
        return backEvent
    }
    lateinit var model: AuthenticationViewModel2
    private val backEvent = ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_osback
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before anything else, so binding.root can be returned even when the setup chain
        // below is skipped.
        binding = WasSsoFragmentListBinding.inflate(inflater, container, false)
        // Without a context the view is returned as is; a context without an activity is an error.
        context?.let { activity ?: throw Exception("Invalid Activity") }?.let {
            // Keyed on the activity, so the same AuthenticationViewModel2 instance is shared with
            // other fragments that ask that activity's provider, and the factory is used only the
            // first time. The assignment makes this lambda return Unit, which is non-null, so the
            // next step always runs.
            this.model =
                ViewModelProvider(
                    it,
                    AuthenticationViewModelFactory(
                        requireActivity(),
                        ClientAuthenticationApiImplTwoScreen.getConfiguration(),
                        requireActivity()
                    )
                ).get(AuthenticationViewModel2::class.java)
        }?.let {
            // Inflated again here; the views set up below, and the root returned, belong to this
            // second binding.
            binding = WasSsoFragmentListBinding.inflate(inflater, container, false)
            adapter = ManageAdapter(this)
            binding.list.adapter = adapter
            model.getAccounts().observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
            })
            // When the model reports an empty state, it is asked to load the accounts.
            model.getEmptyState().observe(viewLifecycleOwner, Observer {
                if (it) model.loadAccounts()
            })
            // Only the row at the emitted position is redrawn, so its selected look updates.
            model.getSelectedPosition().observe(viewLifecycleOwner, Observer {
                adapter.notifyItemChanged(it)
            })
            // After the removal is queued the whole list is refreshed as well, and
            // selectedPosition -1 leaves no row selected.
            model.getRemovedPosition().observe(viewLifecycleOwner, Observer {
                adapter.notifyItemRemoved(it)
                adapter.notifyDataSetChanged()
                adapter.selectedPosition = -1
            })
            model.resetResult()
            binding.logo.setImageResource(ButtonStyles.getLogoIcon())
            binding.title.text = getString(R.string.wass_manage_sso_body)
            binding.accountInput.text = getString(R.string.wass_manage_sso_add)
            // The bound click listener takes the user to the login screen to add another account.
            binding.apply {
                this.setClickListener(View.OnClickListener {
                    findNavController()
                        .navigateSafe(R.id.action_manage_fragment_to_login_fragment)
                })
            }
            binding.chevron.chevron()
        }
        return binding.root
    }

    /**
     * Each return to the foreground logs the screen event, and onStop logs the leave event, so one
     * pair is sent per visible period.
     */
    override fun onResume() {
        super.onResume()
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5)
    }

    override fun onStop() {
        super.onStop()
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_leave_a5)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the footer is attached once the list layout is in place.
        Handler(Looper.getMainLooper()).post {
            adapter.linkFooter(binding.container)
        }
    }

    /**
     * Logs the request, then opens the disconnect dialog. Only confirming calls selectAccount with
     * this login and position; confirm and cancel each log their own event.
     */
    override fun onLoginResult(login: String, position: Int) {
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_deconnecter)
        val fragment =
            SsoDisconnectDialogFragment
                .newInstance(
                    login,
                    model.conf
                )
        fragment
            .apply {
                onDisconnectAccount = {
                    model.selectAccount(login, position)
                    this@ManageFragment.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_deconnecter_confirme)
                }
                onDisconnectAccountCancel = {
                    this@ManageFragment.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_deconnecter_annule)
                }
            }
        showDialog(fragment, "SsoDisconnectDialogFragment")
    }

    /**
     * Same pattern for deletion: confirming calls removeAccount with the login and position, while
     * cancelling only logs.
     */
    override fun onLoginError(login: String, position: Int) {
        event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_supprimer)
        val f = SsoEraseDialogFragment.newInstance(login, model.conf)
        f.apply {
            onDeleteAccount = {
                model.removeAccount(login, position)
                this@ManageFragment.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_supprimer_confirme)
            }
            onDeleteAccountCancel = {
                this@ManageFragment.event(ClientAuthenticationApiAnalyticsEvent.EventName.was_a5_supprimer_annule)
            }
        }
        showDialog(f, "SsoEraseFragment")
    }

}
