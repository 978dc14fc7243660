/*
 * A shared listener whose click does nothing beyond the dialog's own handling.
 */
package com.orange.authentication.manager.ui.fragment

import android.content.DialogInterface

internal object EmptyClickListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
    }
}
