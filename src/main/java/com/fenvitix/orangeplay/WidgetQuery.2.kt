package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Query
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType

/**
 * Apollo query model; each nested data class mirrors one selection set, so identical shapes still
 * get separate numbered classes.
 */
class WidgetQuery : Query<WidgetQuery.Data> {
  public data class Action5(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  public data class Action6(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  public data class Action7(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  public data class Action8(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  public data class Action9(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  /**
   * Unlike the numbered actions, this one carries no target field.
   */
  public data class ActionDefault(
    public val pageType: PageType?,
    public val pageId: String?,
    public val url: String?,
  )

  /**
   * Only type and url are non-null; height, width, ratio and raw may all be absent.
   */
  public data class BottomImage(
    public val height: Int?,
    public val ratio: Double?,
    public val raw: String?,
    public val type: ImageType,
    public val url: String,
    public val width: Int?,
  )

  /**
   * The action field types differ between CallToAction variants, so these classes are not
   * interchangeable.
   */
  public data class CallToAction(
    public val action: Action1,
    public val text: String,
  )

  public data class CallToAction1(
    public val action: Action2,
    public val text: String,
  )

  public data class CallToAction2(
    public val action: Action6,
    public val text: String,
  )
}
