/*
 * Data-binding adapters that read the shared client authentication configuration: one picks the
 * logo drawable from the design flag, the other fills a format string with the configured account
 * type.
 */
package com.orange.authentication.manager

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen

object  BindingAdapters {
    @BindingAdapter("isOrangeDesign")
    @JvmStatic
    fun bindLogo(view: ImageView, logo: Drawable) {
        with(view) {
            val source = if (ClientAuthenticationApiImplTwoScreen.getConfiguration().hasOrangeDesign()) {
                R.drawable.was_sdk_logo_orange
            } else {
                R.drawable.was_sdk_alternative_logo
            }
            setImageResource(source)
        }
    }

    /**
     * The bound text is a format pattern, so with text "%s account" the view shows the configured
     * account type in place of %s.
     */
    @BindingAdapter("addAccountType")
    @JvmStatic
    fun bindAccountType(view: AppCompatTextView, text: String) {
        val config = ClientAuthenticationApiImplTwoScreen.getConfiguration()
        view.text = String.format(text, config.accountType)
    }

}
