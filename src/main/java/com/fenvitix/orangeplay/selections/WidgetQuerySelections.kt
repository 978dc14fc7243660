/*
 * Describes, as a tree of Apollo compiled selections, exactly which fields a widget query asks
 * for, starting from one widget fetched by the id variable. The public root list holds the single
 * widget field. Its private child lists describe the fields every widget shares, plus one inline
 * fragment per box type, and each of these nests further lists for actions, images, buttons and
 * content items. Content items reuse the content fragment's selections from
 * ContentInternalSelections instead of repeating them. Every list is an immutable value built
 * once, and each list must be declared before any list that embeds it.
 */
package com.fenvitix.orangeplay.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fenvitix.orangeplay.fragment.selections.ContentInternalSelections
import com.fenvitix.orangeplay.type.Action
import com.fenvitix.orangeplay.type.Button
import com.fenvitix.orangeplay.type.Category
import com.fenvitix.orangeplay.type.Content
import com.fenvitix.orangeplay.type.DateTimeUtc
import com.fenvitix.orangeplay.type.GraphQLBoolean
import com.fenvitix.orangeplay.type.GraphQLFloat
import com.fenvitix.orangeplay.type.GraphQLID
import com.fenvitix.orangeplay.type.GraphQLInt
import com.fenvitix.orangeplay.type.GraphQLString
import com.fenvitix.orangeplay.type.Image
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.Page
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.Payment
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.Widget
import com.fenvitix.orangeplay.type.WidgetType

/**
 * Holds only eagerly initialized vals. Kotlin runs their initializers top to bottom on first
 * access, so a parent that referenced a list declared below it would read the still-null backing
 * field instead of the child. Keep leaf lists above the boxes that use them, with __widget and
 * __root last.
 */
