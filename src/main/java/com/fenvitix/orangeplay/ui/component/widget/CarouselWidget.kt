/*
 * Shows a carousel widget as a horizontal pager of promo images that moves forward on its own
 * every two seconds. CarouselWidget picks the paddings and shape from the box's template, then
 * passes them to CarouselWidgetStateless, which holds the pager state. Each page can be tapped to
 * navigate and report the click. Both per-page effects call autoSlideBehavior, which waits, then
 * moves one page forward or wraps back to the first. A bar indicator at the bottom reads the same
 * pager state.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.tracker.ProductClickType
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.HorizontalPagerIndicatorForCarousel
import com.fenvitix.orangeplay.ui.component.LabelOrange
import com.fenvitix.orangeplay.ui.component.RemoteImageWithTypeForPromo
import com.fenvitix.orangeplay.ui.model.EnumScreen

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CarouselWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {

	// TYPE2 gets inset, spaced cards with medium shape corners. Any other template, including a
	// null box (null template is not TYPE2), gets edge-to-edge rectangular pages.
	if (widget.onCarouselBox?.template == TemplateType.TYPE2) {
		CarouselWidgetStateless(
			viewModel = viewModel,
			box = widget.onCarouselBox,
			contentPaddingValues = PaddingValues(start = 15.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
			elementPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
			shape = MaterialTheme.shapes.medium
		)
	} else {
		CarouselWidgetStateless(
			viewModel = viewModel,
			box = widget.onCarouselBox,
			contentPaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
			elementPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
			shape = RectangleShape
		)
	}
}

@Composable
fun CarouselWidgetStateless(
	viewModel: MainViewModel,
	box: WidgetQuery.OnCarouselBox?,
	contentPaddingValues: PaddingValues,
	elementPadding: PaddingValues,
	shape: Shape
) {
	// Returning before rememberPagerState means a null box or an empty list draws nothing, and the
	// pager never gets a page count of zero.
	val featuredCarouselStateful = box ?: return
	if (featuredCarouselStateful.contents.isEmpty()) return

	// The lambda reads the list size each time it is called, so the page count follows the current
	// contents.
	val pagerState = rememberPagerState(
		pageCount = { featuredCarouselStateful.contents.size },
	)

	Box(modifier = Modifier.fillMaxSize()) {

		HorizontalPager(
			state = pagerState,
			modifier = Modifier
				.padding(
					top = 12.dp,
					bottom = 12.dp
				),
			contentPadding = contentPaddingValues
		) { page ->

			val content = featuredCarouselStateful.contents[page]?.contentInternal
			// A null entry or a null contentInternal leaves that page blank, but it still counts
			// as a page and can be swiped to.
			if (content != null) {
				Surface(
					modifier = Modifier
						.clickable {
							// The bottom navigation selection is set before navigating, so the
							// destination opens with Jeux selected.
							viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
							viewModel.navigateWithAction(
								content.actionDefault?.pageId,
								content.actionDefault?.pageType,
								content.actionDefault?.url
							)
							// Passes the page index as the click position. The `!!` holds here
							// because content was read non-null from this same entry.
							TrackerEvents.trackProductClick(
								ProductClickType.img,
								"",
								featuredCarouselStateful.contents[page]!!.contentInternal,
								featuredCarouselStateful.__typename,
								page,
								null
							)
							DebugEvents.sendInteractionEvent(
								"${content.title} ${content.id}",
								"tapped"
							)
						}
						.padding(elementPadding),
					shape = shape
				) {
					RemoteImageWithTypeForPromo(content, Modifier.fillMaxWidth(), "ImageCarouselCard")
					LabelOrange()
				}
			}

			// Resume auto-sliding once the user finishes a drag
			LaunchedEffect(pagerState.interactionSource.interactions) {
				// collectLatest cancels a pending slide whenever another interaction arrives, such
				// as a new drag start. Only the most recent drag stop leads to an advance after
				// the two-second wait.
				pagerState.interactionSource.interactions.collectLatest {
					when (it) {
						is DragInteraction.Stop -> autoSlideBehavior(pagerState)
					}
				}
			}
			
			// Keyed on settledPage, each settle cancels the old countdown and starts a new one.
			// This chains the automatic advances. These effects sit inside the page lambda, so
			// each composed page launches its own copies.
			LaunchedEffect(pagerState.settledPage) {
				autoSlideBehavior(pagerState)
			}
		}

		Row(
			modifier = Modifier.align(Alignment.BottomCenter),
			verticalAlignment = Alignment.Top,
		) {

			HorizontalPagerIndicatorForCarousel(
				pagerState = pagerState,
				modifier = Modifier.padding(
					start = 0.dp,
					top = 0.dp,
					end = 0.dp,
					bottom = 30.dp
				),
				inactiveColor = MaterialTheme.colors.surface,
				activeColor = MaterialTheme.colors.primary,
				indicatorInactiveWidth = 40.dp,
				indicatorInactiveHeight = 3.dp,
				spacing = 6.dp,
				indicatorShape = RectangleShape
			)

		}
	}
}

/**
 * Suspends for two seconds, then moves the pager once. Cancelling the calling effect during the
 * delay stops the move.
 */
private suspend fun autoSlideBehavior(
	pagerState: PagerState,
) {
	delay(2_000)
	pagerState.isScrollInProgress
	// With 3 pages, from page 2 (the last) it jumps to page 0 without animation. From page 0 it
	// animates to page 1.
	when (pagerState.currentPage) {
		pagerState.pageCount - 1 -> {
			pagerState.scrollToPage(0)
		}

		else -> {
			pagerState.animateScrollToPage(pagerState.currentPage + 1)
		}
	}
}
