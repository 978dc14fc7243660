/*
 * Maps each app screen to an optional API id, a string resource for its label and an optional
 * drawable for its icon, and converts outside identifiers into these screens. fromRoute turns a
 * navigation route string into a screen by matching the text before the first slash against the
 * constant names. fromPage turns a page from WidgetQuery into a screen by its page type and, for
 * tab pages, by comparing the page id with the apiId values. Both lookups only read the constants.
 */
package com.fenvitix.orangeplay.ui.model

import android.util.Log
import androidx.annotation.StringRes
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.PageType

/**
 * Enumeration for the good label and icon of the bottom navigation bar items
 *
 * @param apiId is the id passed by the api
 * @param label is the label on the bottom navigation bar item
 * @param icon is the icon on the bottom navigation bar item
 */
enum class EnumScreen(
    var apiId: String? = null,
    @StringRes val label: Int,
    val icon: Int? = null,
) {
    Home(
        "home",
        R.string.native_screen_name_home,
        R.drawable.icon_home
    ),
    Offer(
        "offers",
        R.string.native_screen_name_offer,
        R.drawable.icon_offer
    ),
    Jeux(
        "games",
        R.string.native_screen_name_jeux,
        R.drawable.icon_jeux
    ),
    /**
     * Entries built with named arguments leave apiId null, so fromPage never matches them by id;
     * in this file only fromRoute, by name, returns News.
     */
    News(
        label = R.string.native_screen_name_news,
        icon = R.drawable.icon_news
    ),
    Search(
        "search",
        R.string.native_screen_name_search,
        R.drawable.icon_search
    ),
    Account(
        label = R.string.native_screen_name_account,
        icon = R.drawable.icon_account
    ),
    Notification(
        label = R.string.native_screen_name_notification,
        icon = R.drawable.icon_notification
    ),

    //Not the main screen
    Login(label = R.string.native_screen_name_login),
    GameZoom(label = R.string.native_screen_name_game_zoom),
    Gameplay(label = R.string.native_screen_name_gameplay),
    List(label = R.string.native_screen_name_list),

    //Tabs
    JeuxExplore(
        "animation",
        R.string.native_screen_name_jeuxexplore
    ),
    JeuxCatalog(
        "categories",
        R.string.native_screen_name_jeuxcatalog
    ),
    JeuxTopChart(
        "playlists",
        R.string.native_screen_name_jeuxtopchart
    ),

    AccountLoggedParameters(
        "parameters",
        R.string.native_screen_name_parameters
    ),
    AccountLoggedSubscriptions(
        "subscriptions",
        R.string.native_screen_name_subscriptions
    ),
    AccountLoggedHistory(
        "history",
        R.string.native_screen_name_history
    ),
    Terms(label = R.string.native_screen_name_account),
    AccessibilityStatement(label = R.string.native_screen_name_accesibility),
    Empty(label = R.string.native_screen_name_empty),
    Debug(label = R.string.native_screen_name_debug),
    DebugLocalLogin(label = R.string.native_screen_debug_local_login),
    OfferZoom(label = R.string.native_screen_name_offer_zoom),
    Landing(label = R.string.native_screen_debug_local_login),
    ScreenshotsGallery(label = R.string.native_screen_name_home),;
    companion object {

        /**
         * Only the text before the first '/' is compared, so arguments after it are ignored:
         * 'GameZoom/42' gives GameZoom, and a route with no slash is compared whole. Matching is
         * on the exact, case-sensitive constant name, so apiId plays no part here.
         */
        fun fromRoute(route: String?): EnumScreen =
            when (route?.substringBefore("/")) {
                AccessibilityStatement.name -> AccessibilityStatement
                Search.name -> Search
                GameZoom.name -> GameZoom
                Gameplay.name -> Gameplay
                AccountLoggedParameters.name -> AccountLoggedParameters
                AccountLoggedSubscriptions.name -> AccountLoggedSubscriptions
                JeuxTopChart.name -> JeuxTopChart
                OfferZoom.name -> OfferZoom
                JeuxExplore.name -> JeuxExplore
                Home.name -> Home
                Jeux.name -> Jeux
                List.name -> List
                News.name -> News
                Debug.name -> Debug
                Empty.name -> Empty
                Login.name -> Login
                Offer.name -> Offer
                Terms.name -> Terms
                Account.name -> Account
                Notification.name -> Notification
                Landing.name -> Landing
                JeuxCatalog.name -> JeuxCatalog
                AccountLoggedHistory.name -> AccountLoggedHistory
                DebugLocalLogin.name -> DebugLocalLogin
                ScreenshotsGallery.name -> ScreenshotsGallery
                // A null route falls back to Home, while any other text that matches no name
                // throws IllegalArgumentException.
                null -> Home
                else -> throw IllegalArgumentException("Route $route is not recognized.")
            }

        /**
         * The page type picks the screen, and the page id is read only for the two tab types and
         * for the log message, so pages of the same non-tab type always give the same screen.
         */
        fun fromPage(tab: WidgetQuery.Page): EnumScreen =
            when (tab.type) {
                PageType.GAMES -> Jeux
                // Game tabs are told apart by comparing the page id with the apiId of the three
                // Jeux tab entries; for example, id 'playlists' gives JeuxTopChart, and an id that
                // matches none of them gives List.
                PageType.GAMESTAB -> {
                    when (tab.id) {
                        JeuxExplore.apiId -> JeuxExplore
                        JeuxCatalog.apiId -> JeuxCatalog
                        JeuxTopChart.apiId -> JeuxTopChart
                        else -> List
                    }
                }
                // Account tabs use the same id matching, but an unknown id falls back to the
                // parameters tab instead of List.
                PageType.ACCOUNTTAB -> {
                     when (tab.id) {
                        AccountLoggedParameters.apiId -> AccountLoggedParameters
                        AccountLoggedSubscriptions.apiId -> AccountLoggedSubscriptions
                        AccountLoggedHistory.apiId -> AccountLoggedHistory
                        else -> AccountLoggedParameters
                    }
                }
                PageType.GAME_PLAY -> Gameplay
                PageType.GAME_ZOOM -> GameZoom
                PageType.OFFER_ZOOM -> OfferZoom
                PageType.HOME -> Home
                PageType.LIST -> List
                PageType.SEARCH -> Search
                PageType.LANDING -> Landing
                else -> {
                    // Any other page type is only logged at debug level and mapped to Empty, so an
                    // unexpected page from the API does not throw the way an unknown route does.
                    Log.d(
                        "fromApiID",
                        "This API ID ${tab.id} for the pageType ${tab.type} is not recognized."
                    )
                    Empty
                }
            }
    }
}
