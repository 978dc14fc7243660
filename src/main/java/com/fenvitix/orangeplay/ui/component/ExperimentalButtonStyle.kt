package com.fenvitix.orangeplay.ui.component

/** Marks a composable whose button style is still being tried out. */
annotation class ExperimentalButtonStyle
