package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.WidgetQuery

/**
 * Container for the Apollo response adapters of WidgetQuery's inline fragments; each nested object
 * reads one fragment's fields from JSON and writes them back in a fixed order.
 */
class WidgetQuery_ResponseAdapter {

    @Suppress("unused")
    object OnListHorizontalMoreInfoBox : Adapter<WidgetQuery.OnListHorizontalMoreInfoBox> {
        /**
         * The order of these names fixes the index each when-branch matches on, so reordering the
         * list without reordering the branches assigns values to the wrong fields.
         */
        val RESPONSE_NAMES = listOf("__typename", "caption", "callToAction", "contents")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnListHorizontalMoreInfoBox {
            var __typename: String? = null
            var caption: String? = null
            var callToAction: WidgetQuery.CallToAction? = null
            // Stays null until the "contents" key is read; the non-null assertion at construction
            // depends on that key having been present.
            var contents: List<WidgetQuery.Content2?>? = null

            while (true) {
                // selectName returns the index of the next key within RESPONSE_NAMES, so the
                // numbered branches must stay in the same order as that list; any other result
                // ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> callToAction = CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Content2 is read with obj(true), the buffered form that lets the element
                    // adapter see all its fields before choosing a shape; each element may be null
                    // but the list itself may not.
                    3 -> contents = Content2.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename and contents are non-null in the model, so a response missing either key
            // fails here with a NullPointerException instead of building a partial object.
            return WidgetQuery.OnListHorizontalMoreInfoBox(
                __typename = __typename!!,
                caption = caption,
                callToAction = callToAction,
                contents = contents!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnListHorizontalMoreInfoBox
        ) {
            // Fields are written in the same order as RESPONSE_NAMES, so output read back through
            // fromJson lands each value in its matching branch.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("caption")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.caption
            )
            writer.name("callToAction")
            CallToAction.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.callToAction
            )
            writer.name("contents")
            // Must use the same obj(true).nullable().list() chain as fromJson so the written shape
            // matches what is read back.
            Content2.obj(
                true
            ).nullable().list().toJson(
                writer,
                customScalarAdapters,
                value.contents
            )
        }
    }

