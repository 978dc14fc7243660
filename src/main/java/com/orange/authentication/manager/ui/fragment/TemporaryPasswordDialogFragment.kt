/*
 * Tells the user their password must be changed and offers a single button that opens the
 * forgotten-password web view. newInstance packs the url, the two flags, the login and the case
 * code into the arguments. onCreateDialog unpacks them, picks the title, message and button text
 * by case, normalises the url, and builds the AlertDialog. The click listener reads url and login
 * from the fields when it runs, so it sees the normalised url. show needs an AppCompatActivity
 * context.
 */
package com.orange.authentication.manager.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.online
import com.orange.authentication.manager.showDialog
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.fragment.webview.WebViewForgottenPassword

class TemporaryPasswordDialogFragment : DialogFragment() {

    private var url: String? = null
    private var orangeDesign: Boolean = true
    private var tabletMode: Boolean = false
    private var login: String? = null
    /**
     * A type outside 1..3, including this -1 default, keeps the temporary-password texts and
     * leaves the url unchanged.
     */
    private var type: Int = -1


    /**
     * These are the codes passed as the type argument; they are compared by value because the
     * bundle carries a plain Int.
     */
    enum class CASE(val value: Int) {
        TEMPORARY(1),
        EXPIRED(2),
        NOTCOMPLIANT(3)
    }

    companion object {
        fun newInstance(
            url: String,
            orangeDesign: Boolean,
            tabletMode: Boolean,
            login: String?,
            type: Int
        ): TemporaryPasswordDialogFragment {
            val fragment = TemporaryPasswordDialogFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("ORANGE_DESIGN", orangeDesign)
            bundle.putBoolean("TABLET_MODE", tabletMode)
            bundle.putString("LOGIN", login)
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The cast throws ClassCastException for any context that is not an AppCompatActivity; the
     * fragment is shown under the class name as its tag.
     */
    fun show(ctx: Context) {
        (ctx as AppCompatActivity).showDialog(this, "TemporaryPasswordDialogFragment")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { arg ->
            url = arg.getString("URL")
            orangeDesign = arg.getBoolean("ORANGE_DESIGN")
            tabletMode = arg.getBoolean("TABLET_MODE")
            login = arg.getString("LOGIN")
            type = arg.getInt("TYPE")
        }
        // These defaults serve TEMPORARY and any unknown type; EXPIRED replaces the button and
        // message but keeps this title, and NOTCOMPLIANT replaces all three.
        var buttonLibelle: String = this.requireContext().getString(R.string.wass_dialog_temporarypassword_next)
        var messageLibelle: String =
            this.requireContext().getString(R.string.wass_dialog_temporarypassword_message, ClientAuthenticationApiImplTwoScreen.getConfiguration().accountType)
        var titleLibelle: String? = this.requireContext().getString(R.string.wass_dialog_airplane_title)
        val builder = AlertDialog.Builder(this.requireContext(), ButtonStyles.getDialogTheme())
        if (CASE.EXPIRED.value == type){
            buttonLibelle = this.requireContext().getString(R.string.wass_dialog_temporarypasswordexpired_next)
            messageLibelle = this.requireContext().getString(R.string.wass_dialog_temporarypasswordexpired_message)
        }
        else if (CASE.NOTCOMPLIANT.value == type){
            buttonLibelle = this.requireContext().getString(R.string.wass_password_error_checkpwd_action)
            messageLibelle = this.requireContext().getString(R.string.wass_password_error_checkpwd_message, ClientAuthenticationApiImplTwoScreen.getConfiguration().accountType)
            titleLibelle = this.requireContext().getString(R.string.wass_password_error_checkpwd_title)
        }

        if (CASE.TEMPORARY.value == type || CASE.NOTCOMPLIANT.value == type) {
            // The url is reread from the arguments just before this, so the stripping is not
            // applied twice when the dialog is recreated; for example, "a/#!/b" becomes "a/b".
            url = url?.replace("#!/", "")
        }

        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            this.online {
                // A missing url or the TEMPORARY_PWD_EXPIRED marker launches the web view with an
                // empty url; a null login is passed as an empty string.
                if (url == null || "TEMPORARY_PWD_EXPIRED" == url) {
                    WebViewForgottenPassword(requireActivity(), this.requireContext())
                        .launchWebView("", login ?: "")
                } else {
                    WebViewForgottenPassword(requireActivity(), this.requireContext())
                        .launchWebView(url!!, login ?: "")
                }
            }
        }

        builder.setTitle(titleLibelle)
        builder.setMessage(messageLibelle)
        builder.setPositiveButton(buttonLibelle, dialogClickListener)
        val dialog = builder.create()
        // No negative button or cancel listener is set, so an outside tap or a back press only
        // closes the dialog and triggers no callback.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}
