package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.type.ImageType

/**
 * Implements Apollo's Query with Data as the result type; Data below is the only member that marks
 * itself as Query.Data.
 */
class WidgetQuery : Query<WidgetQuery.Data> {

    /**
     * widget is nullable, so an absent or null widget in the response yields Data(null) rather
     * than failing the parse.
     */
    data class Data(
        val widget: Widget?
    ) : Query.Data

    /**
     * Game, Game1, Offer and Content5 share one shape: a __typename string plus the
     * ContentInternal fragment.
     */
    data class Game(
        val __typename: String,
        val contentInternal: ContentInternal
    )

    data class Game1(
        val __typename: String,
        val contentInternal: ContentInternal
    )

    data class Offer(
        val __typename: String,
        val contentInternal: ContentInternal
    )

    data class Content5(
        val __typename: String,
        val contentInternal: ContentInternal
    )

    data class LogoImage(
        val height: Int?,
        val ratio: Double?,
        val raw: String?,
        val type: ImageType,
        val url: String,
        val width: Int?
    )

    /**
     * Unlike LogoImage, MainImage1 and MainImage2, this type has no raw field; only url and type
     * are non-null.
     */
    data class MainImage(
        val url: String,
        val ratio: Double?,
        val width: Int?,
        val height: Int?,
        val type: ImageType
    )

    data class MainImage1(
        val height: Int?,
        val ratio: Double?,
        val raw: String?,
        val type: ImageType,
        val url: String,
        val width: Int?
    )

    data class MainImage2(
        val height: Int?,
        val ratio: Double?,
        val raw: String?,
        val type: ImageType,
        val url: String,
        val width: Int?
    )
}
