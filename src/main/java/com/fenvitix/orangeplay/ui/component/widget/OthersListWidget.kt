/*
 * Renders a titled list of category rows from a widget query result. The stateful entry point
 * passes the box and widget id to a stateless renderer. Each non-null category becomes a row that
 * navigates through the view model and logs a tap event.
 */
package com.fenvitix.orangeplay.ui.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.loggers.logs.DebugEvents
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.OthersListElement
import com.fenvitix.orangeplay.ui.model.EnumScreen

@Composable
fun OthersListWidget(viewModel: MainViewModel, widget: WidgetQuery.Widget) {
    OtherListWidgetStateless(viewModel, widget.onOthersListBox,widget.id)

}

@Composable
fun OtherListWidgetStateless(viewModel: MainViewModel, onOthersListBox: WidgetQuery.OnOthersListBox?,id:String){
  // A null box or null or empty categories draws nothing at all, not even the title.
  if (onOthersListBox?.categories?.isNotEmpty() == true) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = onOthersListBox.title ?: "",
            modifier = Modifier.padding(15.dp),
            style = MaterialTheme.typography.subtitle1
        )
        Surface(
            color = MaterialTheme.colors.surface
        ){
        Column(
            modifier = Modifier.padding(0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            onOthersListBox.categories.forEach {
                if (it != null) {
                    // This runs during composition, once for each non-null category, not when a
                    // row is tapped.
                    viewModel.currentScreenBottomNavigation.value = EnumScreen.Jeux
                    // A missing default action passes null page id, type and url; the event label
                    // joins the name and id with a space, as in "Puzzles w1".
                    OthersListElement(name = it.name,onClick = {
                        viewModel.navigateWithAction(it.actionDefault?.pageId,it.actionDefault?.pageType,it.actionDefault?.url)
                        DebugEvents.sendInteractionEvent("${it.name} ${id}","tapped")
                            })
                }
            }
        }
        }

    }
}
}
