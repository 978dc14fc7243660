/*
 * Builds and shows a full-screen dialog asking whether to enable fingerprint sign-in for the given
 * account. Declining, through the cancel button or by cancelling the dialog, removes the account's
 * fingerprint entry from storage and reports success through the flow manager. Accepting dismisses
 * the dialog and hands over to a biometric enrolment flow with the same manager, listener and
 * fallback flag. Each choice, and the display itself, tracks an analytics event that carries only
 * the masked account name. The configuration chooses between the default look and an alternative
 * font, colour scheme and artwork.
 */
package com.orange.authentication.manager

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiListener
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiConfigurationImpl
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.ButtonStyles

/**
 * Has no instance state; all work happens in the companion function.
 */
class FingerprintEnrollDialog {

    companion object {

        /**
         * accountName is used for storage removal, listener notification and masked analytics.
         * useFallback is only passed through to BiometricAuthHandler.
         */
        fun showFingerprintEnrollDialog(
            context: Context,
            conf: ClientAuthenticationApiConfigurationImpl,
            master: AuthenticationFlowManager,
            accountName: String,
            listener: ClientAuthenticationApiListener?,
            useFallback: Boolean
        ) {
            val alertDialogBuilder =
                AlertDialog.Builder(context, R.style.was_sdk_AppTheme_NoActionBar_Full)
            val inflater = LayoutInflater.from(context)
            // The layout is inflated with a null parent, so the root's XML layout params are not
            // applied. They are set here to match the parent so the content fills the full-screen
            // theme.
            val view = inflater
                .inflate(R.layout.was_sdk_fingerprint_enroll, null)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val titleFingerprint = view
                .findViewById<View>(R.id.was_sdk_title_touch_id) as TextView
            // The title and the message both receive the same fingerprint label as their format
            // argument.
            titleFingerprint.text = context.getString(
                R.string.wass_biometry_confirm_title,
                context.getString(R.string.wass_biometry_finerprint)
            )

            val messageFingerprint = view
                .findViewById<View>(R.id.was_sdk_text_touch_id) as TextView
            messageFingerprint.text = context.getString(
                R.string.wass_biometry_confirm_message,
                context.getString(R.string.wass_biometry_finerprint)
            )

            val buttonCancel = view
                .findViewById<View>(R.id.was_sdk_button_touch_id_no) as AppCompatButton
            val buttonValiderer = view
                .findViewById<View>(R.id.was_sdk_button_touch_id_yes) as AppCompatButton

            alertDialogBuilder.setView(view)

            val dialog = alertDialogBuilder.create()
            // Shared decline path: it closes the dialog, drops the stored fingerprint entry for
            // this account, and then notifies success with null as the third argument. The storage
            // removal happens before the notification.
            fun dismissAndNotify() {
                dialog.dismiss()
                AuthenticationStorageHelper.removeFingerPrintAccount(conf, accountName, context)
                master.notifySuccess(accountName, listener, null)
            }
            // Cancelling, for example with the back key, is treated as declining. The cancel
            // listener runs on cancel() but not on dismiss(), so the plain dismiss() calls in this
            // function do not trigger it.
            dialog.setOnCancelListener {
                dismissAndNotify()
            }

            val toolbar = view
                .findViewById<View>(R.id.was_sdk_toolbar) as Toolbar

            toolbar.setTitle(R.string.wass_login_form_title)

            toolbar.contentDescription = context.getString(R.string.wass_fingerprint_main)

            // All styling in this branch applies only when the configuration does not use the
            // default design.
            if (!conf.hasOrangeDesign()) {
                // Chargement police Sosh
                val font = Typeface.createFromAsset(context.resources.assets,
                    "fonts/Sosh-Black.ttf"
                )
                buttonCancel.typeface = font
                buttonValiderer.typeface = font

                buttonCancel.setTextColor(ContextCompat.getColor(context, R.color.was_sdk_white))
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.was_sdk_alternative_main_list_selector_color
                    )
                )

                // Bandeau et logo SOSH
                (view.findViewById<View>(R.id.was_sdk_logo) as ImageView).setImageResource(
                    R.drawable.was_sdk_alternative_logo
                )
                (view.findViewById<View>(R.id.was_sdk_logo_touch_id) as ImageView)
                    .setImageResource(R.drawable.was_sdk_alternative_empreinte)
                // The alternative design styles cancel as secondary and accept as primary. The
                // default design restyles only the cancel button and leaves accept as the layout
                // defines it.
                ButtonStyles.styleSecondaryButton(buttonCancel, context)
                ButtonStyles.stylePrimaryButton(buttonValiderer, context)
            } else {
                ButtonStyles.styleForgotPasswordButton(buttonCancel, context)
            }

            //Click Close
            buttonCancel.setOnClickListener {
                // Only the masked form of the account name goes into the analytics bundle.
                val clickParams = AnalyticsEvent.Params()
                clickParams.bundle.putString(
                    ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
                    AccountMasker.maskAccount(accountName)
                )
                AnalyticsEvent.Helper.trackEvent(AnalyticsEvent.EtId1PlusTardEvent(clickParams), context)
                // Tracking happens before dismissAndNotify, so the event is recorded even though
                // the dialog closes right after.
                dismissAndNotify()
            }

            //Click Valider
            buttonValiderer.setOnClickListener {
                // dismiss() rather than cancel() keeps the cancel listener from running, so the
                // fingerprint entry is not removed before enrolment starts.
                dialog.dismiss()
                val clickParams = AnalyticsEvent.Params()
                clickParams.bundle.putString(
                    ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
                    AccountMasker.maskAccount(accountName)
                )
                AnalyticsEvent.Helper.trackEvent(AnalyticsEvent.EtId1ValiderEvent(clickParams), context)
                // From here on, enrolment and any further listener notification are handled by
                // BiometricAuthHandler in ENROLMENT mode.
                BiometricAuthHandler(
                    BiometricAuthHandler.AuthFlow.ENROLMENT,
                    context,
                    master,
                    accountName,
                    listener,
                    useFallback,
                    false
                ).startBiometrics()
            }

            // 4. Display
            val params = AnalyticsEvent.Params()
            params.bundle.putString(
                ClientAuthenticationApiAnalyticsEvent.EventKey.identifiant.name,
                AccountMasker.maskAccount(accountName)
            )
            // The display event is tracked just before show(), once all listeners are in place.
            AnalyticsEvent.Helper.trackEvent(AnalyticsEvent.EtId1Event(params), context)
            dialog.show()
        }
    }

}
