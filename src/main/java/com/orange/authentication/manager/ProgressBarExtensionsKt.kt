/*
 * Gives a progress bar one indeterminate tint color for every state.
 */
package com.orange.authentication.manager

import android.content.res.ColorStateList
import android.widget.ProgressBar

fun ProgressBar.setIndeterminateTintCompat(color: Int) {
    this.indeterminateTintList = ColorStateList.valueOf(color)
}
