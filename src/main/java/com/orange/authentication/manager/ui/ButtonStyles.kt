/*
 * Chooses between two sets of drawables, colours and text styles, a default design and an
 * alternative one, and applies them to buttons and chevron images. Every getter and styler calls
 * isAlternativeDesign again, which reads the current configuration from
 * ClientAuthenticationApiImplTwoScreen. Results therefore follow configuration changes, and
 * nothing is cached. All members live in the companion, so no instance state exists.
 */
package com.orange.authentication.manager.ui

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.orange.authentication.manager.R
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.chevron
import com.orange.authentication.manager.tint

class ButtonStyles {
    companion object {

        /**
         * Returns the first argument in the default design and the second in the alternative one;
         * for example, getAccentColor gives was_sdk_colorAccent unless the alternative design is
         * active.
         */
        private fun selectForTheme(orange: Int, alternative: Int) =
            if (isAlternativeDesign()) alternative else orange

        fun getAddAccountIcon() =
            selectForTheme(
                R.drawable.was_sdk_picto_add_account,
                R.drawable.was_sdk_picto_other_add_alternative
            )

        fun getAlertIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_picto_alerte,
                R.drawable.was_sdk_alternative_picto_alerte
            )
        }

        fun getAccentColor(): Int {
            return selectForTheme(
                R.color.was_sdk_colorAccent,
                R.color.was_sdk_sosh_main1
            )
        }

        fun getAvatarIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_picto_avatar,
                R.drawable.was_sdk_picto_avatar_alternative
            )
        }

        fun getBlockedIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_picto_blocked,
                R.drawable.was_sdk_alternative_picto_blocked
            )
        }

        fun getChevronIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_chevron_right_orange,
                R.drawable.was_sdk_alternative_chevron
            )
        }

        fun getDialogTheme(): Int {
            return selectForTheme(
                R.style.was_sdk_AppTheme_Dialog,
                R.style.was_sdk_AppTheme_Dialog_Alternative
            )
        }

        fun getGrey3Color(): Int {
            return selectForTheme(
                R.color.was_sdk_orange_grey3,
                R.color.was_sdk_sosh_grey3
            )
        }

        fun getGrey4Color(): Int {
            return selectForTheme(
                R.color.was_sdk_orange_grey4,
                R.color.was_sdk_sosh_grey4
            )
        }

        fun getInfoIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_ic_info_blue,
                R.drawable.was_sdk_alternative_ic_info
            )
        }

        fun getLogoIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_logo_orange,
                R.drawable.was_sdk_alternative_logo
            )
        }

        fun getOtherAccountIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_picto_other_account,
                R.drawable.was_sdk_picto_other_account_alternative
            )
        }

        fun getTrashIcon(): Int {
            return selectForTheme(
                R.drawable.was_sdk_ic_trash,
                R.drawable.was_sdk_ic_trash
            )
        }

        /**
         * True only when a configuration exists and its hasOrangeDesign returns false; with no
         * configuration the ?: true fallback makes this false, so the default resources are used.
         */
        fun isAlternativeDesign() =
            !(ClientAuthenticationApiImplTwoScreen.getConfiguration()?.hasOrangeDesign() ?: true)

        fun styleChevron(imageView: AppCompatImageView) {
            imageView.setImageResource(getChevronIcon())
            // Uses the same colour pair as getAccentColor, so the chevron tint matches the accent
            // of the active design.
            imageView.tint(selectForTheme(R.color.was_sdk_colorAccent,
                                                     R.color.was_sdk_sosh_main1))
        }

        /**
         * Adds a chevron in both designs. The alternative design tints the background and
         * underlines the text permanently; the default design underlines only while the button is
         * pressed.
         */
        fun styleForgotPasswordButton(view: AppCompatButton, context: Context) {
            if (isAlternativeDesign()) {
                view.supportBackgroundTintList = ContextCompat.getColorStateList(context,
                                                                                 R.color.was_sdk_sosh_main1)
                setTextStyle(view, context,
                                  R.style.was_sdk_textstyle_forgottenTitle_alternative)
                view.chevron()
                view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                view.chevron()
                view.setOnTouchListener(getUnderlineListener())
            }
        }

        /**
         * In the default design the button is left untouched and keeps whatever its layout gave
         * it.
         */
        fun stylePrimaryButton(button: AppCompatButton, context: Context) {
            if (isAlternativeDesign()) {
                ViewCompat.setBackground(button, ContextCompat.getDrawable(
                    context,
                    R.drawable.was_sdk_alternative_primary_btn_selector
                ))
                button.setTextColor(
                    ContextCompat.getColorStateList(
                    context,
                    R.color.was_sdk_alternative_primary_button_selector))
            }
        }

        fun styleSecondaryButton(button: Button, context: Context) {
            if (isAlternativeDesign()) {
                setTextStyle(
                    button,
                    context,
                    R.style.was_sdk_textstyle_button_secondary_alternative
                )
                ViewCompat.setBackground(button, ContextCompat.getDrawable(context, R.drawable.was_sdk_alternative_secondary_btn_selector))
                // Removes all compound drawables in the alternative design; the default branch
                // keeps any that are set.
                button.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            } else {
                setTextStyle(button, context,
                                    R.style.was_sdk_textstyle_button_secondary)
                ViewCompat.setBackground(button,
                    ContextCompat.getDrawable(context,
                                              R.drawable.was_sdk_orange_secondary_btn_selector))
            }
        }

        private fun setTextStyle(button: Button, context: Context, style: Int) {
            // Before API 23 only the Context-taking setTextAppearance exists; from 23 on the
            // one-argument form is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                button.setTextAppearance(context, style)
            } else {
                button.setTextAppearance(style)
            }
        }

        /**
         * Each call builds a new listener that underlines the text on press and removes the
         * underline on release or cancel. Returning false in every case leaves the touch
         * unconsumed, so the button still handles its own pressed state and clicks. The view is
         * cast to Button, so attaching this listener to another view type throws.
         */
        private fun getUnderlineListener() = object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (view as Button).paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        (view as Button).paintFlags = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }
                    else -> return false
                }
                return false
            }
        }
    }
}
