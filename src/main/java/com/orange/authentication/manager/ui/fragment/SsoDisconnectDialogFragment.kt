/*
 * Shows a confirmation dialog before disconnecting the given login and hands the outcome to two
 * callbacks that the host assigns. newInstance puts the login in the fragment arguments and stores
 * the configuration in a companion field shared by every instance. onCreateDialog reads the login
 * back, builds an AlertDialog whose message embeds it, and routes both buttons through one
 * listener. A positive click runs onDisconnectAccount inside online, while the negative button or
 * a cancel runs onDisconnectAccountCancel.
 */
package com.orange.authentication.manager.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.online
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ButtonStyles

class SsoDisconnectDialogFragment : DialogFragment() {

    private var login: String? = null

    companion object {
        /**
         * This lives in the companion, so the last newInstance call sets it for every instance,
         * and reading it before any newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var configuration: ClientAuthenticationApiConfigurationImpl

        fun newInstance(login: String?, cnf: ClientAuthenticationApiConfigurationImpl): SsoDisconnectDialogFragment {
            val fragment = SsoDisconnectDialogFragment()
            val bundle = Bundle()
            bundle.putString("LOGIN", login)
            configuration = cnf
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These default to no-ops and are not stored in the arguments, so a fragment the system
     * recreates keeps the defaults until the host assigns them again.
     */
    var onDisconnectAccount: () -> Unit = {}

    var onDisconnectAccountCancel: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { arg ->
            login = arg.getString("LOGIN")
        }
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(this.requireContext(), ButtonStyles.getDialogTheme())
        val disconnectAction = this.requireContext().getString(R.string.wass_manage_disconnect_dialog_button_disconnect)
        val cancelButton = this.requireContext().getString(R.string.wass_manage_disconnect_dialog_button_cancel)
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            AuthenticationFeatureTracker.getInstance().recordInteractionLogging()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    this.online {
                        onDisconnectAccount()
                    }
                }

                else -> {
                    onDisconnectAccountCancel()
                }
            }
        }
        val title = this.requireContext().getString(R.string.wass_manage_disconnect_dialog_title)
        val formattedTitle = String.format(title, login)
        // %1s is a width of one, not a position, so a nonempty title passes through unchanged with
        // a newline added; a null login appears as "null" in the formatted title above.
        val description = String.format("%1s\n", formattedTitle)
        builder.setMessage(description)
        builder.setCancelable(false)
        builder.setNegativeButton(cancelButton, dialogClickListener)
        builder.setPositiveButton(disconnectAction, dialogClickListener)
        builder.setOnCancelListener {
            onDisconnectAccountCancel()
        }

        // Create the AlertDialog object and return it
        val dialog = builder.create()
        // Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable, so outside taps
        // and back presses still reach the cancel listener set above.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}
