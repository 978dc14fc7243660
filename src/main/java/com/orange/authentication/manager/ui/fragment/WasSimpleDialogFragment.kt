/*
 * Builds alert dialogs from a title, a message and a style name stored in the fragment arguments.
 * Each companion factory fills a Bundle under fixed keys, and onCreateDialog reads them back, so
 * the content survives the fragment being recreated from its arguments. The style chooses the
 * buttons: a settings button that opens the system settings screen, a close button with the shared
 * no-op listener, or, for waiting, a progress layout with no buttons that the user cannot dismiss.
 * Building an airplane or no-network dialog also reports that error.
 */
package com.orange.authentication.manager.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.orange.authentication.manager.AuthenticationFlowManager
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiTFFeatures
import com.orange.authentication.manager.ui.AuthenticationFeatureTracker
import com.orange.authentication.manager.ui.ButtonStyles
import kotlin.jvm.JvmStatic

class WasSimpleDialogFragment : DialogFragment() {

    companion object {
        /**
         * Stores no action key, so the style stays OTHER and the dialog gets one close button; a
         * null title or message is stored and passed on as null.
         */
        @JvmStatic
        fun createWithTitle(title: String?, message: String?): WasSimpleDialogFragment {
            val dialog = WasSimpleDialogFragment()

            val args = Bundle()
            args.putString("WAS_DIALOG_TITLE", title)
            args.putString("WAS_DIALOG_MESSAGE", message)
            dialog.arguments = args
            return dialog
        }
        /**
         * The action is stored as the constant's name so that onCreateDialog can map it back with
         * DIALOG_STYLE.valueOf.
         */
        @JvmStatic
        fun createAirplane(applicationContext: Context): WasSimpleDialogFragment {
            val dialog = WasSimpleDialogFragment()

            val args = Bundle()
            args.putString("WAS_DIALOG_TITLE", applicationContext.getString(R.string.wass_dialog_airplane_title))
            args.putString("WAS_DIALOG_MESSAGE", applicationContext.getString(R.string.wass_dialog_airplane_message))
            args.putString("WAS_DIALOG_ACTION", DIALOG_STYLE.AIRPLANE.name)
            dialog.arguments = args
            return dialog
        }

        /**
         * Reuses the airplane title resource with a message from the caller, and shows one close
         * button.
         */
        @JvmStatic
        fun createWarning(applicationContext: Context, message: String): WasSimpleDialogFragment {
            val dialog = WasSimpleDialogFragment()

            val args = Bundle()
            args.putString("WAS_DIALOG_TITLE", applicationContext.getString(R.string.wass_dialog_airplane_title))
            args.putString("WAS_DIALOG_MESSAGE", message)
            args.putString("WAS_DIALOG_ACTION", DIALOG_STYLE.WARNING.name)
            dialog.arguments = args
            return dialog
        }

        /**
         * Stores no title key, so the title stays null; the message is shown with the progress
         * layout.
         */
        @JvmStatic
        fun createWaiting(message: String): WasSimpleDialogFragment {
            val dialog = WasSimpleDialogFragment()

            val args = Bundle()
            args.putString("WAS_DIALOG_MESSAGE", message)
            args.putString("WAS_DIALOG_ACTION", DIALOG_STYLE.WAITING.name)
            dialog.arguments = args
            return dialog
        }
        /**
         * Building this dialog also records a no-connectivity error with the feature tracker.
         */
        @JvmStatic
        fun createNoNetwork(applicationContext: Context): WasSimpleDialogFragment {
            val dialog = WasSimpleDialogFragment()

            val args = Bundle()
            args.putString("WAS_DIALOG_TITLE", applicationContext.getString(R.string.wass_dialog_airplane_title))
            args.putString("WAS_DIALOG_MESSAGE", applicationContext.getString(R.string.wass_dialog_noconnectivity_message))
            args.putString("WAS_DIALOG_ACTION", DIALOG_STYLE.NONETWORK.name)
            dialog.arguments = args
            return dialog
        }
        /**
         * Gets the same settings and close buttons as the airplane dialog, but reports nothing.
         */
        @JvmStatic
        fun createNoWebview(applicationContext: Context): WasSimpleDialogFragment {
            val dialog = WasSimpleDialogFragment()

            val args = Bundle()
            args.putString("WAS_DIALOG_TITLE", applicationContext.getString(R.string.wass_dialog_airplane_title))
            args.putString("WAS_DIALOG_MESSAGE", applicationContext.getString(R.string.wass_no_webview))
            args.putString("WAS_DIALOG_ACTION", DIALOG_STYLE.NOWEBVIEW.name)
            dialog.arguments = args
            return dialog
        }

        /**
         * Constant names are the exact strings stored under WAS_DIALOG_ACTION, and valueOf throws
         * IllegalArgumentException for any other string.
         */
        enum class DIALOG_STYLE {
            AIRPLANE,
            WAITING,
            NONETWORK,
            WARNING,
            NOWEBVIEW,
            OTHER
        }
    }

