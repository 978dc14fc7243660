package com.fenvitix.orangeplay.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.screen.PageWithWidgetsScreen
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.fenvitix.user.user.model.User

/**
 * Hosts every app destination in one graph. Routes with arguments must be navigated to with their
 * routeWithArgument(s) pattern filled in, or navigation to them fails.
 */
@Composable
fun MainNavHost(
    viewModel: MainViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    user: User,
    onUserChange: (User) -> Unit,
    fixRotationForScreen: (Boolean) -> Unit = {},
    onClickBack: () -> Unit = {},
) {
    // Home is the start destination, so the back stack always has it at the bottom unless a caller
    // pops it. Each destination shares the same viewModel instance passed in here.
    NavHost(navController = navController, startDestination = Screen.Home.route, modifier = modifier) {
        composable(route = Screen.Home.route) {
            // The api id is captured once in remember, so it stays fixed for the life of this back
            // stack entry.
            val widgetApiId by remember { mutableStateOf(EnumScreen.Home.apiId) }
            PageWithWidgetsScreen(
                viewModel = viewModel,
                screen = EnumScreen.Home,
                screenApi = widgetApiId,
                fixRotationLandscape = fixRotationForScreen,
                onBackButton = onClickBack,
            )
        }
        // onLog ignores the access token it receives; only onUserChange carries the login result
        // out of this screen.
        composable(route = Screen.DebugLocalLogin.route) {
            DebugLocalLoginScreen(
                fixRotationLandscape = fixRotationForScreen,
                onLog = { accessToken -> },
                onUserChange = onUserChange,
                onClickBack = onClickBack,
            )
        }
        composable(route = Screen.Empty.route) {
            EmptyScreen(
                fixRotationLandscape = fixRotationForScreen,
                onBackButton = onClickBack,
            )
        }
        composable(route = Screen.Debug.route) {
            DebugScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                user = user,
                onUserChange = onUserChange,
                onBackButton = onClickBack,
            )
        }
        composable(
            route = Screen.Jeux.route,
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_JEUX })
        ) {
            JeuxListScreen(
                viewModel = viewModel,
                fixRotationLandscape = fixRotationForScreen,
            )
        }
        composable(route = Screen.Offer.route) {
            OffersListScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
            )
        }
        composable(route = Screen.News.route) {
            NewsScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
            )
        }
        composable(route = Screen.Search.route) {
            SearchScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
            )
        }
        composable(route = Screen.Account.route) {
            // The account screen is always shown in portrait
            LaunchedEffect(Unit) {
                // Only the Account route calls fixRotationForScreen itself, with true; the other
                // destinations receive the callback and decide when to call it. Keyed on Unit,
                // this runs once each time the destination enters composition, not on every
                // recomposition.
                fixRotationForScreen(true)
            }
            AccountScreen(
                viewModel = viewModel,
                user = user,
                onUserChange = onUserChange,
                onBackButton = {
                    onClickBack()
                    DebugEvents.sendInteractionEvent("Account", "close")
                },
            )
        }
        composable(route = Screen.Notification.route) {
            NotificationDetailScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                onBackButton = onClickBack,
            )
        }
        composable(route = Screen.Login.route) {
            LoginScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                onLog = onClickBack,
            )
        }
        composable(route = Screen.AccessibilityStatement.route) {
            AccessibilityStatementScreen(
                fixRotationLandscape = fixRotationForScreen,
                onBackButton = onClickBack,
            )
        }
        composable(
            route = Screen.List.routeWithArgument,
            arguments = listOf(navArgument(Screen.List.argument01) { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_LIST }),
        ) {
            // ListScreen receives no argument directly; the argument01 value declared on the route
            // travels in the back stack entry's arguments, and a deep link matching DEEPLINK_LIST
            // must supply it under that same name.
            ListScreen(
                viewModel = viewModel,
                fixRotationLandscape = fixRotationForScreen,
            )
        }
        // Both arguments are required path arguments with no default, so navigating to this route
        // or following DEEPLINK_OFFERZOOM needs a string for argument01 and a parsable boolean for
        // argument02.
        composable(
            route = Screen.OfferZoom.routeWithArguments,
            arguments = listOf(
                navArgument(Screen.OfferZoom.argument01) { type = NavType.StringType },
                navArgument(Screen.OfferZoom.argument02) { type = NavType.BoolType },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_OFFERZOOM }),
        ) {
            OffersDetailScreen(
                viewModel = viewModel,
                fixRotationLandscape = fixRotationForScreen,
            )
        }
        composable(
            route = Screen.GameZoom.routeWithArguments,
            arguments = listOf(
                navArgument(Screen.GameZoom.argument01) { type = NavType.StringType },
                navArgument(Screen.GameZoom.argument02) { type = NavType.BoolType },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_GAMEZOOM }),
        ) {
            JeuxDetailScreen(
                viewModel = viewModel,
                fixRotationLandscape = fixRotationForScreen,
            )
        }
        composable(
            route = Screen.Gameplay.routeWithArguments,
            arguments = listOf(navArgument(Screen.Gameplay.argument01) { type = NavType.StringType }),
        ) {
            GameplayScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
            )
        }
        composable(
            route = Screen.Landing.routeWithArguments,
            arguments = listOf(navArgument(Screen.Landing.argument01) { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_LANDING }),
        ) {
            // LandingScreen reports errors through onUserChange, so a failure there can replace
            // the current user, while a normal finish only pops back through onClickBack.
            LandingScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                onError = onUserChange,
                onFinish = onClickBack,
            )
        }

        // argument01 is parsed as an Int, so a route string whose segment is not a whole number
        // will not match this destination.
        composable(
            route = Screen.ScreenshotsGallery.routeWithArguments,
            arguments = listOf(navArgument(Screen.ScreenshotsGallery.argument01) { type = NavType.IntType })
        ) {
            ScreenshotsScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
            )
        }

        composable(
            route = Screen.Terms.routeWithArguments,
            arguments = listOf(
                navArgument(Screen.Terms.argument01) { type = NavType.StringType },
                navArgument(Screen.Terms.argument02) { type = NavType.StringType },
            )
        ) {
            TermsScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                onBackButton = onClickBack,
            )
        }
    }
}

/**
 * The preview shows only the hello string inside the theme and never builds the navigation graph.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    MainTheme {
        Text(stringResource(R.string.hello))
    }
}
