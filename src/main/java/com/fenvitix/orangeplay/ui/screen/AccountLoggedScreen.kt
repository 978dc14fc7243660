/*
 * Renders the signed-in account screen: a header with a back action, an optional phone-number row,
 * and a tab pager of account sections. On first composition, a launched effect fills a snapshot
 * list with three account tabs and asks the Newton identity manager for the user's identities. The
 * callback writes the first "msisdn" identifier into state. That triggers a recomposition that
 * shows the row with the number reformatted for display.
 */
package com.fenvitix.orangeplay.ui.screen

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mileren.newton.Newton
import com.mileren.newton.NewtonError
import com.mileren.newton.identity.Identity
import com.mileren.newton.interfaces.IIdentityCallBack
import com.fenvitix.orangeplay.R
import com.fenvitix.orangeplay.WidgetQuery.Page
import com.fenvitix.orangeplay.dictionary.DictionaryRepository
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.ui.MainViewModel
import com.fenvitix.orangeplay.ui.component.widget.StaticName
import com.fenvitix.orangeplay.ui.component.widget.TabsPagerWidgetStateless
import com.fenvitix.orangeplay.ui.model.EnumScreen
import com.fenvitix.user.user.model.User

@Composable
fun AccountLoggedScreen(
    viewModel: MainViewModel,
    user: User?,
    onUserChange: (User) -> Unit,
    onBack: () -> Unit
) {
    // Snapshot list handed to the pager: it starts empty, and the additions made in the effect
    // cause the pager to recompose with the tabs.
    val pages = remember {
        mutableStateListOf<Page>()
    }
    val context = LocalContext.current
    // Null until the identity callback finds an "msisdn" identity, and while null the number row
    // is not composed at all.
    val phoneNumber = remember {
        mutableStateOf<String?>(null)
    }
    // The constant key means the effect runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = "performSetWidget") {
        // The tabs are added in order Parameters, Subscriptions, History. Each `apiId!!` throws if
        // that enum entry has no API id.
        pages.addAll(
            listOf(
                Page(
                    id = EnumScreen.AccountLoggedParameters.apiId!!,
                    title = DictionaryRepository.stringResourceWithPlaceholder(
                        context,
                        EnumScreen.AccountLoggedParameters.label
                    ),
                    type = PageType.ACCOUNTTAB
                ),
                Page(
                    id = EnumScreen.AccountLoggedSubscriptions.apiId!!,
                    title = DictionaryRepository.stringResourceWithPlaceholder(
                        context,
                        EnumScreen.AccountLoggedSubscriptions.label
                    ),
                    type = PageType.ACCOUNTTAB
                ),
                Page(
                    id = EnumScreen.AccountLoggedHistory.apiId!!,
                    title = DictionaryRepository.stringResourceWithPlaceholder(
                        context,
                        EnumScreen.AccountLoggedHistory.label
                    ),
                    type = PageType.ACCOUNTTAB
                )
            )
        )
        // Any exception thrown while starting the request is swallowed, leaving the number null
        // and the row hidden.
        try {
            Newton.getSharedInstance().identityManager.getIdentities(object : IIdentityCallBack {
                override fun onFailure(error: NewtonError) {
                    Log.d("AccountLoggedScreen", "getIdentities error " + error.info)
                }

                override fun onSuccess(identities: java.util.ArrayList<Identity>) {
                    for (identity in identities) {
                        // Only the first identity whose type is "msisdn" is used, because the loop
                        // breaks after it. If none matches, the state stays null.
                        if (identity.type == "msisdn") {
                            Log.d(
                                "AccountLoggedScreen",
                                "Identified: " + identity.identifier
                            )
                            phoneNumber.value = identity.identifier
                            break
                        }
                    }
                }
            })
        } catch (e: Exception) {

        }

    }

    Column(Modifier.background(MaterialTheme.colors.surface)) {
        StaticName(
            DictionaryRepository.stringResourceWithPlaceholder(EnumScreen.Account.label),
            true,
            onBack
        )
        phoneNumber.value?.let {
            // A ratio of 8 makes the row's height one eighth of its width. The icon below fills
            // that height and stays square.
            Row(
                Modifier
                    .padding(horizontal = 0.dp, vertical = 30.dp)
                    .aspectRatio(8f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.icon_account),
                    "icon logged user",
                    Modifier.padding(start = 20.dp, end = 10.dp)
                        .aspectRatio(1f)
                        .fillMaxHeight()
                )
                var idx = 0
                // Strip the country prefix, then put a space after every even-indexed digit
                phoneNumber.value = phoneNumber.value?.removePrefix("+33")
                var formatted = ""
                phoneNumber.value?.forEach { c ->
                    formatted += c
                    // The post-increment tests the index before advancing it. For "612345678", the
                    // digits at indices 0, 2, 4, 6 and 8 get a trailing space, which gives "6 12
                    // 34 56 78 ".
                    if (idx++ % 2 == 0) {
                        formatted += " "
                    }
                }
                // The leading "0" turns the example into "06 12 34 56 78 ", including the final
                // space.
                Text(
                    text = "0".plus(formatted),
                    Modifier.padding(start = 5.dp, end = 30.dp),
                    color = MaterialTheme.colors.onSurface,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
            }
        }
        TabsPagerWidgetStateless(viewModel = viewModel, pages)
    }

}
