/*
 * Renders a list of server-described widgets as one screen, choosing one composable per widget by
 * its box type. WidgetContainer picks the layout: a plain Column when the list holds a pages or
 * full-list widget or the screen is search, and a LazyColumn keyed by widget id otherwise. Both
 * layouts pass each entry to SetWidget, which skips nulls and dispatches on boxType. SetWidget
 * hands the shared view model and the back-button, auto-play and screen-event settings to the
 * widgets that take them. On the logged-in history screen, a null or empty list also shows a
 * one-line placeholder message.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.type.WidgetType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.BannerImageWidget
import com.fenvitix.orangeplay.ui.component.widget.BannerProductExternalWidget
import com.fenvitix.orangeplay.ui.component.widget.BannerProductWidget
import com.fenvitix.orangeplay.ui.component.widget.CarouselWidget
import com.fenvitix.orangeplay.ui.component.widget.Click2CallWidget
import com.fenvitix.orangeplay.ui.component.widget.ContentCardWidget
import com.fenvitix.orangeplay.ui.component.widget.GameDetailWidget
import com.fenvitix.orangeplay.ui.component.widget.GameTagsWidget
import com.fenvitix.orangeplay.ui.component.widget.ListFullWidget
import com.fenvitix.orangeplay.ui.component.widget.ListHorizontalMoreInfoWidget
import com.fenvitix.orangeplay.ui.component.widget.ListHorizontalWidget
import com.fenvitix.orangeplay.ui.component.widget.ListVerticalWidget
import com.fenvitix.orangeplay.ui.component.widget.OfferCardWidget
import com.fenvitix.orangeplay.ui.component.widget.OfferDetailWidget
import com.fenvitix.orangeplay.ui.component.widget.OthersListWidget
import com.fenvitix.orangeplay.ui.component.widget.PaymentsEmptyListWidget
import com.fenvitix.orangeplay.ui.component.widget.PaymentsKoListWidget
import com.fenvitix.orangeplay.ui.component.widget.PaymentsOkListWidget
import com.fenvitix.orangeplay.ui.component.widget.ScreenTitleWidget
import com.fenvitix.orangeplay.ui.component.widget.TabsPagerWidget
import com.fenvitix.orangeplay.ui.component.widget.WelcomeWidget
import com.fenvitix.orangeplay.ui.event.ScreenEvent
import com.fenvitix.orangeplay.ui.model.EnumScreen

/**
 * Lays out widgetsList for currentScreen; backVisible, autoPlay and triggerScreenEvent are not
 * used here and are forwarded unchanged to every SetWidget call.
 */
