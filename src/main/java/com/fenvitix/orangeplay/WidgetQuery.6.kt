package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.WidgetType

/**
 * Apollo query whose result type is WidgetQuery.Data; id is Optional, so an absent value can be
 * left out of the request rather than sent as null.
 */
class WidgetQuery(
    val id: Optional<String>
) : Query<WidgetQuery.Data> {

    /**
     * Each On...Box class holds the fields of one inline fragment; __typename tells which fragment
     * matched a given widget.
     */
    data class OnListHorizontalBox(
        val __typename: String,
        val backgroundEvidence: Boolean?,
        val offerProposal: String?,
        val title: String?,
        val template: TemplateType?,
        val contents: List<Content1>
    )

    /**
     * tags may be null as a whole, unlike contents in the list boxes, which is never null.
     */
    data class OnGameTagsBox(
        val __typename: String,
        val id: String,
        val boxType: WidgetType,
        val title: String?,
        val tags: List<Tag>?
    )

    data class OnGameDetailBox(
        val __typename: String,
        val id: String,
        val title: String?,
        val callToAction: CallToAction2?,
        val game: Game
    )

    data class OnContentCardBox(
        val __typename: String,
        val id: String,
        val offerProposal: String?,
        val mainImage: MainImage2?,
        val game: Game1,
        val callToAction: CallToAction4?
    )

    data class OnListFullBox(
        val __typename: String,
        val id: String,
        val title: String?,
        val contents: List<Content5>
    )

    data class OnListHorizontalMoreInfoBox(
        val __typename: String,
        val caption: String?,
        val callToAction: CallToAction?,
        val contents: List<Content2>
    )
}
