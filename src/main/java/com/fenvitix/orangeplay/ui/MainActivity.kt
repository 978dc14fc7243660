/*
 * Hosts the app's Compose UI and holds it back until a tracker setup step has run. onCreate
 * installs the splash screen and wires the view model's install callback to an ApkInstaller. It
 * then composes nothing until a saved flag is cleared; after that it sends open-app tracking,
 * draws the themed content and hands GameCloud consent to that library. MainScreen wraps a nav
 * controller, which it also stores on the view model, in a Scaffold, keeps the bottom-bar
 * selection in step with the current route, and overlays a blocking terms dialog while a stored
 * preference says the terms are unaccepted. MainNavHost maps each route, some with typed arguments
 * and deep links, to its screen.
 */
package com.fenvitix.orangeplay.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.download.ApkInstaller
import com.fenvitix.orangeplay.download.ApkInstallerResult
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.Method
import com.fenvitix.orangeplay.tracker.PopupActionType
import com.fenvitix.orangeplay.tracker.Statut
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.component.MTopBar
import com.fenvitix.orangeplay.ui.component.TermsBlockingDialog
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.screen.AccessibilityStatementScreen
import com.fenvitix.orangeplay.ui.screen.AccountScreen
import com.fenvitix.orangeplay.ui.screen.DebugLocalLoginScreen
import com.fenvitix.orangeplay.ui.screen.DebugScreen
import com.fenvitix.orangeplay.ui.screen.EmptyScreen
import com.fenvitix.orangeplay.ui.screen.GameplayScreen
import com.fenvitix.orangeplay.ui.screen.LandingScreen
import com.fenvitix.orangeplay.ui.screen.LoginScreen
import com.fenvitix.orangeplay.ui.screen.NewsScreen
import com.fenvitix.orangeplay.ui.screen.PageWithWidgetsScreen
import com.fenvitix.orangeplay.ui.screen.ScreenshotsScreen
import com.fenvitix.orangeplay.ui.screen.SearchScreen
import com.fenvitix.orangeplay.ui.screen.TermsScreen
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.fenvitix.orangeplay.utils.AppsOrange
import com.fenvitix.orangeplay.utils.GameCloud
import com.fenvitix.orangeplay.utils.PrefsDataStore
import com.fenvitix.user.user.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {


    /**
     * Created lazily on first access and scoped to this activity, so the same view model instance
     * outlives configuration changes such as the rotations requested by fixRotationForScreen.
     */
    val viewModel: MainViewModel by viewModels<MainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        // installSplashScreen is called before super.onCreate, which is the order the splash
        // screen library expects.
        super.onCreate(savedInstanceState)

        val appLinkData: Uri? = intent?.data

        if (intent?.type?.startsWith("image/") != true && intent?.type == "text/plain") {
            intent.data?.path
        }

        Log.d("NavIntent", "" + (intent.data))

        // A fresh ApkInstaller is built for each request, with this activity as its context, and
        // every result it reports is passed straight to the caller's status callback. When apk is
        // null nothing is installed and the callback is never called, so the caller gets no status
        // at all.
        viewModel.onInstallRequest = { apk, packageName, onInstallStatusChange ->
            if (apk != null) {
                val apkInstaller = ApkInstaller(this) { result: ApkInstallerResult ->
                    onInstallStatusChange(result)
                }
                apkInstaller.install(apk, packageName)
            }
        }
        setContent {
            // rememberSaveable keeps the flag across activity recreation. After a rotation it is
            // already false, so the content shows at once, while the init effect below still runs
            // again.
            val userAndSnowplowInitInProgress = rememberSaveable {mutableStateOf(true)}
            // The constant key makes this effect start once when it enters composition;
            // recompositions do not restart it.
            LaunchedEffect("userLibraryInit") {
                this@MainActivity.userLibraryInit(userAndSnowplowInitInProgress)
            }
            // Nothing below is composed while the flag is true. Open-app tracking, the UI and
            // GameCloud therefore all start only after userLibraryInit has cleared it.
            if (!userAndSnowplowInitInProgress.value) {
                LaunchedEffect("openAppEvent") {
                    this@MainActivity.openAppEvent()
                }
                MainTheme(false) {
                    this@MainActivity.MainContent(splashScreen)
                }
                // This is called from the composition body, so it has already run before the
                // effect below calls GameCloud.activation, which only starts after composition.
                GameCloud.init(applicationContext)
                LaunchedEffect("gameCloud") {
                    this@MainActivity.initGameCloud()
                }
            }
        }
    }

    /**
     * Runs on every pause, including when another activity or system dialog covers this one, and
     * always reports the background status with an unknown method.
     */
    override fun onPause() {
        super.onPause()
        TrackerEvents.trackCloseApp(Statut.background, Method.unknown, null)
    }

    override fun onStop() {
        super.onStop()
    }



    /**
     * Builds the app frame for the given user. It routes the top bar, bottom bar and nav content
     * through one nav controller, then shows the terms dialog on top when needed. user and
     * onUserChange are passed unchanged to the top bar and the nav content.
     */
    @Composable
    fun MainScreen(viewModel: MainViewModel, user: User?, onUserChange: (User?) -> Unit) {

        val localContext = LocalContext.current
        val currentNavController = rememberNavController()
        // Exposes the controller so view model code can navigate. rememberNavController returns
        // the same instance across recompositions, so reassigning it here is idempotent.
        viewModel.activityNavController = currentNavController
        // Reading the back stack as state makes MainScreen recompose whenever the destination
        // changes. Before the graph is set the route is null, and that null is passed to
        // fromRoute.
        val currentScreen =
            EnumScreen.fromRoute(currentNavController.currentBackStackEntryAsState().value?.destination?.route)


        val topLevelScreens = listOf(
            EnumScreen.Home,
            EnumScreen.Jeux,
            EnumScreen.Offer,
            EnumScreen.Search
        )

        // The view model's own state object is remembered, so each write below updates
        // viewModel.currentScreenBottomNavigation as well. The selection therefore outlives this
        // composable.
        val lastMainScreen = remember { viewModel.currentScreenBottomNavigation }

        // if new screen in hierarchy is one of the bottom menu item, we save last screen
        if (topLevelScreens.contains(currentScreen)) {
            lastMainScreen.value = currentScreen
        }

        // Detail screens keep their parent tab highlighted: GameZoom and List map to Jeux, and
        // OfferZoom maps to Offer. Account clears the selection to null. Any other route, such as
        // News, leaves the previous value as it was, so going from Jeux to News keeps Jeux
        // selected.
        if (currentScreen == EnumScreen.GameZoom) {
            lastMainScreen.value = EnumScreen.Jeux
        }

        if (currentScreen == EnumScreen.OfferZoom) {
            lastMainScreen.value = EnumScreen.Offer
        }

        if (currentScreen == EnumScreen.List) {
            lastMainScreen.value = EnumScreen.Jeux
        }

        if (currentScreen == EnumScreen.Account) {
            lastMainScreen.value = null
        }


        // The top bar is left out on the Gameplay and ScreenshotsGallery routes only. The account
        // click clears the tab selection before navigating, because Account belongs to no tab.
        Scaffold(topBar = {
            if (currentScreen != EnumScreen.Gameplay) {
                if (currentScreen != EnumScreen.ScreenshotsGallery) {
                    MTopBar(viewModel, user, onUserChange, onClickAccount = {
                        viewModel.currentScreenBottomNavigation.value = null
                        currentNavController.navigate("Account") {
                            // If Account is already on top of the back stack, this stops a second
                            // copy from being pushed.
                            launchSingleTop = true
                        }
                        DebugEvents.sendInteractionEvent("Account", "topbar account click")
                    })
                }
            }
        }, bottomBar = {
            MainBottomBar(
                currentScreen,
                topLevelScreens,
                lastMainScreen,
                currentNavController,
                localContext,
                this
            )
        },
            content = {
                MainContent(viewModel, currentNavController, user, onUserChange, this)(it)
            })
        // Initial values are used until the data store emits. Starting with true keeps the dialog
        // from flashing on every launch, and starting with false means the GameCloud box begins
        // unaccepted.
        val termsPopupAccepted = PrefsDataStore.isTermsPopupAccepted(this).collectAsState(initial = true)
        val gameCloudSDKAccepted = PrefsDataStore.isGameCloudSDKAccepted(this).collectAsState(initial = false)

        // The dialog is drawn inside a Box placed after the Scaffold, so it covers the whole frame
        // until the preference flow emits true.
        if (!termsPopupAccepted.value)Box(contentAlignment = Alignment.TopStart) {
            // The check for installed Orange apps decides both the tracked popup label and the
            // dialog variant. Because it runs in the composable body, it is evaluated again on
            // every recomposition of this block.
            val orangeAppsInstalled = AppsOrange.getInstalled(applicationContext)
            // This sits in the composable body, so the display event is sent again each time this
            // block recomposes while the dialog is shown.
            TrackerEvents.trackPopupView(PopupActionType.display, if(orangeAppsInstalled) "Recommendation" else "Terms & Conditions" )

            TermsBlockingDialog(orangeAppsInstalled,
                gameCloudSDKAccepted.value,{
                    // The write runs in a new scope on the IO dispatcher, not one tied to
                    // composition, so leaving this screen does not cancel it. The event on the
                    // next line is sent without waiting for the write to finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        onTermsAccepted(this@MainActivity, termsPopupAccepted = it, installedString = orangeAppsInstalled)
                    }
                    DebugEvents.sendInteractionEvent("Terms blocking first start Popup", "accepted")
                }, { termsPopupDismissAction(localContext) }, onDismiss = {
                    this@MainActivity.onBackPressed()
                    DebugEvents.sendInteractionEvent("Terms screen", "close")
                })

        }
    }




    /** Sets up the tracker, then lets the content show. */
    suspend fun userLibraryInit(userAndSnowplowInitInProgress: MutableState<Boolean>) =
        initSnowplowTracker(this, userAndSnowplowInitInProgress)

    /**
     * The two calls run one after the other in the caller's coroutine, so the homepage event is
     * attempted only after trackOpenApp returns.
     */
    suspend fun openAppEvent() {
        trackOpenApp(this)
        sendHomepageEventIfAccepted()
    }

    /**
     * This overload takes a SplashScreen and is told apart from the navigation overload below by
     * its parameters. It hands the splash screen and this activity to SplashScreenContent.
     */
    @Composable
    fun MainContent(splashScreen: SplashScreen) = SplashScreenContent(splashScreen, this)

    /** Hands the stored GameCloud consent to the library. */
    suspend fun initGameCloud() =
        GameCloud.activation(applicationContext, PrefsDataStore.isGameCloudSDKAcceptedDirect(applicationContext))

    /**
     * Builds a MainBottomNavigation and invokes it straight away within the current composition.
     * lastMainScreen is passed as the same mutable state, so the bottom bar can change the
     * selection.
     */
    @Composable
    fun MainBottomBar(currentScreen: EnumScreen, topLevelScreens: List<EnumScreen>, lastMainScreen: MutableState<EnumScreen?>,
                      navController: NavHostController, context: Context, activity: MainActivity) =
        MainBottomNavigation(currentScreen, topLevelScreens, lastMainScreen, navController, context, activity)()

    /**
     * This is not composable. It returns a MainNavContent object, which the Scaffold content
     * lambda then invokes with its padding values.
     */
    fun MainContent(viewModel: MainViewModel, navController: NavHostController, user: User?, onUserChange: (User?) -> Unit,
                    activity: MainActivity): MainNavContent =
        MainNavContent(viewModel, navController, user, onUserChange, activity)

    /**
     * Suspends until TermsAcceptedCoroutine.execute finishes. The installedString flag is the
     * Boolean check for installed Orange apps.
     */
    suspend fun onTermsAccepted(activity: MainActivity, termsPopupAccepted: Boolean, installedString: Boolean) =
        TermsAcceptedCoroutine(activity, termsPopupAccepted, installedString).execute()

    /**
     * Builds a TermsLinkClick for the given context and invokes it at once.
     */
    fun termsPopupDismissAction(context: Context) = TermsLinkClick(context)()

    /**
     * Passing true allows either portrait direction through the sensor, and passing false lets the
     * sensor pick any of the four orientations. Changing requestedOrientation can recreate the
     * activity, which is why state above is kept in saveable or view model storage.
     */
    fun fixRotationForScreen(onlyPortrait: Boolean) {

        requestedOrientation = if (onlyPortrait) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI visibility flag set
        // elsewhere, such as hidden navigation or fullscreen, every time the orientation is set.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
    }

}

