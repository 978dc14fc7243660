/*
 * Draws one clickable entry of the Others list, a category name with a right arrow and a thin gray
 * divider beneath it, plus previews that show it alone and repeated in a lazy column.
 * OthersListElement emits two sibling rows with no wrapping container, so how they stack depends
 * on the layout that calls it. The previews wrap everything in MainTheme so the MaterialTheme
 * typography and colors used by the element resolve.
 */
package com.fenvitix.orangeplay.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.ui.theme.MainTheme
import com.fenvitix.orangeplay.ui.theme.lineGrays

@Preview(
    "OthersListElementPreview", locale = "en"
)
@Preview(
    "OthersListElementPreview", locale = "fr"
)
@Preview(
    "OthersListElementPreview"
)
@Composable
fun OthersListElementPreview() {
    MainTheme {
        OthersListElement("title", {})
    }
}
/**
 *
 * Element of Others list
 * @param name: Name of the category
 * @param onClick: Action called when performing click on element
 *
 */
@Composable
fun OthersListElement(name: String?, onClick: () -> Unit = {}) {
    // The whole first row takes clicks; SpaceBetween pushes the name to the start and the arrow
    // icon to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 6.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null name shows as empty text, so the row still keeps its 16dp vertical padding and
        // height.
        Text(

            text = name ?: "", modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 6.dp, bottom = 16.dp),
            style = MaterialTheme.typography.h6
        )

        // The name is interpolated as given, so a null name yields the description
        // "OthersListElement null".
        Icon(
            modifier = Modifier
                .scale(1f)
                .padding(start = 6.dp, top = 15.dp, end = 6.dp, bottom = 15.dp),
            painter = painterResource(id = R.drawable.icon_arrow_right),
            contentDescription = "OthersListElement $name"
        )
    }
    // The divider sits in its own row, outside the clickable one, inset 12dp on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Since height follows background, the gray fill covers exactly the final 1dp-tall,
        // full-width box.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = lineGrays)
                .height(1.dp)
        )
    }
}
@Composable
@Preview(name = "EN")
@Preview(name = "Fr", locale = "fr")
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun OthersListPreview() {
    // Only the count matters: five entries give five identical rows, and the numbers themselves
    // are never read.
    val mockList = arrayListOf(1, 2, 3, 4, 5)

    MainTheme {
        Surface(
            color = MaterialTheme.colors.surface
        ) {
            // The 1.8 aspect ratio ties the list's height to its width, so for a 360dp-wide
            // preview it is 200dp tall.
            LazyColumn(
                modifier = Modifier
                    .padding(0.dp)
                    .aspectRatio(1.8f)
            ) {
                items(mockList) {
                    OthersListElement(name = "category")
                }
            }
        }
    }
}
