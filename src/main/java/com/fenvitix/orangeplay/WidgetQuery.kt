/*
 * Defines a GraphQL query that fetches one widget by id, along with the typed Kotlin model its
 * JSON response is read into. The Apollo runtime calls id(), document() and name() to identify and
 * send the operation, serializeVariables() to write the optional id, and adapter() to parse the
 * response into Data. Data holds a nullable Widget: its shared fields come from selections outside
 * any fragment, and its on* fields mirror the document's inline fragments, one per box type.
 * Numbered classes such as Action3 or Content5 repeat the same shape, and each one is used by a
 * single fragment's selection.
 */
package com.fenvitix.orangeplay

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.adapter.WidgetQuery_ResponseAdapter
import com.fenvitix.orangeplay.adapter.WidgetQuery_VariablesAdapter
import com.fenvitix.orangeplay.fragment.ContentInternal
import com.fenvitix.orangeplay.selections.WidgetQuerySelections
import com.fenvitix.orangeplay.type.ImageType
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.WidgetType

/**
 * The only variable is id. Absent is the default, so a caller can build the query with no
 * arguments; when the variable is not sent, GraphQL uses the default declared on $id in
 * OPERATION_DOCUMENT.
 */
data class WidgetQuery(
  val id: Optional<String?> = Optional.Absent,
) : Query<WidgetQuery.Data> {
  /**
   * Returns the constant identifier for this operation, kept separate from the document text so
   * the operation can be referred to without sending the full query.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including the ContentInternal and GameImagesInternal fragment
   * definitions that the selections spread into.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns "Widget", which matches the operation name declared in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's variables into the request JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serialization is delegated to the variables adapter, which receives this query and reads id
    // from it, so adding a constructor parameter also requires a matching change there.
    WidgetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads a JSON object into Data. The shape of Data
   * and its nested classes must stay in step with that adapter.
   */
  override fun adapter(): Adapter<Data> = WidgetQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at a field named "data" of the schema's Query type,
   * with WidgetQuerySelections.__root as its children, for code that walks the response field by
   * field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.fenvitix.orangeplay.type.Query.type
    ).selections(selections = WidgetQuerySelections.__root)
    .build()

  companion object {
    // Returned by id(). It is an opaque value that is not derived from anything in this class.
    const val OPERATION_ID: String = "bd4131256ce814c78e1e53b13d2e584a17bbc71db0af884e268d5bc58fb87485"

    const val OPERATION_NAME: String = "Widget"

    // This is a getter rather than a const, and it rebuilds the string from the template on each
    // access. Each ${"$"} inserts a literal dollar sign, because a bare $id would be read as
    // Kotlin string interpolation. The content limits here cap list sizes: at most 4 contents for
    // CarouselBox and BannerProductBox, 8 for ListHorizontalBox and ListHorizontalMoreInfoBox, 3
    // for ListVerticalBox, and 50 for ListFullBox.
    val OPERATION_DOCUMENT: String
      get() =
        "query Widget(${"$"}id: ID! = \"offertags-169778\" ) { widget(id: ${"$"}id) { __typename id title boxType cachable ... on PagesBox { __typename pages { id title type } } ... on CarouselBox { __typename template contents(limit: 4) { __typename ...ContentInternal } } ... on BannerImageBox { __typename action { pageId pageType target url } mainImage { url ratio width height type } template } ... on ListHorizontalBox { __typename backgroundEvidence offerProposal title template contents(limit: 8) { __typename ...ContentInternal } } ... on ListHorizontalMoreInfoBox { __typename caption callToAction { action { pageId pageType target url } text } contents(limit: 8) { __typename ...ContentInternal } } ... on ListVerticalBox { __typename caption callToAction { action { pageId pageType target url } text } contents(limit: 3) { __typename ...ContentInternal } } ... on OthersListBox { __typename title categories { name actionDefault { pageType pageId url } } } ... on BannerProductBox { __typename id action { pageId pageType target url } title subtitle caption topImage { alt height ratio raw resolution title type url width } contents(limit: 4) { __typename ...ContentInternal } } ... on BannerProductExternalBox { __typename id action { pageId pageType target url } title subtitle caption topImage { height ratio raw type url width } bottomImage { height ratio raw type url width } } ... on OfferCardBox { __typename id action { pageId pageType target url } title subtitle caption offerProposal mainImage { height ratio raw type url width } logoImage { height ratio raw type url width } } ... on ListFullBox { __typename id title contents(limit: 50) { __typename ...ContentInternal } } ... on GameDetailBox { __typename id title callToAction { action { pageId pageType target url } text } game { __typename ...ContentInternal } } ... on OfferDetailBox { __typename id title callToAction { action { pageId pageType target url } text } offer { __typename ...ContentInternal } } ... on GameTagsBox { __typename id boxType title tags { text action { pageId pageType target url } } } ... on WelcomeBox { __typename id title subtitle template } ... on ContentCardBox { __typename id offerProposal mainImage { height ratio raw type url width } game { __typename ...ContentInternal } callToAction { action { pageId pageType target url } text } } ... on PaymentOkListBox { id title paymentsOk { __typename id productId state offerProposal lastBilling nextBilling startBilling productName productImage { url title alt ratio height width type } ... on ActivePayment { callToAction { text action { pageId pageType target url } } } ... on PendingPayment { __typename message } } } ... on PaymentKoListBox { id title paymentsKo { __typename id productId state offerProposal lastBilling nextBilling startBilling productName productImage { url title alt ratio height width type } ... on UnsubPayment { callToAction { text action { pageId pageType target url } } } } } ... on PaymentEmptyListBox { id title subtitle } ... on Click2CallBox { id label title subtitle callToAction { text action { pageId pageType target url } } } } }  fragment GameImagesInternal on GameImages { screenshots(limit: 20) { url title alt ratio height width type } cover { url title alt ratio height width type } promo { url title alt ratio height width type } icon { url title alt ratio height width type } }  fragment ContentInternal on Content { __typename id title publisher description shortDescription format editorId isWrapper isDeepLink productCategory actionDefault { pageId pageType target url } gallery(ratio: 1, limit: 1) { url title alt ratio height width type } ... on BaseContent { editor } ... on AndroidApplication { appId pegi size editor byteSize gameImages { __typename ...GameImagesInternal } } ... on Html5Application { urlPlay pegi size editor gameImages { __typename ...GameImagesInternal } } ... on AndroidOffer { appId pegi size editor shortDescription byteSize gameImages { __typename ...GameImagesInternal } } }"
  }

  /**
   * The action selected inside the BannerImageBox fragment. Every field is nullable, so any of
   * them may be missing.
   */
  data class Action(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action inside CallToAction, which is the call to action of ListHorizontalMoreInfoBox.
   */
  data class Action1(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action inside CallToAction1, which belongs to ListVerticalBox.
   */
  data class Action2(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action field of BannerProductBox.
   */
  data class Action3(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action field of BannerProductExternalBox.
   */
  data class Action4(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action inside CallToAction5, which is the call to action selected for an ActivePayment.
   */
  data class Action10(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action inside CallToAction6, which is the call to action selected for an UnsubPayment.
   */
  data class Action11(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action inside CallToAction7, which belongs to Click2CallBox.
   */
  data class Action12(
    val pageId: String?,
    val pageType: PageType?,
    val target: String?,
    val url: String?,
  )

  /**
   * The action field of OfferCardBox.
   */
  public data class Action5(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  /**
   * The action inside CallToAction2, which belongs to GameDetailBox.
   */
  public data class Action6(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  /**
   * The action inside CallToAction3, which belongs to OfferDetailBox.
   */
  public data class Action7(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  /**
   * The action attached to each Tag of GameTagsBox.
   */
  public data class Action8(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  /**
   * The action inside CallToAction4, which belongs to ContentCardBox.
   */
  public data class Action9(
    public val pageId: String?,
    public val pageType: PageType?,
    public val target: String?,
    public val url: String?,
  )

  /**
   * Used by each Category of OthersListBox. It has no target field, because the document selects
   * only pageType, pageId and url for actionDefault.
   */
  public data class ActionDefault(
    public val pageType: PageType?,
    public val pageId: String?,
    public val url: String?,
  )

  /**
   * The lower image of BannerProductExternalBox. In this class, url and type are non-null while
   * size and ratio may be null.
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
   * The call to action of ListHorizontalMoreInfoBox. Its action and text are non-null, but the
   * box's callToAction field itself is nullable.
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

  data class CallToAction3(
    val action: Action7,
    val text: String
  )

  data class CallToAction4(
    val action: Action9,
    val text: String
  )

  /**
   * The field order here is text, then action, following the order in the document's ActivePayment
   * selection.
   */
  data class CallToAction5(
    val text: String,
    val action: Action10
  )

  data class CallToAction6(
    val text: String,
    val action: Action11
  )

  data class CallToAction7(
    val text: String,
    val action: Action12
  )

  /**
   * A single entry of OthersListBox; both name and actionDefault may be null.
   */
  data class Category(
    val name: String?,
    val actionDefault: ActionDefault?
  )

  /**
   * Each content wrapper keeps __typename next to the ContentInternal fragment data. Content is
   * used for CarouselBox; Content1 through Content5 serve the other list boxes.
   */
  data class Content(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content1(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content2(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content3(
    val __typename: String,
    val contentInternal: ContentInternal
  )

  data class Content4(
    val __typename: String,
    val contentInternal: ContentInternal
  )

    /**
     * The response root. widget is nullable, so a response with no widget for the requested id
     * yields Data with widget set to null.
     */
    data class Data(
        val widget: Widget?
    ) : Query.Data

    /**
     * The game of GameDetailBox, read through the ContentInternal fragment. Game1 serves
     * ContentCardBox and Offer serves OfferDetailBox.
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
     * The main image of BannerImageBox. It has no raw field, because the document selects only
     * url, ratio, width, height and type for that box.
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

  // Data holders for the widget's payment, banner, carousel and click-to-call items.
  data class OnActivePayment(
    val callToAction: CallToAction5?,
  )

  /**
   * Each On* class holds the fields selected inside one inline fragment, so it carries data only
   * for widgets of that type.
   */
  data class OnBannerImageBox(
    val __typename: String,
    val action: Action?,
    val mainImage: MainImage?,
    val template: TemplateType?,
  )

  /**
   * contents is non-null, but its elements may be null, so any element must be checked before use.
   */
  data class OnBannerProductBox(
    val __typename: String,
    val id: String,
    val action: Action3?,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val topImage: TopImage?,
    val contents: List<Content4?>,
  )

  data class OnBannerProductExternalBox(
    val __typename: String,
    val id: String,
    val action: Action4?,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val topImage: TopImage1?,
    val bottomImage: BottomImage?,
  )

  data class OnCarouselBox(
    val __typename: String,
    val template: TemplateType?,
    val contents: List<Content?>,
  )

  data class OnClick2CallBox(
    val id: String,
    val label: String?,
    val title: String?,
    val subtitle: String?,
    val callToAction: CallToAction7?,
  )

    /**
     * The ListHorizontalBox fragment also selects title, which the Widget's shared title already
     * carries, so both hold the same selected field.
     */
    data class OnListHorizontalBox(
        val __typename: String,
        val backgroundEvidence: Boolean?,
        val offerProposal: String?,
        val title: String?,
        val template: TemplateType?,
        val contents: List<Content1?>
    )

    /**
     * boxType is selected again inside this fragment, as well as on Widget.
     */
    data class OnGameTagsBox(
        val __typename: String,
        val id: String,
        val boxType: WidgetType,
        val title: String?,
        val tags: List<Tag?>?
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
        val contents: List<Content5?>
    )

    data class OnListHorizontalMoreInfoBox(
        val __typename: String,
        val caption: String?,
        val callToAction: CallToAction?,
        val contents: List<Content2?>
    )

    data class OnListVerticalBox(
        val __typename:String,
        val caption:String?,
        val callToAction: CallToAction1?,
        val contents:List<Content3?>
    )

    data class OnOfferCardBox(
        val __typename:String,
        val id:String,
        val action: Action5?,
        val title:String?,
        val subtitle:String?,
        val caption:String?,
        val offerProposal:String?,
        val mainImage: MainImage1?,
        val logoImage: LogoImage?
    )

    data class OnOfferDetailBox(
        val __typename:String,
        val id:String,
        val title:String?,
        val callToAction: CallToAction3?,
        val offer: Offer
    )

    data class OnOthersListBox(
        val __typename:String,
        val title:String?,
        val categories:List<Category?>?
    )

    data class OnPagesBox(
        val __typename:String,
        val pages:List<Page?>?
    )

    /**
     * The three payment list box classes have no __typename, because their fragments in the
     * document do not select it.
     */
    data class OnPaymentEmptyListBox(
        val id:String,
        val title:String?,
        val subtitle:String?
    )

    data class OnPaymentKoListBox(
        val id:String,
        val title:String?,
        val paymentsKo:List<PaymentsKo?>?
    )

    data class OnPaymentOkListBox(
        val id:String,
        val title:String?,
        val paymentsOk:List<PaymentsOk?>?
    )

  data class Page(
    val id: String,
    val title: String?,
    val type: PageType,
  )

  /**
   * A payment from the paymentsKo list. onUnsubPayment holds only the fields from the nested
   * UnsubPayment fragment, so it carries data only when the item is of that type.
   */
  data class PaymentsKo(
    val __typename: String,
    val id: String,
    val productId: Int?,
    val state: PaymentState?,
    val offerProposal: String?,
    val lastBilling: Any?,
    val nextBilling: Any?,
    val startBilling: Any?,
    val productName: String?,
    val productImage: ProductImage1?,
    val onUnsubPayment: OnUnsubPayment?,
  )

  data class OnUnsubPayment(
    val callToAction: CallToAction6?,
  )

  data class OnWelcomeBox(
    val __typename: String,
    val id: String,
    val title: String?,
    val subtitle: String?,
    val template: TemplateType?,
  )

  /**
   * A payment from the paymentsOk list. onActivePayment and onPendingPayment hold the nested
   * fragment fields for those two payment types, so at most the one matching the item's type
   * carries its data.
   */
  data class PaymentsOk(
    val __typename: String,
    val id: String,
    val productId: Int?,
    val state: PaymentState?,
    val offerProposal: String?,
    val lastBilling: Any?,
    val nextBilling: Any?,
    val startBilling: Any?,
    val productName: String?,
    val productImage: ProductImage?,
    val onActivePayment: OnActivePayment?,
    val onPendingPayment: OnPendingPayment?,
  )

  /**
   * __typename is present here because the PendingPayment fragment in the document selects it
   * explicitly.
   */
  data class OnPendingPayment(
    val __typename: String,
    val message: String?,
  )

  /**
   * The product image of an entry in the paymentsOk list; ProductImage1 serves the paymentsKo list
   * with the same fields.
   */
  data class ProductImage(
    val url: kotlin.String,
    val title: kotlin.String?,
    val alt: kotlin.String?,
    val ratio: kotlin.Double?,
    val height: kotlin.Int?,
    val width: kotlin.Int?,
    val type: ImageType
  )

  data class ProductImage1(
    val url: kotlin.String,
    val title: kotlin.String?,
    val alt: kotlin.String?,
    val ratio: kotlin.Double?,
    val height: kotlin.Int?,
    val width: kotlin.Int?,
    val type: ImageType
  )

  data class Tag(
    val text: kotlin.String,
    val action: Action8
  )

  /**
   * The top image of BannerProductBox. It is the only image class with a resolution field,
   * matching the wider selection for that box.
   */
  data class TopImage(
    val alt: kotlin.String?,
    val height: kotlin.Int?,
    val ratio: kotlin.Double?,
    val raw: kotlin.String?,
    val resolution: kotlin.Int?,
    val title: kotlin.String?,
    val type: ImageType,
    val url: kotlin.String,
    val width: kotlin.Int?
  )

  data class TopImage1(
    val height: kotlin.Int?,
    val ratio: kotlin.Double?,
    val raw: kotlin.String?,
    val type: ImageType,
    val url: kotlin.String,
    val width: kotlin.Int?
  )

  /**
   * The five fields from __typename to cachable are selected for every widget. Of the on* fields,
   * only those whose fragment type matches the widget's type carry data, so callers should branch
   * on __typename or boxType and read the matching field.
   */
  public data class Widget(
    public val __typename: String,
    public val id: String,
    public val title: String?,
    public val boxType: WidgetType,
    public val cachable: Boolean?,
    public val onPagesBox: OnPagesBox?,
    public val onCarouselBox: OnCarouselBox?,
    public val onBannerImageBox: OnBannerImageBox?,
    public val onListHorizontalBox: OnListHorizontalBox?,
    public val onListHorizontalMoreInfoBox: OnListHorizontalMoreInfoBox?,
    public val onListVerticalBox: OnListVerticalBox?,
    public val onOthersListBox: OnOthersListBox?,
    public val onBannerProductBox: OnBannerProductBox?,
    public val onBannerProductExternalBox: OnBannerProductExternalBox?,
    public val onOfferCardBox: OnOfferCardBox?,
    public val onListFullBox: OnListFullBox?,
    public val onGameDetailBox: OnGameDetailBox?,
    public val onOfferDetailBox: OnOfferDetailBox?,
    public val onGameTagsBox: OnGameTagsBox?,
    public val onWelcomeBox: OnWelcomeBox?,
    public val onContentCardBox: OnContentCardBox?,
    public val onPaymentOkListBox: OnPaymentOkListBox?,
    public val onPaymentKoListBox: OnPaymentKoListBox?,
    public val onPaymentEmptyListBox: OnPaymentEmptyListBox?,
    public val onClick2CallBox: OnClick2CallBox?,
  )
}