    @Suppress("unused")
    object OnListVerticalBox : Adapter<WidgetQuery.OnListVerticalBox> {
        val RESPONSE_NAMES = listOf("__typename", "caption", "callToAction", "contents")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnListVerticalBox {
            var __typename: String? = null
            var caption: String? = null
            var callToAction: WidgetQuery.CallToAction1? = null
            var contents: List<WidgetQuery.Content3?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> callToAction = CallToAction1.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Same shape as in OnListHorizontalMoreInfoBox: buffered Content3 elements,
                    // nullable items, non-null list.
                    3 -> contents = Content3.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename or contents key fails on the non-null assertions here.
            return WidgetQuery.OnListVerticalBox(
                __typename = __typename!!,
                caption = caption,
                callToAction = callToAction,
                contents = contents!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnListVerticalBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("caption")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.caption
            )
            writer.name("callToAction")
            CallToAction1.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.callToAction
            )
            writer.name("contents")
            Content3.obj(
                true
            ).nullable().list().toJson(
                writer,
                customScalarAdapters,
                value.contents
            )
        }
    }

    @Suppress("unused")
    object OnOfferCardBox : Adapter<WidgetQuery.OnOfferCardBox> {
        /**
         * Nine names with indices 0 to 8; the branches below match on these positions, so a name
         * added to the list needs its branch at the same index.
         */
        val RESPONSE_NAMES =
            listOf("__typename", "id", "action", "title", "subtitle", "caption", "offerProposal", "mainImage", "logoImage")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnOfferCardBox {
            var __typename: String? = null
            var id: String? = null
            var action: WidgetQuery.Action5? = null
            var title: String? = null
            var subtitle: String? = null
            var caption: String? = null
            var offerProposal: String? = null
            var mainImage: WidgetQuery.MainImage1? = null
            var logoImage: WidgetQuery.LogoImage? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // id goes through StringAdapter, not NullableStringAdapter, so a JSON null
                    // here fails rather than yielding null.
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> action = Action5.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> subtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> caption =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> offerProposal =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> mainImage = MainImage1.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> logoImage = LogoImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename and id are required; every other field stays null when its key is
            // absent.
            return WidgetQuery.OnOfferCardBox(
                __typename = __typename!!,
                id = id!!,
                action = action,
                title = title,
                subtitle = subtitle,
                caption = caption,
                offerProposal = offerProposal,
                mainImage = mainImage,
                logoImage = logoImage
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnOfferCardBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("action")
            Action5.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.action
            )
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("subtitle")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.subtitle
            )
            writer.name("caption")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.caption
            )
            writer.name("offerProposal")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.offerProposal
            )
            writer.name("mainImage")
            MainImage1.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.mainImage
            )
            writer.name("logoImage")
            LogoImage.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.logoImage
            )
        }
    }

    @Suppress("unused")
    object OnOfferDetailBox : Adapter<WidgetQuery.OnOfferDetailBox> {
        val RESPONSE_NAMES = listOf("__typename", "id", "title", "callToAction", "offer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnOfferDetailBox {
            var __typename: String? = null
            var id: String? = null
            var title: String? = null
            var callToAction: WidgetQuery.CallToAction3? = null
            var offer: WidgetQuery.Offer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> callToAction = CallToAction3.obj().nullable().fromJson(reader, customScalarAdapters)
                    // offer is read with obj(true) and no nullable(), so a JSON null for "offer"
                    // fails inside the adapter, and a missing key fails on the assertion below.
                    4 -> offer = Offer.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename, id and offer must all have been read; the rest may be absent.
            return WidgetQuery.OnOfferDetailBox(
                __typename = __typename!!,
                id = id!!,
                title = title,
                callToAction = callToAction,
                offer = offer!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnOfferDetailBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("callToAction")
            CallToAction3.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.callToAction
            )
            writer.name("offer")
            // Written without nullable() to match fromJson, so value.offer is always a non-null
            // object here.
            Offer.obj(
                true
            ).toJson(writer, customScalarAdapters, value.offer)
        }
    }

    @Suppress("unused")
    object OnOthersListBox : Adapter<WidgetQuery.OnOthersListBox> {
        val RESPONSE_NAMES = listOf("__typename", "title", "categories")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnOthersListBox {
            var __typename: String? = null
            var title: String? = null
            var categories: List<WidgetQuery.Category?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Both the elements and the list are nullable, so a null or missing
                    // "categories" key yields a null list; this differs from the contents fields
                    // above, whose list is required.
                    2 -> categories = Category.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename is required; title and categories may be absent.
            return WidgetQuery.OnOthersListBox(
                __typename = __typename!!,
                title = title,
                categories = categories
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnOthersListBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("categories")
            Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        }
    }

    @Suppress("unused")
    object OnPagesBox : Adapter<WidgetQuery.OnPagesBox> {
        val RESPONSE_NAMES = listOf("__typename", "pages")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnPagesBox {
            var __typename: String? = null
            var pages: List<WidgetQuery.Page?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Same nullable-list shape as categories: elements and the list itself may be
                    // null.
                    1 -> pages = Page.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // pages is passed through unchecked, so a missing key yields null instead of failing.
            return WidgetQuery.OnPagesBox(
                __typename = __typename!!,
                pages = pages
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPagesBox
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("pages")
            Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
        }
    }

    @Suppress("unused")
    object OnPaymentEmptyListBox : Adapter<WidgetQuery.OnPaymentEmptyListBox> {
        /**
         * Unlike the other fragments, no __typename is selected here, so the fields start at id
         * with index 0.
         */
        val RESPONSE_NAMES = listOf("id", "title", "subtitle")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WidgetQuery.OnPaymentEmptyListBox {
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is required: a JSON null fails in StringAdapter, and a missing key fails
                    // on the assertion at construction.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without "id" fails here; title and subtitle default to null.
            return WidgetQuery.OnPaymentEmptyListBox(
                id = id!!,
                title = title,
                subtitle = subtitle
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPaymentEmptyListBox
        ) {
            // No __typename is written, matching RESPONSE_NAMES, so writing and reading back keep
            // the same field set.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.title
            )
            writer.name("subtitle")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.subtitle
            )
        }
    }

}
