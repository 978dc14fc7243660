package com.fenvitix.orangeplay.ui

import android.app.Application
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searcher.SearcherForHits
import com.algolia.search.model.response.ResponseSearch
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.fenvitix.orangeplay.BuildConfig
import com.fenvitix.orangeplay.PageQuery
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.api.catalog.AuthorizationInterceptor
import com.fenvitix.orangeplay.api.catalog.CatalogRepository
import com.fenvitix.orangeplay.api.terms.TermsRepository
import com.fenvitix.orangeplay.api.terms.model.TermsListResponse
import com.fenvitix.orangeplay.api.terms.model.TermsResponse
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.download.ApkInstallerResult
import com.fenvitix.orangeplay.download.DownloadMimeType
import com.fenvitix.orangeplay.download.DownloadStatus
import com.fenvitix.orangeplay.download.DownloadUtils
import com.fenvitix.orangeplay.download.DownloadUtils.downloadFile
import com.fenvitix.orangeplay.fragment.GameImagesInternal
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.event.ScreenEvent
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.utils.PrefsDataStore
import com.fenvitix.user.user.model.User
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * The app's one view model: the catalogue client, the user, navigation from widget actions and the
 * downloads in progress, shared by MainActivity and every screen.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val context get() = getApplication<Application>()

    lateinit var activityNavController: NavHostController
    val currentScreenBottomNavigation: MutableState<EnumScreen?> = mutableStateOf(EnumScreen.Home)
    var onInstallRequest: ((File?, String?, (ApkInstallerResult) -> Unit) -> Unit)? = null

    var user: User? by mutableStateOf(null)
        private set
    var userIsProspect: Boolean = runBlocking { PrefsDataStore.userIsProspectDirect(context) }
        private set
    private var apolloClient = createApolloClient()

    /** A snapshot map: a screen that read a key before its download started recomposes when it starts. */
    val downloadsMap = mutableStateMapOf<String, MutableState<DownloadStatus?>>()
    val downloadsHttpClientMap = HashMap<String, HttpClient>()
    /**
     * The search client, set up from the remote config when search opens; kept once a config has
     * come, so search opened without one sets up again the next time.
     */
    val searcher: SearcherForHits get() = searchClients().first
    val searchBoxConnector: SearchBoxConnector<ResponseSearch> get() = searchClients().second
    private var searchClients: Pair<SearcherForHits, SearchBoxConnector<ResponseSearch>>? = null
    var currentContentInternalScreenshots: List<GameImagesInternal.Screenshot?>? = null
        private set

    init {
        viewModelScope.launch {
            updateDictionary(PrefsDataStore.isDebugDictionaryKeyVisible(context).first())
        }
    }

    private fun createApolloClient(): ApolloClient = ApolloClient.Builder()
        .serverUrl(BuildConfig.catalogUrl)
        .normalizedCache(MemoryCacheFactory())
        .addHttpInterceptor(AuthorizationInterceptor(userIsProspect,
            runBlocking { PrefsDataStore.getCallTestCookieAndInterceptorUrl(context) }))
        .build()

    private fun searchClients() = searchClients ?: runBlocking { CatalogRepository.performGetConfig(apolloClient, "config") }.let { config ->
        val searcher = SearcherForHits(applicationID = config?.algoliaAppId ?: "", apiKey = config?.algoliaSearchApiKey ?: "",
            indexName = config?.algoliaIndexName ?: "")
        (searcher to SearchBoxConnector<ResponseSearch>(searcher)).also { if (config != null) searchClients = it }
    }

    fun onUserStateChange(user: User?, refresh: Boolean) {
        this.user = user
        if (refresh) clearCache()
    }

    fun setUserIsProspectOnPrefs(isProspect: Boolean) {
        userIsProspect = isProspect
        apolloClient = createApolloClient()
        viewModelScope.launch { PrefsDataStore.setUserIsProspect(context, isProspect) }
    }

    fun updateDictionary(showKey: Boolean) {
        viewModelScope.launch { DictionaryRepository.updateDictionary(apolloClient, showKey) }
    }

    fun clearCache() {
        apolloClient.apolloStore.clearAll()
    }

    /** Loads the page, then each of its widgets in order, reporting loading, done or network error. */
    fun onScreenTriggerEvent(
        event: ScreenEvent,
        pageId: String?,
        currentScreen: PageQuery.Page?,
        widgetList: SnapshotStateList<WidgetQuery.Widget>,
        onScreenEvent: (ScreenEvent) -> Unit,
        onScreenPage: (PageQuery.Page?) -> Unit
    ) {
        if (event != ScreenEvent.OnStartEvent) {
            onScreenEvent(event)
            return
        }
        onScreenEvent(ScreenEvent.OnLoadingEvent)
        viewModelScope.launch {
            val page = if (pageId == null) null else CatalogRepository.performGetPage(apolloClient, pageId)
            if (page == null) {
                onScreenEvent(ScreenEvent.OnNetworkErrorEvent)
                return@launch
            }
            onScreenPage(page)
            val widgets = page.widgets.orEmpty().mapNotNull { widget ->
                widget?.let { CatalogRepository.performGetWidget(apolloClient, it.id, it.cachable) }
            }
            widgetList.clear()
            widgetList.addAll(widgets)
            onScreenEvent(ScreenEvent.WaitingEvent)
        }
    }

    fun navigateUp() {
        activityNavController.navigateUp()
    }

    fun navigateToPage(screen: EnumScreen) {
        activityNavController.navigate(screen.name, NavigateHomeOptions().takeIf {
            screen == EnumScreen.Home || screen == EnumScreen.Jeux || screen == EnumScreen.Offer || screen == EnumScreen.Search
        } ?: {})
    }

    fun navigateToTerms(contentId: String?, label: String) {
        activityNavController.navigate("${EnumScreen.Terms.name}/${Uri.encode(contentId ?: "")}/${Uri.encode(label)}")
    }

    fun navigateToScreenshotsGallery(index: Int) {
        activityNavController.navigate("${EnumScreen.ScreenshotsGallery.name}/$index")
    }

    fun setCurrentContentInternalScreenshots(screenshots: List<GameImagesInternal.Screenshot?>?) {
        currentContentInternalScreenshots = screenshots
    }

    /** A search hit opens the zoom page of its content type. */
    fun navigateFromSearch(id: String, type: String) {
        val pageType = if (type == "android_app") PageType.OFFER_ZOOM else PageType.GAME_ZOOM
        navigateWithAction(id, pageType, null)
    }

    /** Carries out a widget action: opens the page of its type, an outside link, a phone call or a download. */
    fun navigateWithAction(
        pageId: String?,
        pageType: PageType?,
        url: String?,
        contentId: String? = null,
        appId: String? = null,
        contentInternal: ContentInternal? = null
    ) {
        Log.d("navigateWithAction", "$pageType $pageId $url $contentId $appId")
        when (pageType) {
            PageType.GAME_ZOOM -> activityNavController.navigate("${EnumScreen.GameZoom.name}/$pageId/false")
            PageType.OFFER_ZOOM -> activityNavController.navigate("${EnumScreen.OfferZoom.name}/$pageId/false")
            PageType.LIST, PageType.GAMESTAB, PageType.LISTTAB, PageType.TAG ->
                activityNavController.navigate("${EnumScreen.List.name}/$pageId")
            PageType.GAME_PLAY, PageType.ASK_STREAM -> (contentInternal?.onHtml5Application?.urlPlay ?: url)?.let {
                TrackerEvents.trackStartGame(contentInternal)
                activityNavController.navigate("${EnumScreen.Gameplay.name}/${Uri.encode(it)}")
            }
            PageType.LANDING -> activityNavController.navigate("${EnumScreen.Landing.name}/${Uri.encode(url ?: pageId ?: "")}")
            PageType.HOME -> navigateToPage(EnumScreen.Home)
            PageType.GAMES -> navigateToPage(EnumScreen.Jeux)
            PageType.OFFERS -> navigateToPage(EnumScreen.Offer)
            PageType.SEARCH, PageType.SEARCH_TAGS -> navigateToPage(EnumScreen.Search)
            PageType.TERMS -> navigateToTerms(pageId, "")
            PageType.PHONECALL -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$url")))
            PageType.EXTERNAL -> url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            // An installed app is opened instead of downloaded again (the button then reads "play").
            PageType.ASK_DOWNLOAD -> if (appId != null && isInstalledApp(appId)) {
                context.packageManager.getLaunchIntentForPackage(appId)?.let { startActivity(it) }
            } else contentId?.let { id ->
                viewModelScope.launch {
                    CatalogRepository.performGetDownloadUrl(apolloClient, id)?.urlDownload?.let {
                        performDownload(id, it, DownloadMimeType.Apk)
                    }
                }
            }
            else -> Log.d("navigateWithAction", "no action for page type $pageType")
        }
    }

    private fun startActivity(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    suspend fun performGetTermsList(): TermsListResponse? = try {
        TermsRepository.getTermsList(BuildConfig.termsUrl)
    } catch (e: Exception) {
        Log.d("MainViewModel", "performGetTermsList error ${e.message}")
        null
    }

    suspend fun performGetTerms(contentId: String): TermsResponse? = try {
        TermsRepository.getTerms(BuildConfig.termsUrl, contentId)
    } catch (e: Exception) {
        Log.d("MainViewModel", "performGetTerms error ${e.message}")
        null
    }

    fun performUnsubscribe(paymentId: String, onResult: (success: Boolean, message: String?) -> Unit) {
        viewModelScope.launch {
            val result = CatalogRepository.performUnsubscribe(apolloClient, paymentId)
            onResult(result?.success ?: false, result?.message)
        }
    }

    fun performDownloadUpdate(url: String) = performDownload("update", url, DownloadMimeType.Apk)

    /** Downloads url into a file named by key, publishing its progress in downloadsMap[key]. */
    fun performDownload(key: String, url: String, mimeType: DownloadMimeType) {
        val status = downloadsMap.getOrPut(key) { mutableStateOf(null) }
        val client = DownloadUtils.downloadHttpClient
        downloadsHttpClientMap[key] = client
        status.value = DownloadStatus.Progress(0f)
        viewModelScope.launch(Dispatchers.IO) {
            client.downloadFile(DownloadUtils.createDownloadFile(context, key, mimeType), url) { status.value = it }
        }
    }

    fun onInstallRequestLaunched(file: File, packageName: String? = null, onStatus: (ApkInstallerResult) -> Unit) {
        onInstallRequest?.invoke(file, packageName, ApkInstallerStatusListener(onStatus))
    }

    fun isInstalledApp(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
