/*
 * Renders a product widget with a caption, a title, a show-all link and a horizontally scrolling
 * row of product cards, and draws nothing when the widget's more-info box has no contents. The
 * public composable checks the block, wraps the body in an elevated Surface, and passes the
 * non-null list and block to the private body. The body stacks two header rows above a LazyRow of
 * HorizontalWidgetMoreInfoItem cards. The link and each card set the bottom-navigation screen to
 * Jeux, call navigateWithAction, and then send a tracker event and a debug event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.ProductClickType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.HorizontalWidgetMoreInfoItem
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.orangeplay.ui.theme.funcionalGrays
import com.fenvitix.orangeplay.utils.Utils

@Composable
fun ListHorizontalMoreInfoWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    val listHorizontalMoreInfoBlock = widget.onListHorizontalMoreInfoBox
    val listHorizontalMoreInfo = listHorizontalMoreInfoBlock?.contents
    // A null or empty contents list skips the whole widget. When contents is non-empty the block
    // must be non-null, because contents was read from it, so both non-null assertions below hold.
    if (listHorizontalMoreInfo.isNullOrEmpty().not()) {
        Surface(
            modifier = Modifier
                .padding(0.dp, 15.dp, 0.dp, 15.dp)
                .background(MaterialTheme.colors.surface),
            elevation = 6.dp
        ) {
            ListHorizontalMoreInfoWidgetBody(
                viewModel,
                listHorizontalMoreInfo!!,
                listHorizontalMoreInfoBlock!!,
                widget.title
            )
        }
    }
}

@Composable
private fun ListHorizontalMoreInfoWidgetBody(
    model: MainViewModel,
    list: List<WidgetQuery.Content2?>,
    block: WidgetQuery.OnListHorizontalMoreInfoBox,
    widgetTitle: String?
) {

    Column {
        Row(modifier = Modifier.padding(15.dp, 9.dp, 15.dp, 0.dp)) {
            Text(
                text = block.caption ?: "",
                color = funcionalGrays,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp, 1.dp, 15.dp, 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                text = widgetTitle ?: "",
                color = MaterialTheme.colors.onSurface,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1,
            )
            // The looked-up label may be null. It is shown as an empty string, but the same value
            // goes unchanged to the tracker and into the debug message.
            val btnText = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_show_all)
            // Every callToAction field is read with safe calls, so a missing action passes nulls
            // to navigateWithAction instead of failing. The screen is set to Jeux before
            // navigation runs.
            Text(
                text = btnText ?: "",
                modifier = Modifier.clickable(onClick = {
                    model.currentScreenBottomNavigation.value = EnumScreen.Jeux
                    val pageId = block.callToAction?.action?.pageId
                    val pageType = block.callToAction?.action?.pageType
                    val url = block.callToAction?.action?.url
                    model.navigateWithAction(pageId, pageType, url)
                    TrackerEvents.trackCategoryClick(ProductClickType.btn, btnText)
                    DebugEvents.sendInteractionEvent("${block.callToAction?.action?.pageId} $btnText",
                            "tapped")
                }),
                color = MaterialTheme.colors.primary,
                maxLines = 1,
                style = MaterialTheme.typography.caption,
            )
        }
        // aspectRatio ties the row's height to its width: a content width of 340dp gives a height
        // of 200dp.
        LazyRow(modifier = Modifier
                .padding(8.dp)
                .aspectRatio(1.7f)) {
            // A null entry, or one without contentInternal, produces no card but still uses up an
            // index. The index sent to the tracker is therefore the position in the full list,
            // skipped entries included.
            itemsIndexed(list) { index, content ->

                content?.contentInternal?.let { productContentItem ->
                    val publisher = if(!productContentItem.onBaseContent?.editor.isNullOrBlank()) {
                        Utils.refactorStringWithWordsFirstLetterInUpperCase(productContentItem.onBaseContent?.editor)
                    }else {
                        Utils.refactorStringWithWordsFirstLetterInUpperCase(productContentItem.publisher)
                    }
                    val productTitle = productContentItem.title
                    val productDescription = productContentItem.shortDescription

                    HorizontalWidgetMoreInfoItem(productContentItem,
                            {
                                // The click handler follows the same order as the show-all link:
                                // set the screen, navigate using actionDefault, then record the
                                // click.
                                model.currentScreenBottomNavigation.value = EnumScreen.Jeux
                                val pageId = productContentItem.actionDefault?.pageId
                                val type = productContentItem.actionDefault?.pageType
                                val url = productContentItem.actionDefault?.url
                                model.navigateWithAction(pageId, type, url)
                                // The product click is tracked as a container click, with an empty
                                // second argument, the item's typename, the card's list index and
                                // a null final argument.
                                TrackerEvents.trackProductClick(ProductClickType.container,
                                        "",
                                        productContentItem,
                                        productContentItem.__typename,
                                        index,
                                        null)
                                // The debug event labels the tap with the product id and title
                                // joined by a space.
                                DebugEvents.sendInteractionEvent("${productContentItem.id} ${productContentItem.title}",
                                        "tapped")
                            },
                            publisher,
                            productTitle,
                            productDescription)
                }
            }
        }
    }
}
