/*
 * Draws a titled column of payment rows from a widget query's paymentsKo list. Each entry becomes
 * one PaymentListItemBody, with its image URL built by Utils.getCompleteUrlForImages. The row's
 * button label and target come from that entry's onUnsubPayment call-to-action. Tapping a row
 * first clears the view model's bottom-navigation selection, then navigates with the action's
 * pageId, pageType and url, and logs a tap event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.PaymentListItemBody
import com.fenvitix.orangeplay.utils.Utils

/**
 * The title falls back to an empty string when the widget has none, so a null title still leaves
 * its padded slot in the layout.
 */
@Composable
fun PaymentsKoListWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    // If onPaymentKoListBox or its paymentsKo list is null, nothing is drawn, not even the title.
    // An empty list still draws the title above an empty surface.
    val paymentsKoList = widget.onPaymentKoListBox?.paymentsKo
    paymentsKoList?.let {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Widget title
            Text(
                text = widget.title ?: "",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            Surface(
                color = MaterialTheme.colors.surface,
                elevation = 0.dp
            ) {
                // Only the bottom edge is padded (15.dp), leaving space after the last row.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Entries may be null; then each field passes null and the ratio falls back to
                    // 1, for example a missing productImage gives 1f. isNotLastElement compares
                    // entries by equality with last(), so any entry equal to the final one is also
                    // treated as last. Clearing currentScreenBottomNavigation happens before
                    // navigateWithAction is called.
                    paymentsKoList.forEach { paymentsKo ->
                        PaymentListItemBody(
                            imageUrl = Utils.getCompleteUrlForImages(
                                paymentsKo?.productImage?.url,
                                paymentsKo?.productImage?.height,
                                paymentsKo?.productImage?.width
                            ),
                            ratio = (paymentsKo?.productImage?.ratio?:1).toFloat(),
                            imageType = paymentsKo?.productImage?.type,
                            title = paymentsKo?.productName,
                            price = paymentsKo?.offerProposal,
                            lastBilling = paymentsKo?.lastBilling as String?,
                            renewBilling = null,
                            buttonText = paymentsKo?.onUnsubPayment?.callToAction?.text,
                            buttonColor = MaterialTheme.colors.primary,
                            onClick = {
                                viewModel.currentScreenBottomNavigation.value = null
                                viewModel.navigateWithAction(
                                    paymentsKo?.onUnsubPayment?.callToAction?.action?.pageId,
                                    paymentsKo?.onUnsubPayment?.callToAction?.action?.pageType,
                                    paymentsKo?.onUnsubPayment?.callToAction?.action?.url,
                                )
                               DebugEvents.sendInteractionEvent("${paymentsKo?.onUnsubPayment?.callToAction?.text} ${paymentsKo?.id}", "tapped")
                            },
                            isNotLastElement = paymentsKoList.last() != paymentsKo,
                            freeTrialMessage = ""
                        )
                    }
                }
            }
        }
    }
}
