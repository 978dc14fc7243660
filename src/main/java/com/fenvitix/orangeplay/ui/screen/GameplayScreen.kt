package com.fenvitix.orangeplay.ui.screen

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.utils.PrefsDataStore

/**
 * Plays an HTML5 game full screen in a web view; the debug switch makes the web view debuggable.
 */
@Composable
fun GameplayScreen(fixRotationLandscape: (Boolean) -> Unit, viewModel: MainViewModel, url: String) {
    LaunchedEffect("Gameplay") { fixRotationLandscape(false) }
    val debuggable = PrefsDataStore.isDebugWvGameActive(LocalContext.current).collectAsState(initial = false)
    WebView.setWebContentsDebuggingEnabled(debuggable.value)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(url)
            }
        }
    )
}
