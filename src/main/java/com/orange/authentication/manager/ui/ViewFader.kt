/*
 * Fades a view to full opacity over 450 ms and makes it visible as soon as the fade starts, or if
 * the fade is cancelled.
 */
package com.orange.authentication.manager.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

class ViewFader {

    companion object {

        fun fadeIn(view: View) {
            // The starting alpha is not set here, so a view already at alpha 1 shows no fade.
            ViewCompat.animate(view).alpha(1F).setDuration(450).setListener(ViewVisibilityListener())
        }

        private class ViewVisibilityListener : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                view?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(view: View) {
            }

            override fun onAnimationCancel(view: View) {
                view?.visibility = View.VISIBLE
            }
        }
    }
}
