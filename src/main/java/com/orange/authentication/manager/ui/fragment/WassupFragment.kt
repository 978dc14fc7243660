package com.orange.authentication.manager.ui.fragment

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.orange.authentication.manager.R
import com.orange.authentication.manager.Refreshable
import com.orange.authentication.manager.dismissDialog
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.event
import com.orange.authentication.manager.showDialog

/**
 * This class provides a convenient way to track when the fragment is resumed, stopped or left with the back button.
 * Use it as the base of the fragments that should log these analytics events.
 */

abstract class WassupFragment : Fragment(), Refreshable {

    /**
     * Also logged when the user presses back, before navigating up.
     */
    open val initialEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.empty

    /**
     * Empty unless a subclass overrides them: initialEvent can't be read here, as a subclass's
     * override of it is not set yet while this constructor runs.
     */
    open val resumeEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.empty

    open val stopEvent: ClientAuthenticationApiAnalyticsEvent.EventName = ClientAuthenticationApiAnalyticsEvent.EventName.empty


    override fun refresh() {
        view?.postInvalidate()
        view?.requestFocus()

        // Detaching then attaching destroys and recreates the view so the content is rebuilt;
        // reordering is turned off where supported so both operations run in order.
        parentFragmentManager.beginTransaction().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setReorderingAllowed(false)
            }
            detach(this@WassupFragment).attach(this@WassupFragment).commit()
        }
    }

    fun showLoadingDialog() {
        // Posted to the UI thread so it may be called from background callbacks; the tag must
        // match the one used to dismiss.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                this@WassupFragment.showDialog(WasSimpleDialogFragment.createWaiting(getString(R.string.wass_login_loading)),
                    "authenticate_with_wait"
                )
            }
        })
    }

    fun dismissLoadingDialog() {
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                this@WassupFragment.dismissDialog("authenticate_with_wait")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (initialEvent != ClientAuthenticationApiAnalyticsEvent.EventName.empty) {
                this@WassupFragment.event(initialEvent)
            }
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeEvent != ClientAuthenticationApiAnalyticsEvent.EventName.empty) {
            this.event(resumeEvent)
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any pending waiting dialog so it is not left over the next screen.
        dismissLoadingDialog()
        if (stopEvent != ClientAuthenticationApiAnalyticsEvent.EventName.empty) {
            this.event(stopEvent)
        }
    }
}
