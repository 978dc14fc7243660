/*
 * Extension functions that let an activity hide the soft keyboard and pass dialog showing,
 * dismissing and network-gated work to AlertDialogHelper. Each function passes the activity's own
 * support fragment manager.
 */
package com.orange.authentication.manager

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

fun AppCompatActivity.closeKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentFocusedView = this.currentFocus
    // When no view has focus there is no window token, so the keyboard is left as it is.
    currentFocusedView?.let {
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }
}

fun AppCompatActivity.showDialog(dialog: DialogFragment, tag: String) {
    AlertDialogHelper.showDialog(supportFragmentManager, dialog, tag)
}

fun AppCompatActivity.dismissDialog(tag: String) {
    AlertDialogHelper.dismissDialog(supportFragmentManager, tag)
}

/**
 * The nonetwork callback defaults to a no-op. AlertDialogHelper receives both callbacks and the
 * application context, and it decides which callback runs.
 */
fun AppCompatActivity.online(
    nonetwork: () -> Unit = {},
    exec: () -> Unit
) {
    AlertDialogHelper.checkNetworkAndShowDialog(
        supportFragmentManager,
        applicationContext,
        exec,
        nonetwork
    )
}
