/*
 * Renders the screen for EnumScreen.Empty: a title bar with a back button, and under it a card
 * with no content. The card is centered horizontally and takes the theme background colour. The
 * title comes from the screen's label through DictionaryRepository, and onBack is handed straight
 * to the title bar.
 */
package com.fenvitix.orangeplay.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun EmptyScreen(
    onBack: () -> Unit
) {

    Column (
        modifier = Modifier
    ) {

        StaticName(
            title = DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.Empty.label),
            backVisible = true,
            onBack = onBack
        )

        // align comes from the enclosing Column's scope, so this card must stay a direct child of
        // the Column.
        Card (
            modifier = Modifier
                .background(color=MaterialTheme.colors.background)
                .align(Alignment.CenterHorizontally)
        ){
        }

    }


}
