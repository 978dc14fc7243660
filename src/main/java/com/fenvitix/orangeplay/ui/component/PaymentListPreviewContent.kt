/*
 * Shows a scrollable list of payment rows, one per value in mockList, each drawn by
 * PaymentListItemBody with fixed placeholder text. Each row gets a random offer name, and a
 * call-to-action label and color chosen by comparing the item's value with chosen list values.
 */
package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaymentListPreviewContent(mockList: ArrayList<Int>) {
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 15.dp
            )
    ) {
        items(mockList) { item ->

            val randomOffer = (Math.random() * 2).toInt()

            // Math.random() * 2 truncates to 0 or 1, so about half the rows get the longer name.
            val offerName =
                if (randomOffer == 1) "Cartoon Networks jeux El Meglio del Colosseo" else "Cartoon Networks jeux"

            // Matches by value, so for [1, 2, 3, 4] the rows for 3 and 4 get "Reabbonere".
            // Reaching mockList[2] needs at least three elements.
            val ctaLabel = if (mockList.last() == item) {
                "Reabbonere"
            } else {
                when (mockList[2]) {
                    item -> {
                        "Reabbonere"
                    }
                    else -> {
                        "Reseilier"
                    }
                }
            }

            // Uses the same test as the label, so the highlighted rows are exactly those labelled
            // "Reabbonere".
            val color = if (mockList.last() == item) {
                MaterialTheme.colors.primary
            } else {
                when (mockList[2]) {
                    item -> {
                        MaterialTheme.colors.primary
                    }
                    else -> {
                        MaterialTheme.colors.onSurface
                    }
                }
            }

            // isNotLastElement is false for every row whose value equals the last element.
            PaymentListItemBody(
                "https://assets.example/preview_homepage.jpg",
                1f,
                null,
                offerName,
                "1,99$ TTC/sem",
                "00/00/0000",
                "La résilliation prendra effet le 3 avrill 2022",
                ctaLabel,
                color,
                {},
                isNotLastElement = mockList.last() != item,
                ""
            )
        }
    }
}
