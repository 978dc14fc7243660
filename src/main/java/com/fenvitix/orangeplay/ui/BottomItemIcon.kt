/*
 * Draws the icon for one bottom-bar entry from the screen's drawable resource. Its accessibility
 * description is built from the entry's localized label.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource

import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.ui.model.EnumScreen

class BottomItemIcon(
    private val screen: EnumScreen,
    private val activity: MainActivity,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // screen.icon is force-unwrapped, so every screen placed in the bottom bar must define
            // an icon or composition throws a NullPointerException. The icon is drawn at 90%
            // scale.
            Icon(
                painter = painterResource(id = screen.icon!!),
                contentDescription = "bottomBar ${
                    DictionaryRepository.stringResourceWithPlaceholder(
                        activity,
                        screen.label
                    )
                }",
                modifier = Modifier.scale(0.9f)
            )
    }
}
