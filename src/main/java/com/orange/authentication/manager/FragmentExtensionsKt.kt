/*
 * Fragment helpers for hiding the keyboard, for showing or dismissing dialogs and checking the
 * network through AlertDialogHelper with the activity's support fragment manager, and for sending
 * analytics events. The dialog, keyboard and network helpers call requireActivity or
 * requireContext, which throw when the fragment is not attached. The event helpers instead skip
 * the event when there is no context.
 */
package com.orange.authentication.manager

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.highLevelApi.client.api.addMessage
import com.orange.authentication.manager.ui.AnalyticsEvent

fun Fragment.closeKeyboard(){
    val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden only when a view has focus; with no focused view nothing happens.
    requireActivity().currentFocus?.let { view ->
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.showDialog(dialog: DialogFragment, tag: String) {
    AlertDialogHelper.showDialog(
        requireActivity().supportFragmentManager,
        dialog,
        tag
    )
}

fun Fragment.event(event: ClientAuthenticationApiAnalyticsEvent.EventName) {
    this.context?.let {
        AnalyticsEvent.dispatchEvent(event, it)
    }
}

fun Fragment.event(event: ClientAuthenticationApiAnalyticsEvent.EventName, bundle: Bundle) {
    this.context?.let {
        AnalyticsEvent.dispatchEvent(event, it, bundle)
    }
}

fun Fragment.event(event: ClientAuthenticationApiAnalyticsEvent.EventName, message: String) {
    // addMessage turns the message into a Bundle, which is then sent through the Bundle overload.
    this.event(event, event.addMessage(message))
}

fun Fragment.dismissDialog(tag: String) {
    AlertDialogHelper.dismissDialog(
        requireActivity().supportFragmentManager,
        tag
    )
}

/**
 * nonetwork does nothing by default, and it is passed to the helper after exec, in the reverse
 * order of this signature.
 */
fun Fragment.online(nonetwork: () -> (Unit) = {},
                    exec: () -> Unit) {
    AlertDialogHelper.checkNetworkAndShowDialog(
        requireActivity().supportFragmentManager,
        requireContext(),
        exec, nonetwork)
}
