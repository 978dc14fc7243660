// Stand-in shim: Compose Material 2 desktop jar links to this desktop-only member; forwards to the Android equivalent.
@file:JvmName("Dialog_skikoKt")
package androidx.compose.ui.window

import androidx.compose.runtime.Composable

@Composable
@JvmName("Dialog")
fun shimDialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    Dialog(onDismissRequest, properties, content)
