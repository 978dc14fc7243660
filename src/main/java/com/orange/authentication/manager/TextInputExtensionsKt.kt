/*
 * Lets callers react only after a text change, receiving the new text as a String, while the other
 * TextWatcher callbacks stay empty.
 */
package com.orange.authentication.manager

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // If editable is null, toString returns the string "null", so the callback still runs.
            afterTextChanged.invoke(editable.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    })
}
