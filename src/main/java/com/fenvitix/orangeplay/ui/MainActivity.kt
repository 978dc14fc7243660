package com.fenvitix.orangeplay.ui

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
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
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.fenvitix.orangeplay.utils.AppsOrange
import com.fenvitix.orangeplay.utils.GameCloud
import com.fenvitix.orangeplay.utils.PrefsDataStore
import com.fenvitix.user.user.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {


    private val viewModel: MainViewModel by viewModels<MainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        val appLinkData: Uri? = intent?.data

        // The computed path is discarded; this branch has no effect.
        if (intent?.type?.startsWith("image/") != true && intent?.type == "text/plain") {
            intent.data?.path
        }

        Log.d("NavIntent", "" + (intent.data))

        viewModel.onInstallRequest = { apk, packageName, onInstallStatusChange ->
            if (apk != null) {
                val apkInstaller = ApkInstaller(this) { result: ApkInstallerResult ->
                    onInstallStatusChange(result)
                }
                // The installer result is passed straight to the callback supplied with the
                // request, so each install reports to its own caller.
                apkInstaller.install(apk, packageName)
            }
        }
        setContent {
            val userAndSnowplowInitInProgress = rememberSaveable {mutableStateOf(true)}
            // The constant key runs this effect once per composition entry; content below waits
            // until init clears the flag.
            LaunchedEffect("userLibraryInit") {
                this@MainActivity.userLibraryInit(userAndSnowplowInitInProgress)
            }
            // Nothing but the init effect is composed until user and tracker setup finish, so
            // openAppEvent and GameCloud never run early.
            if (!userAndSnowplowInitInProgress.value) {
                LaunchedEffect("openAppEvent") {
                    this@MainActivity.openAppEvent()
                }
                MainTheme(false) {
                    this@MainActivity.MainContent(splashScreen)
                }
                // This sits outside an effect, so it runs on every recomposition of this branch,
                // not just once.
                GameCloud.init(applicationContext)
                LaunchedEffect("gameCloud") {
                    this@MainActivity.initGameCloud()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause is reported as a background close, including brief interruptions.
        TrackerEvents.trackCloseApp(Statut.background, Method.unknown, null)
    }

    override fun onStop() {
        super.onStop()
    }



    @Composable
    fun MainScreen(viewModel: MainViewModel, user: User, onUserChange: (User) -> Unit) {

        val localContext = LocalContext.current
        val currentNavController = rememberNavController()
        viewModel.activityNavController = currentNavController
        val currentScreen =
            EnumScreen.fromRoute(currentNavController.currentBackStackEntryAsState().value?.destination?.route)


        val topLevelScreens = listOf(
            EnumScreen.Home,
            EnumScreen.Jeux,
            EnumScreen.Offer,
            EnumScreen.Search
        )

        // Remembering the view model's state object keeps the selected bottom item across
        // recompositions and shares it with the top bar's account click.
        val lastMainScreen = remember { viewModel.currentScreenBottomNavigation }

        // if new screen in hierarchy is one of the bottom menu item, we save last screen
        if (topLevelScreens.contains(currentScreen)) {
            lastMainScreen.value = currentScreen
        }

        // Detail screens map back to the tab they belong to, so that tab stays highlighted.
        if (currentScreen == EnumScreen.GameZoom) {
            lastMainScreen.value = EnumScreen.Jeux
        }

        if (currentScreen == EnumScreen.OfferZoom) {
            lastMainScreen.value = EnumScreen.Offer
        }

        if (currentScreen == EnumScreen.List) {
            lastMainScreen.value = EnumScreen.Jeux
        }

        // Account belongs to no tab, so no bottom item is highlighted.
        if (currentScreen == EnumScreen.Account) {
            lastMainScreen.value = null
        }


        Scaffold(topBar = {
            if (currentScreen != EnumScreen.Gameplay) {
                if (currentScreen != EnumScreen.ScreenshotsGallery) {
                    MTopBar(viewModel, user, onUserChange, onClickAccount = {
                        viewModel.currentScreenBottomNavigation.value = null
                        currentNavController.navigate("Account") {
                            // Prevents stacking a second Account entry when the button is tapped
                            // while already on it.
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
                MainContent(viewModel, currentNavController, user, onUserChange, this)
            })
        // Initial true keeps the terms dialog hidden until the stored value arrives, avoiding a
        // flash on users who already accepted.
        val termsPopupAccepted = PrefsDataStore.isTermsPopupAccepted(this).collectAsState(initial = true)
        // Initial false treats the SDK as not accepted until the stored value is read.
        val gameCloudSDKAccepted = PrefsDataStore.isGameCloudSDKAccepted(this).collectAsState(initial = false)

        if (!termsPopupAccepted.value)Box(contentAlignment = Alignment.TopStart) {
            val orangeAppsInstalled = AppsOrange.getInstalled(applicationContext)
            // A popup view is tracked on every recomposition while terms are unaccepted.
            TrackerEvents.trackPopupView(PopupActionType.display, if(orangeAppsInstalled) "Recommendation" else "Terms & Conditions" )

            TermsBlockingDialog(orangeAppsInstalled,
                gameCloudSDKAccepted.value,{
                    // Preference writes run on the IO dispatcher; the interaction event below is
                    // sent without waiting for them.
                    CoroutineScope(Dispatchers.IO).launch {
                        onTermsAccepted(this@MainActivity, termsPopupAccepted = it, installedString = orangeAppsInstalled)
                    }
                    DebugEvents.sendInteractionEvent("Terms blocking first start Popup", "accepted")
                }, { termsPopupDismissAction(localContext) }, onclose = {
                    this@MainActivity.onBackPressed()
                    DebugEvents.sendInteractionEvent("Terms screen", "close")
                })

        }
    }




    /**
     * Portrait-only screens lock to either portrait direction via the sensor; others allow all
     * four orientations.
     */
    fun fixRotationForScreen(onlyPortrait: Boolean) {

        requestedOrientation = if (onlyPortrait) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        // Clears any fullscreen or hidden system bar flags set for other screens.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
    }

}