    /**
     * Set from the arguments in onCreateDialog, and left null when no arguments were set.
     */
    private var title: String? = null
    private var message: String? = null
    /**
     * Stays OTHER unless the arguments carry an action key.
     */
    private var style= DIALOG_STYLE.OTHER

    /**
     * Returns the singleton, so every close button shares one listener instance.
     */
    fun emptyListener(): DialogInterface.OnClickListener {
        return EmptyClickListener
    }

    /**
     * Returns a new listener on each call. It calls requireContext only when clicked, which throws
     * if the fragment is detached by then.
     */
    fun settingsListener(): DialogInterface.OnClickListener {
        return object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(intent)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are read on every creation, so a dialog rebuilt after recreation shows the
        // same content; a missing action key keeps the current style.
        val args = this.arguments
        if (args != null) {
            title = args.getString("WAS_DIALOG_TITLE")
            message = args.getString("WAS_DIALOG_MESSAGE")
            args.getString("WAS_DIALOG_ACTION")?.let{style = DIALOG_STYLE.valueOf(it)}
        }

        val builder = AlertDialog.Builder(requireContext(), ButtonStyles.getDialogTheme())
        builder.setTitle(title)
        builder.setMessage(message)
        // Only the waiting style clears this, so taps outside close every other style.
        var touchOutside = true
        when (style) {
            DIALOG_STYLE.AIRPLANE -> {
                // Runs on each creation, so recreating the fragment reports airplane mode again.
                AuthenticationFlowManager.showAirplaneModeError(requireContext().applicationContext)
                builder.setPositiveButton(requireContext().getString(R.string.wass_dialog_airplane_parameters), settingsListener())
                builder.setNegativeButton(requireContext().getString(R.string.wass_dialog_airplane_close), emptyListener())
            }
            DIALOG_STYLE.NOWEBVIEW -> {
                builder.setPositiveButton(requireContext().getString(R.string.wass_dialog_airplane_parameters), settingsListener())
                builder.setNegativeButton(requireContext().getString(R.string.wass_dialog_airplane_close), emptyListener())
            }
            DIALOG_STYLE.OTHER, DIALOG_STYLE.WARNING -> {
                builder.setPositiveButton(requireContext().getString(R.string.wass_dialog_airplane_close), emptyListener())
            }
            DIALOG_STYLE.WAITING -> {
                // No buttons are set, so the dialog closes only when code dismisses it.
                // DialogFragment applies its own isCancelable to the dialog after creation, so
                // both flags must be false to block back presses.
                touchOutside = false
                builder.setView(R.layout.was_sdk_progress)
                builder.setCancelable(false)
                isCancelable = false
            }
            DIALOG_STYLE.NONETWORK -> {
                builder.setPositiveButton(requireContext().getString(R.string.wass_dialog_airplane_close), emptyListener())
                // Recorded as a user cancel or error with the no-connectivity value, each time
                // this dialog is built.
                AuthenticationFeatureTracker.getInstance().setUserCancelOrError(ClientAuthenticationApiTFFeatures.FeatureEventValue.isNoConnectivity.value)
            }
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(touchOutside)

        // Runs once the dialog is shown and its buttons exist. getButton returns null when no
        // positive button was set, as for waiting, hence the safe calls.
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button?.isFocusable = true
            button?.isFocusableInTouchMode = true
            button?.requestFocus()
        }
        return dialog
    }
}
