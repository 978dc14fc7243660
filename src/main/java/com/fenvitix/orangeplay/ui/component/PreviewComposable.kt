package com.fenvitix.orangeplay.ui.component

import androidx.compose.ui.tooling.preview.Preview

/** Marks a composable shown as an IDE preview. */
@Preview(showBackground = true)
annotation class PreviewComposable
