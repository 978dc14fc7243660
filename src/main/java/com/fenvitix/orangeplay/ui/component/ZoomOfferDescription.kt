/*
 * Renders a game offer's detail block in one column: a file-weight row, an optional horizontally
 * scrolling strip of screenshots, a collapsible description, and provider and age rows. Labels are
 * looked up through DictionaryRepository by resource id, while values come from the caller and
 * show as empty text when null. Tapping a screenshot passes its list index to the showScreenshots
 * callback, so what happens next is up to the caller. Whether the description is expanded, and
 * whether its toggle is shown, is kept in remembered Compose state inside this composable.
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

@Preview(showBackground = true)
@Composable
fun ZoomOfferDescriptionPreview() {
    MaterialTheme {
        // The empty list skips the screenshot strip because of the isNotEmpty check, and the
        // trailing lambda is a showScreenshots callback that does nothing.
        ZoomOfferDescription("100mo", "7", listOf(), "description exemple", "Sample Studio",

        ) {

        }
    }
}

/**
 * Every parameter is nullable. A null or empty screenshot list hides the strip, but a null entry
 * inside the list still gets an item, with null url, height and width passed to
 * Utils.getCompleteUrlForImages.
 */
@Composable
fun ZoomOfferDescription(
    fileWeight: String?,
    age: String?,
    screenShots: List<GameImagesInternal.Screenshot?>?,
    description: String?,
    provider: String?,
    showScreenshots: (index: Int) -> Unit
) {
    Surface(
        color = MaterialTheme.colors.background
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts use alignByBaseline, so the body1 label and the larger h5 value share a
            // baseline instead of aligning by their tops.
            Row(
                Modifier.padding(start = 12.dp, end = 0.dp, top = 20.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_game_zoom_weight),
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 4.dp, end = 0.dp, top = 8.dp, bottom = 0.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = fileWeight ?: "",
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 8.dp, end = 0.dp, top = 8.dp, bottom = 0.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h5,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Called on every composition, before the screenshot check, so the row's scroll
            // position survives recompositions.
            val state = rememberLazyListState()
            screenShots?.let {
                if (it.isNotEmpty()) {
                    // Two ratios come from the first screenshot. ratioFirstElement is the raw
                    // ratio and sizes every item. ratioFirst is the scaled ratio and sizes the
                    // row. Both fall back to 1.5 when the first entry or its ratio is null.
                    var ratioFirstElement = 1.5
                    // Only the first screenshot sets the sizing; later screenshots are cropped to
                    // its shape by ContentScale.Crop.
                    val firstRatio = it[0]?.ratio
                    // The inner it shadows the list, and the assignment to ratioFirstElement is a
                    // side effect of this let. Worked example: a ratio of 0.75 is portrait, so the
                    // row gets 0.75 × 1.6 = 1.2. A ratio of 1.78 gives 1.78 × 1.25 = 2.225, so
                    // each landscape item, at height × 1.78, covers about 80% of the row width,
                    // ignoring padding.
                    val ratioFirst = firstRatio?.let {
                        ratioFirstElement = firstRatio
                        //a ratio below 1 means a portrait picture: it is scaled by 1.6, other pictures by 1.25, to normalize the render
                        val multiplier = if(firstRatio < 1) {
                            1.6f
                        } else {
                            1.25f
                        }
                        (firstRatio * multiplier).toFloat()
                    } ?: 1.5f
                    // aspectRatio after fillMaxWidth makes the row's height follow from the full
                    // width, for example width / 2.225 in the landscape case.
                    LazyRow(
                        modifier = Modifier
                            .padding(start = 0.dp, end = 0.dp, top = 20.dp, bottom = 0.dp)
                            .fillMaxWidth()
                            .aspectRatio(ratioFirst),
                        state = state,
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        // index counts null entries too, so the value passed to showScreenshots
                        // always matches a position in screenShots.
                        itemsIndexed(it) { index: Int, item: GameImagesInternal.Screenshot? ->
                            RemoteImageWithType(
                                imageUrl = Utils.getCompleteUrlForImages(
                                    item?.url,
                                    height = item?.height,
                                    width = item?.width
                                ),
                                modifier = Modifier
                                    .clickable(
                                        onClick = {
                                            showScreenshots(index)
                                        }
                                    )
                                    .padding(horizontal = 8.dp)
                                    .aspectRatio(ratioFirstElement.toFloat()),
                                contentDescription = "image item description",
                                contentScale = ContentScale.Crop,
                                type = item?.type
                            )
                        }
                    }
                }
            }
            // Heading for the description; the text below it is collapsible.
            Text(
                text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_game_zoom_title_description),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h5,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center
            )
            // Neither flag is keyed on description, so both keep their values if a different
            // description is passed at the same place in composition.
            var expanded by remember { mutableStateOf(false) }
            var showMoreButton by remember { mutableStateOf(false) }
            // Collapsed text is capped at 5 lines. onTextLayout only ever sets showMoreButton to
            // true, never back to false. After expanding, the text no longer overflows, yet the
            // toggle stays visible so the user can collapse it again.
            Text(
                text = description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1,
                maxLines = if (expanded) {
                    Int.MAX_VALUE
                } else {
                    5
                },
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow) {
                        // Changing state inside a layout callback causes a recomposition, so the
                        // toggle appears one pass after the first layout that overflows.
                        showMoreButton = true
                    }
                },
            )
            if (showMoreButton) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label switches between the "less" and "more" strings as expanded
                    // changes, and a tap flips expanded, which changes maxLines above.
                    Text(
                        text = DictionaryRepository.stringResourceWithPlaceholder(
                            if (expanded) {
                                R.string.native_game_zoom_less
                            } else {
                                R.string.native_game_zoom_more
                            }
                        ),
                        modifier = Modifier
                            .clickable(onClick = { expanded = !expanded })
                            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.caption,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label is dimmed with ContentAlpha.disabled, while the value next to it keeps
                // full onBackground colour.
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_game_zoom_provider),
                    modifier = Modifier.padding(start = 16.dp, end = 0.dp, top = 20.dp, bottom = 5.dp),
                    color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = provider ?: "",
                    Modifier.padding(start = 4.dp, end = 16.dp, top = 20.dp, bottom = 5.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This label has a top padding of 0 while its value has 8; baseline alignment,
                // rather than the paddings, decides where the two line up.
                Text(
                    text = DictionaryRepository.stringResourceWithPlaceholder(R.string.native_game_zoom_age),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 20.dp)
                        .alignByBaseline(),
                    color = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.disabled),
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The suffix is added directly after age with no separator, so "7" becomes "7"
                // followed by the suffix string. A null age gives empty text, and the suffix is
                // left out as well.
                Text(
                    text = age?.let { it + DictionaryRepository.stringResourceWithPlaceholder(R.string.native_zoom_ans_suffix) }
                        ?: "",
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 4.dp, end = 0.dp, top = 8.dp, bottom = 20.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
