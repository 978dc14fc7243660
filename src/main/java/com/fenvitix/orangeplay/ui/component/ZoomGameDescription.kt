/*
 * Renders the detail block of a game zoom screen as one vertical Compose column. The column holds
 * a size or online line, an optional horizontally scrolling screenshot strip, a title with a
 * collapsible description, then provider and age rows. Every visible label comes from
 * DictionaryRepository.stringResourceWithPlaceholder, while the values come straight from the
 * nullable parameters and show as empty text when null. The only local state is the strip's scroll
 * position and two flags behind the description's more/less toggle. Taps on a screenshot are
 * reported to the caller through showScreenshots with that item's index.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.fragment.GameImagesInternal
import com.fenvitix.orangeplay.utils.Utils

@Preview
@Composable
fun ZoomGameDescriptionPreview() {
    MaterialTheme() {
    }
}

/**
 * Callers own all the data and decide what a screenshot tap does. The callback receives the
 * zero-based position in screenshots, and null entries count toward that position.
 */
@Composable
fun ZoomGameDescription(
    isOnline: Boolean,
    fileWeight: String?,
    age: String?,
    screenshots: List<GameImagesInternal.Screenshot?>?,
    description: String?,
    provider: String?,
    showScreenshots: (Int) -> Unit
) {
    Surface(color = MaterialTheme.colors.background) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = 20.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Online games show only the online label. Otherwise the weight label and the
                // fileWeight value sit side by side, aligned by baseline so the body1 label and
                // the larger h5 value share one text line.
                if (isOnline) {
                    Text(
                        text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_zoom_online_game),
                        modifier = Modifier.alignByBaseline().padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle1
                    )
                } else {
                    Text(
                        text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_game_zoom_weight),
                        modifier = Modifier.alignByBaseline().padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                    Text(
                        text = "${if (fileWeight != null) fileWeight else ""}",
                        modifier = Modifier.alignByBaseline().padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5
                    )
                }
            }

            // The scroll state is created outside the if, so this remember call keeps the same
            // place in the composition whether or not screenshots are present.
            val state = rememberLazyListState()
            // A null or empty list draws no strip at all, which is what makes the screenshots[0]
            // access below possible.
            if (screenshots != null && screenshots.isNotEmpty()) {
                // (ratio, (row aspect ratio, item aspect ratio)) from the first screenshot
                val ratioImage = screenshots[0]?.ratio?.let {
                    // The first screenshot's ratio alone sizes the whole strip. Portrait images
                    // (ratio below 1) get a row 1.6 times wider than one item, and all others get
                    // a row 1.25 times wider. For example, a ratio of 0.75 gives a row ratio of
                    // 1.2, and a ratio of 1.5 gives 1.875. A null first entry or a null ratio
                    // falls back to 1.5 for every value.
                    Pair(
                        it.toFloat(),
                        Pair(
                            ((it) * if (it < 1.0) 1.6F else 1.25F).toFloat(),
                            it
                        )
                    )
                } ?: Pair(1.5F, Pair(1.5F, 1.5))

                // The row takes its height from its full width and the row ratio, and each item
                // then fills that height at the item ratio. With a 360dp width and a ratio of
                // 0.75, the height is 300dp and each image is 225dp wide before item padding. That
                // leaves room for about 1.6 portrait images or 1.25 landscape ones.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratioImage.second.first),
                    state = state,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
                ) {
                    // Every entry, null ones included, produces an item. Null url, size and type
                    // values are passed on to Utils.getCompleteUrlForImages and
                    // RemoteImageWithType as they are.
                    itemsIndexed(items = screenshots) { index, screenshot ->
                        val picture = Utils.getCompleteUrlForImages(
                            screenshot?.url,
                            screenshot?.height,
                            screenshot?.width
                        )
                        // Because clickable comes before padding in the modifier chain, the 8dp
                        // gutters on each side of an image also respond to taps.
                        RemoteImageWithType(
                            imageUrl = picture,
                            modifier = Modifier
                                .clickable {
                                    showScreenshots(index)
                                }
                                .padding(horizontal = 8.dp)
                                .aspectRatio(ratioImage.second.second.toFloat()),
                            contentDescription = "image item description",
                            contentScale = ContentScale.Crop,
                            type = screenshot?.type
                        )
                    }
                }
            }

            Text(
                text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_game_zoom_title_description),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h5
            )

            // Both flags are remembered without keys. They therefore persist while this composable
            // stays in the composition, even if description changes.
            var showFullDescription by remember {
                mutableStateOf(false)
            }
            // This flag is set only from the layout callback below and is never cleared. After the
            // text is expanded and no longer overflows, the toggle stays visible so the text can
            // be collapsed again.
            var showMoreButton by remember {
                mutableStateOf(false)
            }
            // When collapsed, the text is cut at five lines with an ellipsis, and onTextLayout
            // sees visual overflow only in that state. That overflow is what first reveals the
            // toggle, so a description of five lines or fewer never shows it.
            Text(
                text = "${description ?: ""}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                color = MaterialTheme.colors.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (showFullDescription) Int.MAX_VALUE else 5,
                onTextLayout = {
                    if (it.hasVisualOverflow) showMoreButton = true
               },
                style = MaterialTheme.typography.body1
            )
            if (showMoreButton) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping switches the description between unlimited lines and five lines. The
                    // label switches between the less and more strings to match the current state.
                    Text(
                        text = DictionaryRepository.stringResourceWithPlaceholder(
                            if (showFullDescription) R.string.native_game_zoom_less else R.string.native_game_zoom_more
                        ),
                        modifier = Modifier
                            .clickable {
                                showFullDescription = !showFullDescription
                            }
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 0.dp
                            ),
                        color = MaterialTheme.colors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }
            }

            // A dimmed provider label is followed by the provider value. The value's 4dp start gap
            // and the shared 20dp top padding keep both on one line without baseline alignment.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_game_zoom_provider),
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 0.dp,
                            bottom = 5.dp
                        ),
                    color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
                    textAlign = null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )

                Text(
                    text = "${if (provider != null) provider else ""}",
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 5.dp
                        ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }

            // Both texts in this row use alignByBaseline. As a result, the value's extra 8dp top
            // padding does not push it out of line with the label.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_game_zoom_age),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 20.dp
                    ).alignByBaseline(),
                    color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
                    textAlign = null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )

                // When age is present, the localized suffix is appended directly with no space in
                // between. For example, an age of 12 is shown as 12 followed by the suffix string.
                // A null age leaves the value empty, but the label is still shown.
                Text(
                    text = if (age != null) "${age + DictionaryRepository.stringResourceWithPlaceholder(id = R.string.native_zoom_ans_suffix)}" else "",
                    modifier = Modifier.alignByBaseline().padding(
                        start = 4.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 20.dp
                    ),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
