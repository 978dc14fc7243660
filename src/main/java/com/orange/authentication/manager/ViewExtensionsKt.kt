/*
 * View helpers that fade views in and out, toggle visibility, tint and rotate chevron icons, and
 * color text. The accent color is chosen from the two-screen configuration's design flag. visible
 * and gone animate alpha over 300 ms, and isHidden routes through them.
 */
package com.orange.authentication.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen
import com.orange.authentication.manager.ui.ButtonStyles

/**
 * This is evaluated on every access, so each call reads the current configuration instead of a
 * cached color.
 */
private val themeColor: Int
    get() = if (ClientAuthenticationApiImplTwoScreen.getConfiguration().hasOrangeDesign()) R.color.was_sdk_colorAccent else R.color.was_sdk_sosh_main1

/**
 * In the animated path, alpha drops to 0 and the new visibility is set only when the fade ends.
 * The immediate path changes visibility but leaves alpha as it was.
 */
private fun View.setVisibilityAnimated(visibility: Int, animated: Boolean) {
    if (animated) {
        animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@setVisibilityAnimated.visibility = visibility
            }
        })
    }
    else {
        this.visibility = visibility
    }
}

/**
 * Visibility is set at animation start so the fade-in can be seen. The fade starts from the
 * current alpha, for example 0 after an animated gone(). The immediate path restores alpha to 1
 * itself.
 */
internal fun View.visible(animated: Boolean = true) {
    if (animated) {
        animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                this@visible.visibility = View.VISIBLE
            }
        })
    }
    else {
        this.alpha = 1f
        this.visibility = View.VISIBLE
    }
}

internal fun View.gone(animated: Boolean = true) {
    setVisibilityAnimated(View.GONE, animated)
}

/**
 * The tinted icon goes in the end slot. If the drawable cannot be loaded, the button is left
 * unchanged.
 */
internal fun AppCompatButton.chevron() {
    val drawable = ContextCompat.getDrawable(context, ButtonStyles.getChevronIcon())
    drawable?.let {
        DrawableCompat.setTint(it, ContextCompat.getColor(context, themeColor))
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            it,
            null
        )
    }
}

internal fun AppCompatImageView.chevron() {
    ButtonStyles.styleChevron(this)
}

fun AppCompatImageView.animateRotation(angle: Float) {
    animate().rotation(angle).setDuration(170)
        .setInterpolator(LinearInterpolator()).start()
}

/**
 * Rotation is absolute, so repeated open calls do not add up. Open then close turns the icon from
 * -90 to 90 degrees over 170 ms.
 */
fun AppCompatImageView.open() {
    animateRotation(-90f)
    setColorFilter(ContextCompat.getColor(context, themeColor))
}

fun AppCompatImageView.close(secondaryColor: Int) {
    animateRotation(90f)
    setColorFilter(ContextCompat.getColor(context, secondaryColor))
}

fun AppCompatImageView.tint(themed: Boolean, @ColorRes secondaryColorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, if (themed) themeColor else secondaryColorRes))
}

/**
 * completion runs right after the rotation starts, not when it finishes.
 */
fun AppCompatImageView.update(targetState: Boolean, @ColorRes secondaryColorRes: Int = R.color.was_sdk_black, completion: () -> Unit = {}) {
    if (targetState) {
        open()
    }
    else {
        close(secondaryColorRes)
    }
    completion()
}

fun AppCompatTextView.update(themed: Boolean, @ColorRes secondaryColorRes: Int = R.color.was_sdk_black) {
    setTextColor(ContextCompat.getColor(context, if (themed) themeColor else secondaryColorRes))
}

/**
 * Only GONE reads as hidden, so an INVISIBLE view reports false. Setting the property always
 * animates.
 */
var View.isHidden: Boolean
    get() = visibility == View.GONE
    set(hidden) {
        if (hidden) {
            gone()
        }
        else {
            visible()
        }
    }

/**
 * No animation is used here. Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
 */
internal fun View.toggle() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun AppCompatImageView.tint(@ColorRes secondaryColorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, secondaryColorRes))
}