object WidgetQuerySelections {
  /**
   * Sub-selection for each element of PagesBox.pages. id and type are declared non-null, while
   * title may be null.
   */
  private val __pages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(PageType.type)
      ).build()
  )

  /**
   * Fields read when the widget's __typename is PagesBox. pages is a nullable list whose elements
   * are also nullable, so this shape allows both an absent list and null entries inside it.
   */
  private val __onPagesBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "pages",
          type = CompiledListType(Page.type)
      ).selections(__pages)
      .build()
  )

  /**
   * Selection for each carousel content item: __typename plus the shared content fragment. The
   * fragment applies only when the item's __typename is one of the eleven listed names; an item of
   * any other type carries only __typename. The same pattern repeats in __contents1 to
   * __contents5, __game, __offer and __game1.
   */
  private val __contents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * CarouselBox fields. contents gets a literal limit of 4, not a variable, so the item count is
   * fixed in the query itself. The list is non-null, but its elements may be null. Because the
   * argument belongs to the field, the normalized cache keys this field by name plus limit, so
   * contents with limit 4 and contents with limit 8 are separate entries.
   */
  private val __onCarouselBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "template",
          type = TemplateType.type
      ).build(),
      CompiledField.Builder(
          name = "contents",
          type = CompiledNotNullType(CompiledListType(Content.type))
      ).arguments(listOf(CompiledArgument.Builder("limit", 4).build()
      ))
      .selections(__contents)
      .build()
  )

  /**
   * Navigation target of a banner image. All four fields are nullable, so an action may carry any
   * subset of page id, page type, target and url. The identical lists __action1 to __action12 each
   * serve one other parent field.
   */
  private val __action: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Main image of a BannerImageBox. url and type are always present, and the dimensions are
   * optional. Unlike the other image lists, it has no raw field, so code reading banner images
   * cannot rely on raw.
   */
  private val __mainImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build()
  )

  /**
   * BannerImageBox fields: an optional action and an optional mainImage, each with its own
   * sub-selection, plus template. No contents list is requested for this box type.
   */
  private val __onBannerImageBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = Action.type
      ).selections(__action)
      .build(),
      CompiledField.Builder(
          name = "mainImage",
          type = Image.type
      ).selections(__mainImage)
      .build(),
      CompiledField.Builder(
          name = "template",
          type = TemplateType.type
      ).build()
  )

  /**
   * Content items of a ListHorizontalBox, with the same shape as __contents.
   */
  private val __contents1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * ListHorizontalBox fields. contents is capped at 8 items by a literal argument; for example, a
   * server list of 20 items yields at most 8 here. backgroundEvidence is a nullable Boolean, so a
   * consumer sees three states: true, false or null.
   */
  private val __onListHorizontalBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "backgroundEvidence",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "offerProposal",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "template",
          type = TemplateType.type
      ).build(),
      CompiledField.Builder(
          name = "contents",
          type = CompiledNotNullType(CompiledListType(Content.type))
      ).arguments(listOf(CompiledArgument.Builder("limit", 8).build()
      ))
      .selections(__contents1)
      .build()
  )

  /**
   * Action reached through the ListHorizontalMoreInfoBox button, with the same four nullable
   * fields as __action.
   */
  private val __action1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button of a ListHorizontalMoreInfoBox. Inside a button, text and action are both declared
   * non-null, while the button itself (callToAction) may be null on the box.
   */
  private val __callToAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action1)
      .build(),
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * Content items of a ListHorizontalMoreInfoBox, with the same shape as __contents.
   */
  private val __contents2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * ListHorizontalMoreInfoBox fields: an optional caption, an optional button and up to 8 content
   * items set by the literal limit.
   */
  private val __onListHorizontalMoreInfoBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "caption",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction)
      .build(),
      CompiledField.Builder(
          name = "contents",
          type = CompiledNotNullType(CompiledListType(Content.type))
      ).arguments(listOf(CompiledArgument.Builder("limit", 8).build()
      ))
      .selections(__contents2)
      .build()
  )

  /**
   * Action of the ListVerticalBox button, with the same fields as __action.
   */
  private val __action2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button of a ListVerticalBox: a non-null text and a non-null action inside a nullable button.
   */
  private val __callToAction1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action2)
      .build(),
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * Content items of a ListVerticalBox, with the same shape as __contents.
   */
  private val __contents3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * ListVerticalBox fields. Its contents limit is 3, the smallest of the list boxes, against 4, 8
   * and 50 in the other boxes.
   */
  private val __onListVerticalBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "caption",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction1)
      .build(),
      CompiledField.Builder(
          name = "contents",
          type = CompiledNotNullType(CompiledListType(Content.type))
      ).arguments(listOf(CompiledArgument.Builder("limit", 3).build()
      ))
      .selections(__contents3)
      .build()
  )

  /**
   * Default action of a category. It differs from the other action lists: it omits target and
   * lists pageType before pageId. Code reading a category's action therefore gets no target value.
   */
  private val __actionDefault: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each category of an OthersListBox: a nullable name and a nullable default action.
   */
  private val __categories: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "actionDefault",
          type = Action.type
      ).selections(__actionDefault)
      .build()
  )

  /**
   * OthersListBox fields: an optional title and a nullable list of nullable categories. No content
   * items are fetched for this box.
   */
  private val __onOthersListBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "categories",
          type = CompiledListType(Category.type)
      ).selections(__categories)
      .build()
  )

  /**
   * Action of a BannerProductBox, with the same fields as __action.
   */
  private val __action3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Top image of a BannerProductBox. It is the richest image shape here, adding alt, title,
   * resolution and raw to url, type and dimensions. Only url and type are non-null.
   */
  private val __topImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "alt",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "raw",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "resolution",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Content items of a BannerProductBox, with the same shape as __contents.
   */
  private val __contents4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * BannerProductBox fields: its own non-null id, an action, three text fields, a top image and up
   * to 4 content items.
   */
  private val __onBannerProductBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = Action.type
      ).selections(__action3)
      .build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "caption",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "topImage",
          type = Image.type
      ).selections(__topImage)
      .build(),
      CompiledField.Builder(
          name = "contents",
          type = CompiledNotNullType(CompiledListType(Content.type))
      ).arguments(listOf(CompiledArgument.Builder("limit", 4).build()
      ))
      .selections(__contents4)
      .build()
  )

  /**
   * Action of a BannerProductExternalBox, with the same fields as __action.
   */
  private val __action4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Top image of a BannerProductExternalBox: raw plus url, type and dimensions, without alt, title
   * or resolution.
   */
  private val __topImage1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "raw",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Bottom image of a BannerProductExternalBox. It has the same fields as __topImage1 but is kept
   * in its own list.
   */
  private val __bottomImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "raw",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * BannerProductExternalBox fields. It mirrors BannerProductBox but replaces the contents list
   * with a second, bottom image, so it fetches no content items.
   */
  private val __onBannerProductExternalBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = Action.type
      ).selections(__action4)
      .build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "caption",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "topImage",
          type = Image.type
      ).selections(__topImage1)
      .build(),
      CompiledField.Builder(
          name = "bottomImage",
          type = Image.type
      ).selections(__bottomImage)
      .build()
  )

  /**
   * Action of an OfferCardBox, with the same fields as __action.
   */
  private val __action5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Main image of an OfferCardBox, with the same six fields as __topImage1.
   */
  private val __mainImage1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "raw",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Logo image of an OfferCardBox, with the same shape as __mainImage1.
   */
  private val __logoImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "raw",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * OfferCardBox fields: id, action, three text fields, offerProposal, a main image and a logo
   * image. No content list is requested.
   */
  private val __onOfferCardBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = Action.type
      ).selections(__action5)
      .build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "caption",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "offerProposal",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mainImage",
          type = Image.type
      ).selections(__mainImage1)
      .build(),
      CompiledField.Builder(
          name = "logoImage",
          type = Image.type
      ).selections(__logoImage)
      .build()
  )

  /**
   * Content items of a ListFullBox, with the same shape as __contents.
   */
  private val __contents5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * ListFullBox fields. contents takes a literal limit of 50, so one response can carry up to 50
   * full content fragments, the largest list any box here requests.
   */
  private val __onListFullBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "contents",
          type = CompiledNotNullType(CompiledListType(Content.type))
      ).arguments(listOf(CompiledArgument.Builder("limit", 50).build()
      ))
      .selections(__contents5)
      .build()
  )

  /**
   * Action of the GameDetailBox button, with the same fields as __action.
   */
  private val __action6: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button of a GameDetailBox: a non-null text and a non-null action inside a nullable button.
   */
  private val __callToAction2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action6)
      .build(),
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * The single game of a GameDetailBox. It is selected with __typename plus the content fragment,
   * just as a list item is.
   */
  private val __game: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * GameDetailBox fields. game is a single non-null Content object rather than a list, so no limit
   * argument applies.
   */
  private val __onGameDetailBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction2)
      .build(),
      CompiledField.Builder(
          name = "game",
          type = CompiledNotNullType(Content.type)
      ).selections(__game)
      .build()
  )

  /**
   * Action of the OfferDetailBox button, with the same fields as __action.
   */
  private val __action7: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button of an OfferDetailBox: a non-null text and a non-null action inside a nullable button.
   */
  private val __callToAction3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action7)
      .build(),
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * The single offer of an OfferDetailBox, with the same shape as __game.
   */
  private val __offer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * OfferDetailBox fields. The layout matches GameDetailBox, with offer in place of game.
   */
  private val __onOfferDetailBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction3)
      .build(),
      CompiledField.Builder(
          name = "offer",
          type = CompiledNotNullType(Content.type)
      ).selections(__offer)
      .build()
  )

  /**
   * Action of each tag in a GameTagsBox, with the same fields as __action.
   */
  private val __action8: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each tag is a Button whose text and action are both non-null. Unlike most buttons here, its
   * action is taken from __action8.
   */
  private val __tags: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action8)
      .build()
  )

  /**
   * GameTagsBox fields: a nullable list of nullable tag buttons. boxType is requested again here,
   * though __widget already selects it for every widget. Both name the same field, so the response
   * holds a single boxType value.
   */
  private val __onGameTagsBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "boxType",
          type = CompiledNotNullType(WidgetType.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "tags",
          type = CompiledListType(Button.type)
      ).selections(__tags)
      .build()
  )

  /**
   * WelcomeBox fields: only text fields and template, with no nested objects.
   */
  private val __onWelcomeBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "template",
          type = TemplateType.type
      ).build()
  )

  /**
   * Main image of a ContentCardBox, with the same six fields as __topImage1.
   */
  private val __mainImage2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "raw",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * The game of a ContentCardBox, with the same shape as __game.
   */
  private val __game1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Content",
          possibleTypes = listOf("AndroidApplication", "AndroidOffer", "BaseContent", "Fulltrack",
              "Html5Application", "IosOffer", "News", "Quiz", "Review", "Video", "WebOffer")
      ).selections(ContentInternalSelections.__root)
      .build()
  )

  /**
   * Action of the ContentCardBox button, with the same fields as __action.
   */
  private val __action9: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button of a ContentCardBox: a non-null text and a non-null action inside a nullable button.
   */
  private val __callToAction4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action9)
      .build(),
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * ContentCardBox fields: a main image, one non-null game carrying the content fragment, and an
   * optional button.
   */
  private val __onContentCardBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "offerProposal",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mainImage",
          type = Image.type
      ).selections(__mainImage2)
      .build(),
      CompiledField.Builder(
          name = "game",
          type = CompiledNotNullType(Content.type)
      ).selections(__game1)
      .build(),
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction4)
      .build()
  )

  /**
   * Product image of each paymentsOk entry. url and type are non-null; title, alt and dimensions
   * are optional; there is no raw field.
   */
  private val __productImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "alt",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build()
  )

  /**
   * Action of the button on an active payment, with the same fields as __action.
   */
  private val __action10: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button on an active payment: a non-null text and a non-null action, listed text first.
   */
  private val __callToAction5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action10)
      .build()
  )

  /**
   * Extra field read only when a payment's __typename is ActivePayment: a nullable button.
   */
  private val __onActivePayment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction5)
      .build()
  )

  /**
   * Extra fields read only when a payment's __typename is PendingPayment: __typename and a
   * nullable message.
   */
  private val __onPendingPayment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each entry of paymentsOk. The common payment fields come first, and then two fragments add the
   * button for ActivePayment or the message for PendingPayment. A payment whose __typename is
   * neither gets only the common fields. The three billing dates use the DateTimeUtc custom
   * scalar, whose mapping to a Kotlin type is set up outside these selections.
   */
  private val __paymentsOk: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "productId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = PaymentState.type
      ).build(),
      CompiledField.Builder(
          name = "offerProposal",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lastBilling",
          type = DateTimeUtc.type
      ).build(),
      CompiledField.Builder(
          name = "nextBilling",
          type = DateTimeUtc.type
      ).build(),
      CompiledField.Builder(
          name = "startBilling",
          type = DateTimeUtc.type
      ).build(),
      CompiledField.Builder(
          name = "productName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "productImage",
          type = Image.type
      ).selections(__productImage)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ActivePayment",
          possibleTypes = listOf("ActivePayment")
      ).selections(__onActivePayment)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "PendingPayment",
          possibleTypes = listOf("PendingPayment")
      ).selections(__onPendingPayment)
      .build()
  )

  /**
   * PaymentOkListBox fields: id, title and a nullable list of nullable payments selected by
   * __paymentsOk.
   */
  private val __onPaymentOkListBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "paymentsOk",
          type = CompiledListType(Payment.type)
      ).selections(__paymentsOk)
      .build()
  )

  /**
   * Product image of each paymentsKo entry, with the same fields as __productImage.
   */
  private val __productImage1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "alt",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "ratio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CompiledNotNullType(ImageType.type)
      ).build()
  )

  /**
   * Action of the button on an unsubscribed payment, with the same fields as __action.
   */
  private val __action11: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button on an unsubscribed payment: a non-null text and a non-null action.
   */
  private val __callToAction6: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action11)
      .build()
  )

  /**
   * Extra field read only when a payment's __typename is UnsubPayment: a nullable button.
   */
  private val __onUnsubPayment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction6)
      .build()
  )

  /**
   * Each entry of paymentsKo. It has the same common fields as __paymentsOk but only one fragment,
   * for UnsubPayment. An ActivePayment or PendingPayment in this list therefore gets no button and
   * no message.
   */
  private val __paymentsKo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "productId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = PaymentState.type
      ).build(),
      CompiledField.Builder(
          name = "offerProposal",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lastBilling",
          type = DateTimeUtc.type
      ).build(),
      CompiledField.Builder(
          name = "nextBilling",
          type = DateTimeUtc.type
      ).build(),
      CompiledField.Builder(
          name = "startBilling",
          type = DateTimeUtc.type
      ).build(),
      CompiledField.Builder(
          name = "productName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "productImage",
          type = Image.type
      ).selections(__productImage1)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "UnsubPayment",
          possibleTypes = listOf("UnsubPayment")
      ).selections(__onUnsubPayment)
      .build()
  )

  /**
   * PaymentKoListBox fields: id, title and a nullable list of nullable payments selected by
   * __paymentsKo.
   */
  private val __onPaymentKoListBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "paymentsKo",
          type = CompiledListType(Payment.type)
      ).selections(__paymentsKo)
      .build()
  )

  /**
   * PaymentEmptyListBox fields: id and two optional text fields. No payments are fetched for this
   * box.
   */
  private val __onPaymentEmptyListBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Action of the Click2CallBox button, with the same fields as __action.
   */
  private val __action12: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = PageType.type
      ).build(),
      CompiledField.Builder(
          name = "target",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Button of a Click2CallBox: a non-null text and a non-null action.
   */
  private val __callToAction7: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "action",
          type = CompiledNotNullType(Action.type)
      ).selections(__action12)
      .build()
  )

  /**
   * Click2CallBox fields: id, label, title, subtitle and an optional button.
   */
  private val __onClick2CallBox: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "callToAction",
          type = Button.type
      ).selections(__callToAction7)
      .build()
  )

  /**
   * Selection for the widget object. The five plain fields are read for every widget. Then at most
   * one of the twenty inline fragments matches, because each possibleTypes list names one distinct
   * type that is compared with __typename. For example, a widget whose __typename is
   * ListVerticalBox gets the five common fields plus __onListVerticalBox, and every other fragment
   * is skipped. A typename with no fragment here gets only the common fields, so a new box type
   * needs both a child list above and a fragment entry here.
   */
  private val __widget: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "boxType",
          type = CompiledNotNullType(WidgetType.type)
      ).build(),
      CompiledField.Builder(
          name = "cachable",
          type = GraphQLBoolean.type
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PagesBox",
          possibleTypes = listOf("PagesBox")
      ).selections(__onPagesBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "CarouselBox",
          possibleTypes = listOf("CarouselBox")
      ).selections(__onCarouselBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "BannerImageBox",
          possibleTypes = listOf("BannerImageBox")
      ).selections(__onBannerImageBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ListHorizontalBox",
          possibleTypes = listOf("ListHorizontalBox")
      ).selections(__onListHorizontalBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ListHorizontalMoreInfoBox",
          possibleTypes = listOf("ListHorizontalMoreInfoBox")
      ).selections(__onListHorizontalMoreInfoBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ListVerticalBox",
          possibleTypes = listOf("ListVerticalBox")
      ).selections(__onListVerticalBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "OthersListBox",
          possibleTypes = listOf("OthersListBox")
      ).selections(__onOthersListBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "BannerProductBox",
          possibleTypes = listOf("BannerProductBox")
      ).selections(__onBannerProductBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "BannerProductExternalBox",
          possibleTypes = listOf("BannerProductExternalBox")
      ).selections(__onBannerProductExternalBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "OfferCardBox",
          possibleTypes = listOf("OfferCardBox")
      ).selections(__onOfferCardBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ListFullBox",
          possibleTypes = listOf("ListFullBox")
      ).selections(__onListFullBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "GameDetailBox",
          possibleTypes = listOf("GameDetailBox")
      ).selections(__onGameDetailBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "OfferDetailBox",
          possibleTypes = listOf("OfferDetailBox")
      ).selections(__onOfferDetailBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "GameTagsBox",
          possibleTypes = listOf("GameTagsBox")
      ).selections(__onGameTagsBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "WelcomeBox",
          possibleTypes = listOf("WelcomeBox")
      ).selections(__onWelcomeBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ContentCardBox",
          possibleTypes = listOf("ContentCardBox")
      ).selections(__onContentCardBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "PaymentOkListBox",
          possibleTypes = listOf("PaymentOkListBox")
      ).selections(__onPaymentOkListBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "PaymentKoListBox",
          possibleTypes = listOf("PaymentKoListBox")
      ).selections(__onPaymentKoListBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "PaymentEmptyListBox",
          possibleTypes = listOf("PaymentEmptyListBox")
      ).selections(__onPaymentEmptyListBox)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Click2CallBox",
          possibleTypes = listOf("Click2CallBox")
      ).selections(__onClick2CallBox)
      .build()
  )

  /**
   * The only public member: the root selection set of the query. The widget field takes its id
   * argument from the operation variable named id, so the value comes from the variables supplied
   * when the query runs. The widget's type is not wrapped in CompiledNotNullType, so this shape
   * allows a null widget.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "widget",
          type = Widget.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()
      ))
      .selections(__widget)
      .build()
  )
}
