package com.fenvitix.orangeplay.ui.component

/** Corner style of a list item image. */
enum class ImageShape { MEDIUM }
