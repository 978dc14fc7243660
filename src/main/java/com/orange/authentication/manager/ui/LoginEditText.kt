/*
 * A text input whose input type switches between phone-only and general login entry.
 */
package com.orange.authentication.manager.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class LoginEditText : TextInputEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setKeyCodeListeners(withPhoneValueOnly: Boolean) {
        // Phone mode replaces the whole type; otherwise fixed flags are ORed into the current
        // type, keeping its bits, so repeated calls change nothing.
        inputType =  if (withPhoneValueOnly) InputType.TYPE_CLASS_PHONE
                            else inputType or 0x2000005
    }
}
