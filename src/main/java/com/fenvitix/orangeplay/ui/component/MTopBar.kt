package com.fenvitix.orangeplay.ui.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.user.user.model.User

/**
 * The app bar: the app name (a long press opens the debug screen) and the account button.
 */
@Composable
fun MTopBar(viewModel: MainViewModel, user: User?, onUserChange: (User?) -> Unit, onClickAccount: () -> Unit) {
    TopAppBar(backgroundColor = MaterialTheme.colors.primaryVariant, contentColor = MaterialTheme.colors.onPrimary) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.h6,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .pointerInput(Unit) { detectTapGestures(onLongPress = { viewModel.navigateToPage(EnumScreen.Debug) }) }
        )
        IconButton(onClick = onClickAccount) {
            Icon(painter = painterResource(R.drawable.icon_account), contentDescription = "account")
        }
    }
}
