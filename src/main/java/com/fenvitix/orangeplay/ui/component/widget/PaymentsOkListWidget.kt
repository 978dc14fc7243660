/*
 * Renders a titled list of active payments from a widget query result, one row per entry, and runs
 * an unsubscribe flow for rows whose call to action asks for it. Tapping a row either opens a
 * confirmation dialog or navigates through the view model. Confirming calls performUnsubscribe,
 * whose callback shows a success or failure dialog for two seconds. The loader, the result flags
 * and the result message are remembered once above the loop and shared by every row, while each
 * row keeps its own request flag.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.PaymentListItemBody
import com.fenvitix.orangeplay.ui.component.UnsubscribeRequestDialog
import com.fenvitix.orangeplay.ui.component.UnsubscribeResultDialog
import com.fenvitix.orangeplay.ui.event.ScreenEvent
import com.fenvitix.orangeplay.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * triggerScreenEvent defaults to a no-op, so a successful unsubscribe with no handler passed in
 * still clears the cache but sends no screen event.
 */
@Composable
fun PaymentsOkListWidget(
    viewModel: MainViewModel,
    widget: WidgetQuery.Widget,
    triggerScreenEvent: (ScreenEvent) -> Unit = {},
) {
    // When the box or its payment list is null, the widget draws nothing, not even the title; an
    // empty list still draws the title and an empty surface.
    widget.onPaymentOkListBox?.paymentsOk?.let { items ->
        var showUnsubRequestLoader by remember {
            mutableStateOf(false)
        }

        var showUnsubResultFail by remember {
            mutableStateOf(false)
        }

        var showUnsubResultSuccess by remember {
            mutableStateOf(false)
        }

        // Holds the message from the latest performUnsubscribe callback; the result dialogs show
        // an empty string while it is null.
        var unsubMessage by remember {
            mutableStateOf<String?>(null)
        }

        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth()
        ) {
            Text(
                text = widget.title ?: "",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )

            Surface(
                color = MaterialTheme.colors.surface
            ) {

                Column(
                    Modifier
                        .background(MaterialTheme.colors.surface)
                        .padding(0.dp, 0.dp, 0.dp, 15.dp)
                ) {
                    // Entries are nullable, so every field is read through it?., and a null entry
                    // still gets a row whose fields are all null.
                    items.forEach {

                        // Remembered inside the loop, so this flag belongs to the row's position
                        // in the composition rather than to the entry's id.
                        var showUnsubRequest by remember {
                            mutableStateOf(false)
                        }

                        val urlFinal = Utils.getCompleteUrlForImages(
                            it?.productImage?.url,
                            it?.productImage?.height,
                            it?.productImage?.width
                        )

                        // A missing ratio falls back to 1f; a ratio of 1.5 becomes 1.5f.
                        val ratio = it?.productImage?.ratio?.toFloat() ?: 1f

                        val type = it?.productImage?.type

                        // lastBilling is cast with as String?, so a non-null value of any other
                        // type throws ClassCastException; isNotLastElement compares each entry
                        // with items.last() by equality.
                        PaymentListItemBody(
                            imageUrl = urlFinal,
                            ratio = ratio,
                            imageType = type,
                            title = it?.productName,
                            price = it?.offerProposal,
                            lastBilling = it?.lastBilling as String?,
                            renewBilling = it?.onPendingPayment?.message,
                            buttonText = it?.onActivePayment?.callToAction?.text,
                            buttonColor = MaterialTheme.colors.onSurface,
                            onClick = {

                                val callToAction =
                                    it?.onActivePayment?.callToAction?.action

                                if (callToAction?.pageType == PageType.ASK_UNSUBSCRIBE) {
                                    // Only the dialog flag changes here; the unsubscribe call
                                    // waits for confirmation in UnsubscribeRequestDialog.
                                    showUnsubRequest = true
                                } else {
                                    // Clears the bottom-navigation selection before navigating;
                                    // pageId, pageType and url are passed on as they are, so any
                                    // of them may be null.
                                    viewModel.currentScreenBottomNavigation.value = null
                                    viewModel.navigateWithAction(
                                        pageId = callToAction?.pageId,
                                        pageType = callToAction?.pageType,
                                        url = callToAction?.url
                                    )
                                }
                                DebugEvents.sendInteractionEvent(
                                    "${it?.onActivePayment?.callToAction?.text} ${it?.id}",
                                    "tapped"
                                )
                            },
                            isNotLastElement = items.last() != it,
                            freeTrialMessage = DictionaryRepository.stringResourceWithPlaceholder(
                                R.string.native_account_free_trial
                            )
                        )

                        // Starts as the raw nextBilling string so the dialog has a value on the
                        // first composition; the effect below then replaces it with the formatted
                        // date.
                        var nextBillingDate by remember {
                            mutableStateOf(it?.nextBilling as String?)
                        }
                        // Keyed on productId, so the formatting runs again only when the row's
                        // product changes; a null nextBilling leaves the initial null in place.
                        LaunchedEffect(it?.productId) {
                            it?.nextBilling?.let { nextBilling ->
                                nextBillingDate = Utils.dateFormatted(nextBilling as String)
                            }
                        }

                        // The request dialog takes priority over the result dialogs; the shared
                        // result flags are checked in every row whose own request flag is false.
                        if (showUnsubRequest) {
                            // Shows an empty date when none is known, and performUnsubscribe
                            // receives an empty id when the entry has none.
                            UnsubscribeRequestDialog(
                                nextBillingDate = nextBillingDate ?: "",
                                showLoader = showUnsubRequestLoader,
                                onClick = {
                                    showUnsubRequestLoader = true
                                    viewModel.performUnsubscribe(it?.id ?: "") { success, message ->
                                        showUnsubRequestLoader = false
                                        // Hiding the request dialog here lets the else-if chain
                                        // fall through to a result dialog on the next
                                        // recomposition.
                                        showUnsubRequest = false
                                        if (success) {
                                            // On success, the result dialog stays for 2000 ms,
                                            // then clearCache runs before OnStartEvent is sent, so
                                            // the event is handled after the cache has been
                                            // cleared.
                                            CoroutineScope(Dispatchers.Default).launch {
                                                unsubMessage = message
                                                showUnsubResultSuccess = true
                                                delay(2000)
                                                showUnsubResultSuccess = false
                                                viewModel.clearCache()

                                                triggerScreenEvent.invoke(ScreenEvent.OnStartEvent)
                                            }
                                        } else {
                                            // On failure, only the failure dialog is shown for
                                            // 2000 ms; the cache is left as it is and the request
                                            // flag stays off, so the user must tap the row again
                                            // to retry.
                                            CoroutineScope(Dispatchers.Default).launch {
                                                unsubMessage = message
                                                showUnsubResultFail = true
                                                delay(2000)
                                                showUnsubResultFail = false
                                            }
                                        }
                                    }
                                    DebugEvents.sendInteractionEvent(
                                        "Unsubscribe button ${it?.id}",
                                        "tapped"
                                    )
                                },
                                onDismiss = {
                                    showUnsubRequest = false
                                    DebugEvents.sendInteractionEvent(
                                        "UnsubscribeRequestDialog", "close"
                                    )
                                }
                            )
                        } else if (showUnsubResultSuccess) {
                            // The result dialogs take no dismiss callback; they close only when
                            // the timed coroutine resets their flag.
                            UnsubscribeResultDialog(
                                isSuccess = true,
                                message = unsubMessage ?: ""
                            )
                        } else if (showUnsubResultFail) {
                            UnsubscribeResultDialog(
                                isSuccess = false,
                                message = unsubMessage ?: ""
                            )
                        }
                    }
                }
            }

        }
    }

}
