/*
 * Asks the user to confirm deleting the given login and reports the choice through two callbacks
 * that the host assigns. newInstance stores the login in the arguments and the configuration in a
 * companion field shared by all instances. onCreateDialog restores the login, formats it into the
 * title, appends the delete message, and attaches one listener to both buttons. Confirming calls
 * onDeleteAccount inside online; the cancel button, a back press or an outside tap calls
 * onDeleteAccountCancel.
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

class SsoEraseDialogFragment : DialogFragment() {

    private var login: String? = null

    companion object {
        /**
         * This is shared across instances and is overwritten by each newInstance call; reading it
         * before any such call throws UninitializedPropertyAccessException.
         */
        lateinit var configuration: ClientAuthenticationApiConfigurationImpl

        fun newInstance(login: String?, cnf: ClientAuthenticationApiConfigurationImpl): SsoEraseDialogFragment {
            val fragment = SsoEraseDialogFragment()
            val bundle = Bundle()
            bundle.putString("LOGIN", login)
            configuration = cnf
            fragment.arguments = bundle
            return fragment
        }
    }

    var onDeleteAccount: () -> Unit = {}

    var onDeleteAccountCancel: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { arg ->
            login = arg.getString("LOGIN")
        }
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(this.requireContext(), ButtonStyles.getDialogTheme())
        val deleteAction = this.requireContext().getString(R.string.wass_manage_delete_dialog_button_delete)
        val cancelButton = this.requireContext().getString(R.string.wass_manage_delete_dialog_button_cancel)
        val descriptionText = this.requireContext().getString(R.string.wass_manage_delete_dialog_message)
        // Every click is logged before it is dispatched, and any button other than the positive
        // one, which here means the negative button, counts as a cancel.
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            AuthenticationFeatureTracker.getInstance().recordInteractionLogging()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    this.online {
                        onDeleteAccount()
                    }
                }

                else -> {
                    onDeleteAccountCancel()
                }
            }
        }
        val title = this.requireContext().getString(R.string.wass_manage_delete_dialog_title)
        val formattedTitle = String.format(title, login)
        // Widths 1 and 2 only pad shorter strings, so a title "Delete bob?" and a message "M" give
        // "Delete bob?\n\n M", with one space added before the one-character message.
        val description = String.format("%1s\n\n%2s", formattedTitle, descriptionText)
        builder.setMessage(description)
        builder.setCancelable(true)
        builder.setNegativeButton(cancelButton, dialogClickListener)
        builder.setPositiveButton(deleteAction, dialogClickListener)
        builder.setOnCancelListener {
            onDeleteAccountCancel()
        }
        // Create the AlertDialog object and return it
        val dialog = builder.create()
        // Outside taps cancel as well, which fires onDeleteAccountCancel through the cancel
        // listener above.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}
