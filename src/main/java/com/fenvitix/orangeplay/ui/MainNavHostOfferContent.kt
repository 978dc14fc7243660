/*
 * Shows the Offer widget page by passing PageWithWidgetsScreen the Offer screen, its apiId as the
 * page id, and the rotation callback; it never calls fixRotationForScreen itself.
 */
package com.fenvitix.orangeplay.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.screen.PageWithWidgetsScreen

@Composable
internal fun MainNavHostOfferContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    viewModel: MainViewModel,
    fixRotationForScreen: (Boolean) -> Unit,
) {
    // Remembered state keeps the page id across recompositions; nothing here writes to it, so it
    // stays the Offer apiId.
    val screenCategorySlug = remember { mutableStateOf(EnumScreen.Offer.apiId) }

    PageWithWidgetsScreen(
        viewModel = viewModel,
        enumScreen = EnumScreen.Offer,
        pageId = screenCategorySlug.value,
        fixRotationForScreen = fixRotationForScreen,
    )
}