/**
 * Declares every destination reachable from the nav controller and starts at Home.
 * fixRotationForScreen and onClickBack default to no-ops when the caller leaves them out.
 */
@Composable
fun MainNavHost(
    viewModel: MainViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    user: User?,
    onUserChange: (User?) -> Unit,
    fixRotationForScreen: (Boolean) -> Unit = {},
    onClickBack: () -> Unit = {},
) {
    NavHost(navController = navController, startDestination = Screen.Home.route, modifier = modifier) {
        composable(route = Screen.Home.route) {
            // The Home page id is read once per entry into this destination and remembered for as
            // long as the entry stays composed.
            val widgetApiId by remember { mutableStateOf(EnumScreen.Home.apiId) }
            PageWithWidgetsScreen(
                viewModel = viewModel,
                enumScreen = EnumScreen.Home,
                pageId = widgetApiId,
                fixRotationForScreen = fixRotationForScreen,
                onClickBack = onClickBack,
            )
        }
        composable(route = Screen.DebugLocalLogin.route) {
            // Portrait is forced once on entry. Leaving this screen does not undo it; the next
            // screen has to set its own orientation.
            LaunchedEffect("DebugLocalLogin") { fixRotationForScreen(true) }
            DebugLocalLoginScreen(
                viewModel = viewModel,
                onUserChange = onUserChange,
                onBack = onClickBack,
            )
        }
        composable(route = Screen.Empty.route) {
            EmptyScreen(
                onBack = onClickBack,
            )
        }
        composable(route = Screen.Debug.route) {
            MainNavHostDebugContent(this, it, fixRotationForScreen, viewModel, user, onUserChange, onClickBack)
        }
        // Besides in-app navigation, Jeux opens when an incoming intent URI matches the Jeux deep
        // link pattern.
        composable(
            route = Screen.Jeux.route,
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_JEUX })
        ) {
            MainNavHostJeuxContent(this, it, viewModel, fixRotationForScreen)
        }
        composable(route = Screen.Offer.route) {
            MainNavHostOfferContent(this, it, viewModel, fixRotationForScreen)
        }
        composable(route = Screen.News.route) {
            MainNavHostNewsContent(this, it, fixRotationForScreen, viewModel)
        }
        composable(route = Screen.Search.route) {
            MainNavHostSearchContent(this, it, fixRotationForScreen, viewModel)
        }
        composable(route = Screen.Account.route) {
            // The account screen is always shown in portrait
            LaunchedEffect(Unit) {
                fixRotationForScreen(true)
            }
            AccountScreen(
                viewModel = viewModel,
                user = user,
                onUserChange = onUserChange,
                onBack = {
                    onClickBack()
                    DebugEvents.sendInteractionEvent("Account", "close")
                },
            )
        }
        composable(route = Screen.Notification.route) {
            NotificationDestination(this, it, fixRotationForScreen, viewModel, onClickBack)
        }
        composable(route = Screen.Login.route) {
            LoginDestination(this, it, fixRotationForScreen, viewModel, onClickBack)
        }
        composable(route = Screen.AccessibilityStatement.route) {
            AccessibilityStatementDestination(this, it, fixRotationForScreen, onClickBack)
        }
        // The list page id travels as a string route argument. If it is missing, pageId is null
        // and the screen receives null.
        composable(
            route = Screen.List.routeWithArgument,
            arguments = listOf(navArgument(Screen.List.argument01) { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_LIST }),
        ) {
            PageWithWidgetsScreen(
                viewModel = viewModel,
                enumScreen = EnumScreen.List,
                pageId = it.arguments?.getString(Screen.List.argument01),
                fixRotationForScreen = fixRotationForScreen,
                backVisible = true,
            )
        }
        // OfferZoom takes a string page id and a Boolean auto-play flag; a missing flag is read as
        // false.
        composable(
            route = Screen.OfferZoom.routeWithArguments,
            arguments = listOf(
                navArgument(Screen.OfferZoom.argument01) { type = NavType.StringType },
                navArgument(Screen.OfferZoom.argument02) { type = NavType.BoolType },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_OFFERZOOM }),
        ) {
            PageWithWidgetsScreen(
                viewModel = viewModel,
                enumScreen = EnumScreen.OfferZoom,
                pageId = it.arguments?.getString(Screen.OfferZoom.argument01),
                fixRotationForScreen = fixRotationForScreen,
                backVisible = true,
                autoPlay = it.arguments?.getBoolean(Screen.OfferZoom.argument02) ?: false,
            )
        }
        // Mirrors OfferZoom, with the GameZoom arguments and deep link.
        composable(
            route = Screen.GameZoom.routeWithArguments,
            arguments = listOf(
                navArgument(Screen.GameZoom.argument01) { type = NavType.StringType },
                navArgument(Screen.GameZoom.argument02) { type = NavType.BoolType },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_GAMEZOOM }),
        ) {
            PageWithWidgetsScreen(
                viewModel = viewModel,
                enumScreen = EnumScreen.GameZoom,
                pageId = it.arguments?.getString(Screen.GameZoom.argument01),
                fixRotationForScreen = fixRotationForScreen,
                backVisible = true,
                autoPlay = it.arguments?.getBoolean(Screen.GameZoom.argument02) ?: false,
            )
        }
        // Gameplay has no deep link, so it is reached only from inside the app. A missing url
        // becomes an empty string.
        composable(
            route = Screen.Gameplay.routeWithArguments,
            arguments = listOf(navArgument(Screen.Gameplay.argument01) { type = NavType.StringType }),
        ) {
            GameplayScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                url = it.arguments?.getString(Screen.Gameplay.argument01) ?: "",
            )
        }
        // Landing errors are reported through onUserChange, and finishing goes back through
        // onClickBack.
        composable(
            route = Screen.Landing.routeWithArguments,
            arguments = listOf(navArgument(Screen.Landing.argument01) { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = AppConstants.DEEPLINK_LANDING }),
        ) {
            LandingScreen(
                fixRotationLandscape = fixRotationForScreen,
                viewModel = viewModel,
                url = it.arguments?.getString(Screen.Landing.argument01) ?: "",
                onError = onUserChange,
                onFinish = onClickBack,
            )
        }

        // The index is declared as an Int argument and turned into a String for the screen. If the
        // argument bundle is absent, index is null.
        composable(
            route = Screen.ScreenshotsGallery.routeWithArguments,
            arguments = listOf(navArgument(Screen.ScreenshotsGallery.argument01) { type = NavType.IntType })
        ) {
            ScreenshotsScreen(
                viewModel = viewModel,
                index = it.arguments?.getInt(Screen.ScreenshotsGallery.argument01)?.toString(),
            )
        }

        // Both Terms arguments are strings, and each falls back to an empty string when missing.
        composable(
            route = Screen.Terms.routeWithArguments,
            arguments = listOf(
                navArgument(Screen.Terms.argument01) { type = NavType.StringType },
                navArgument(Screen.Terms.argument02) { type = NavType.StringType },
            )
        ) {
            TermsScreen(
                viewModel = viewModel,
                onBack = onClickBack,
                contentId = it.arguments?.getString(Screen.Terms.argument01) ?: "",
                label = it.arguments?.getString(Screen.Terms.argument02) ?: "",
            )
        }
    }
}

/**
 * Shows only the hello string inside the theme in the IDE preview; none of the activity's flow
 * runs here.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    MainTheme {
        Text(stringResource(R.string.hello))
    }
}
