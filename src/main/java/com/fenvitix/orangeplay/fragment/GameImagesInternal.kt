package com.fenvitix.orangeplay.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenvitix.orangeplay.type.ImageType

/**
 * @param screenshots list of screenshots of the game
 * @param cover the cover of the game
 * @param promo the promotional image of the game
 * @param icon the icon of the game
 */
data class GameImagesInternal(
        val screenshots: List<Screenshot?>?,
        val cover: Cover?,
        val promo: Promo?,
        val icon: Icon?
) : Fragment.Data {
    /**
     * @param url url of the image
     * @param title title of the image
     * @param alt alt of the image
     * @param ratio ratio of the image
     * @param height height of the image
     * @param width width of the image
     * @param type type of the image
     */
    data class Screenshot(
       val  url: String,
        val title: String?,
        val alt: String?,
        val ratio: Double?,
        val height: Int?,
        val width: Int?,
        val type: ImageType
    )
    /**
     * @param url url of the image
     * @param title title of the image
     * @param alt alt of the image
     * @param ratio ratio of the image
     * @param height height of the image
     * @param width width of the image
     * @param type type of the image
     */
    data class Cover(
           val  url: String,
            val title: String?,
            val alt: String?,
            val ratio: Double?,
            val height: Int?,
            val width: Int?,
            val type: ImageType
    )
    /**
     * @param url url of the image
     * @param title title of the image
     * @param alt alt of the image
     * @param ratio ratio of the image
     * @param height height of the image
     * @param width width of the image
     * @param type type of the image
     */
    data class Promo(
            val  url: String,
            val title: String?,
            val alt: String?,
            val ratio: Double?,
            val height: Int?,
            val width: Int?,
            val type: ImageType
    )
    /**
     * @param url url of the image
     * @param title title of the image
     * @param alt alt of the image
     * @param ratio ratio of the image
     * @param height height of the image
     * @param width width of the image
     * @param type type of the image
     */
    data class Icon(
          val url: String,
            val title: String?,
            val alt: String?,
            val ratio: Double?,
            val height: Int?,
            val width: Int?,
            val type: ImageType
    )
}
