/*
 * Builds the search screen from an Algolia search box, a divider, an optional results-count line
 * and a results area. The paginator's flow is collected into lazy paging items that drive the
 * results area. The current query in searchBoxState decides which leading icon shows, whether
 * Stats appears, whether product rows are drawn and where the widget page goes. The remembered
 * lazyListState is shared by the search box callback, which scrolls it back to the top, and the
 * LazyColumn that displays it. Stats and customSearchBoxColors are small helpers used only for
 * styling.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.flow
import com.algolia.instantsearch.compose.searchbox.SearchBox
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.api.search.model.SearchResponse
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.screen.PageWithWidgetsScreen
import com.fenvitix.orangeplay.ui.theme.funcionalGrays
import com.fenvitix.orangeplay.ui.theme.lineGrays
import kotlinx.coroutines.launch

/**
 * Renders search results or the widget page. onClick receives the item id as a string plus its
 * type. The default onClickBack navigates up and logs a close event, and it is passed to every
 * widget page instance.
 */
@Composable
fun Search(
    searchBoxState: SearchBoxState,
    paginator: Paginator<SearchResponse>,
    statsText: String,
    viewModel: MainViewModel,
    onClick: (String, String) -> Unit,
    fixRotationForScreen: (Boolean) -> Unit = {},
    onClickBack: () -> Unit = {
        viewModel.navigateUp()
        DebugEvents.sendInteractionEvent("Search", "closed")
    }
) {
    // The scope is tied to this composition. It is needed because scrollToItem is a suspend
    // function and onValueChange is a plain callback.
    val coroutineScope = rememberCoroutineScope()
    // Recomposes whenever the paginator emits new pages. itemCount stays 0 until the first page
    // arrives, so the widget-page fallback below shows during that time.
    val pagingAdapter = paginator.flow.collectAsLazyPagingItems()
    // Remembered across recompositions so the scroll reset in onValueChange acts on the same state
    // the LazyColumn uses.
    val lazyListState = rememberLazyListState()

    Column(modifier = Modifier.fillMaxSize()) {
        SearchBox(
            modifier = Modifier.fillMaxWidth(),
            searchBoxState = searchBoxState,
            // Every query change brings the result list back to the top
            onValueChange = { _, _ ->
                coroutineScope.launch { lazyListState.scrollToItem(0) }
            },
            placeHolderText = DictionaryRepository.stringResourceWithPlaceholder(
                R.string.native_search_hint
            ),
            colors = customSearchBoxColors(),
            trailingIcon = null,
            leadingIcon = {
                if (searchBoxState.query != "") {
                    // Shown only while a query exists. Tapping it empties the query, which also
                    // hides Stats and the product rows.
                    Icon(
                        painterResource(id = R.drawable.icon_cancel),
                        null,
                        modifier = Modifier.clickable {
                            searchBoxState.setText("")
                        }
                    )
                } else {
                    // With an empty query this click sets the text to the same empty value, so
                    // nothing visible changes.
                    Icon(
                        painterResource(id = R.drawable.icon_search),
                        null,
                        modifier = Modifier.clickable { searchBoxState.setText("") },
                        tint = MaterialTheme.colors.primary
                    )
                }
            },
            elevation = 0.dp
        )
        // Padding is applied before background, so the 1dp gray line is inset 12dp from each side
        // rather than spanning the full width.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(lineGrays)
                .height(1.dp)
        )
        // The count text comes from the caller and is shown only for a non-empty query.
        if (searchBoxState.query != "") {
            Stats(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 30.dp,
                    end = 12.dp,
                    bottom = 18.dp
                ), statsText
            )
        }

        Column {
            // Zero items covers both the time before the first load and a search with no hits. The
            // widget page then sits in a plain scrolling Column instead of the lazy list.
            if (pagingAdapter.itemCount == 0) {
                Column(
                    Modifier.verticalScroll(rememberScrollState())
                ) {
                    PageWithWidgetsScreen(
                        viewModel = viewModel,
                        enumScreen = EnumScreen.Search,
                        pageId = EnumScreen.Search.apiId,
                        fixRotationForScreen = fixRotationForScreen,
                        onClickBack = onClickBack
                    )
                }
            } else
                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Items are read by index access on the adapter, so reaching the end of the
                    // loaded items lets the adapter load the next page.
                    items(pagingAdapter.itemCount) { index ->
                        val item = pagingAdapter[index]
                        // Skips rows for an empty query and for null entries, which paging returns
                        // for positions whose data is not loaded yet. The tracked position is the
                        // zero-based list index.
                        if (searchBoxState.query != "" && item != null) {
                            SearchProductItem(
                                item = item,
                                onClick = {
                                    onClick(item.id.toString(), item.type)
                                    TrackerEvents.trackSearch(
                                        keyword = searchBoxState.query,
                                        url = item.urlPreview,
                                        position = index
                                    )
                                },
                            )
                        }

                        // The widget page follows the last result, or leads the list when there is no query
                        if (searchBoxState.query != "" && index == pagingAdapter.itemCount - 1 ||
                            searchBoxState.query == "" && index == 0
                        ) {
                            // && binds tighter than ||. With query "tv" and 5 results, the page is
                            // drawn after the row at index 4. With an empty query and 5 items, it
                            // is drawn once at index 0, and no rows are drawn at all.
                            PageWithWidgetsScreen(
                                viewModel = viewModel,
                                enumScreen = EnumScreen.Search,
                                pageId = EnumScreen.Search.apiId,
                                fixRotationForScreen = fixRotationForScreen,
                                onClickBack = onClickBack
                            )
                        }
                    }
                }
        }
    }
}

/**
 * Shows one line in caption style, colored onBackground at disabled alpha so it reads as secondary
 * text.
 */
@Composable
fun Stats(
    modifier: Modifier = Modifier,
    stats: String
) {
    Text(
        text = stats,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
        maxLines = 1,
        style = MaterialTheme.typography.caption
    )
}

/**
 * The default textColor is read from the content color and alpha locals at the call site. All
 * three indicator colors are transparent, so the field shows no underline when focused, unfocused
 * or disabled, and its background matches the screen.
 */
@Composable
fun customSearchBoxColors(
    textColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
): TextFieldColors {
    return TextFieldDefaults.textFieldColors(
        textColor = textColor,
        backgroundColor = MaterialTheme.colors.background,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        leadingIconColor = MaterialTheme.colors.onSurface,
        placeholderColor = funcionalGrays,
    )
}
