/*
 * Renders the localized single-line caption shown under a bottom-bar icon.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.model.EnumScreen

class BottomItemLabel(
    private val activity: MainActivity,
    private val screen: EnumScreen,
): @Composable () -> Unit{
    @Composable
    override fun invoke() {
            // The label is resolved through DictionaryRepository with the activity as context.
            // maxLines = 1 stops long translations from wrapping. The caption style is copied only
            // to center the text.
            Text(
                text = DictionaryRepository.stringResourceWithPlaceholder(
                    activity,
                    screen.label
                ),
                maxLines = 1,
                style = MaterialTheme.typography.caption.copy(textAlign = TextAlign.Center)
            )
    }
}