@Composable
fun WidgetContainer(
    viewModel: MainViewModel,
    currentScreen: EnumScreen,
    widgetsList: List<WidgetQuery.Widget?>?,
    triggerScreenEvent: (ScreenEvent) -> Unit = {},
    backVisible: Boolean = false,
    autoPlay : Boolean = false
) {
    // The placeholder appears only on this screen, and it is drawn as well as the layout below,
    // which has no rows for an empty list.
    if (currentScreen == EnumScreen.AccountLoggedHistory) {
        if (widgetsList.isNullOrEmpty()) {
            Box(
                Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxWidth()
            ) {
                Text(
                    "Vous n'avez pas encore de jeux.",
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
    // A null list renders nothing beyond the placeholder above, while an empty list still builds
    // an empty container. For example, an empty list on a non-search screen produces a LazyColumn
    // with zero items.
    widgetsList?.let { widgets ->
        // Plain column when a pages or full-list widget is present, or on the search screen
        if (widgets.any { it?.boxType == WidgetType.PAGES || it?.boxType == WidgetType.LIST_FULL } || currentScreen == EnumScreen.Search) {
            // Every widget in this branch is composed at once, not on demand, and the column only
            // fills the width, unlike the lazy branch, which fills the whole size.
            Column(Modifier.fillMaxWidth()) {
                widgets.forEach {
                    SetWidget(it, viewModel, triggerScreenEvent, backVisible,autoPlay = autoPlay)
                }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Null entries are dropped before keying, matching the Column branch, where
                // SetWidget skips them. Keys must also be unique per widget id, or LazyColumn
                // fails on duplicates.
                items(widgets.filterNotNull(), key = { it.id }) {
                    SetWidget(it, viewModel, triggerScreenEvent, backVisible, autoPlay = autoPlay)
                }
            }
        }
    }
}

/**
 * Maps one widget to its composable by boxType, and a null widget renders nothing. Only the title,
 * game-detail and offer-detail widgets receive backVisible. Only the game-detail and offer-detail
 * widgets receive autoPlay, and only the payments-OK list receives triggerScreenEvent.
 */
@Composable
private fun SetWidget(
    widget: WidgetQuery.Widget?,
    viewModel: MainViewModel,
    triggerScreenEvent: (ScreenEvent) -> Unit = {},
    backVisible: Boolean,
    autoPlay: Boolean = false
) {
    widget?.let {
        when (widget.boxType) {
            WidgetType.TITLE -> {
                // The back action here only navigates up and sends no interaction event, unlike
                // the back actions of the detail widgets below.
                ScreenTitleWidget(it, backVisible, { viewModel.navigateUp() })
            }
            WidgetType.PAGES -> {
                TabsPagerWidget(viewModel, it)
            }
            WidgetType.CAROUSEL -> {
                CarouselWidget(viewModel, it)
            }
            WidgetType.BANNER_IMAGE -> {
                BannerImageWidget(viewModel, it)
            }
            WidgetType.BANNER_PRODUCT ->{
                BannerProductWidget(viewModel, it)
            }
            WidgetType.BANNER_PRODUCT_EXTERNAL ->{
                BannerProductExternalWidget(viewModel, it)
            }
            WidgetType.LIST_FULL -> {
                ListFullWidget(viewModel, it)
            }
            WidgetType.LIST_HORIZONTAL -> {
                ListHorizontalWidget(viewModel, it)
            }
            WidgetType.LIST_HORIZONTAL_MORE_INFO -> {
                ListHorizontalMoreInfoWidget(viewModel, it)
            }
            WidgetType.LIST_VERTICAL -> {
                ListVerticalWidget(viewModel, it)
            }
            WidgetType.OTHERS_LIST -> {
                OthersListWidget(viewModel, it)
            }
            WidgetType.GAME_DETAIL -> {
                // The back lambda is passed last, after the named autoPlay argument.
                GameDetailWidget(
                    viewModel,
                    it,
                    backVisible,
                    autoPlay = autoPlay,
                    { viewModel.navigateUp().apply {
                        DebugEvents.sendInteractionEvent("Game Detail Widget", "back")
                    } })
            }
            WidgetType.GAME_TAGS -> {
                GameTagsWidget(viewModel, it)
            }
            WidgetType.CONTENT_CARD -> {
                ContentCardWidget(viewModel, it)
            }
            WidgetType.WELCOME_BOX -> {
                WelcomeWidget(viewModel, it)
            }
            WidgetType.OFFER_CARD -> {
                OfferCardWidget(viewModel, it)
            }
            WidgetType.OFFER_DETAIL ->{
                // Uses the same back handling as the game-detail case, logged under its own label,
                // with autoPlay passed positionally.
                OfferDetailWidget(viewModel,it, backVisible, autoPlay, {viewModel.navigateUp().apply {
                    DebugEvents.sendInteractionEvent("Offer Widget", "back")
                }})
            }
            WidgetType.LIST_PAYMENTSEMPTY->{
                PaymentsEmptyListWidget(viewModel, it)
            }
            WidgetType.LIST_PAYMENTSKO->{
                PaymentsKoListWidget(viewModel, it)
            }
            WidgetType.LIST_PAYMENTSOK->{
                // This is the only widget given triggerScreenEvent, so screen events from the
                // payments-OK list travel back up to WidgetContainer's caller.
                PaymentsOkListWidget(viewModel, it, triggerScreenEvent)
            }
            WidgetType.CLICK2CALL->{
                Click2CallWidget(viewModel, it)
            }
            // UNKNOWN__ and every type not matched above render nothing, so an unrecognised widget
            // leaves no placeholder or error in the layout.
            WidgetType.UNKNOWN__ ->{

            }
            else -> {

            }
        }
    }
}
