package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.type.PageType
import com.fenvitix.orangeplay.type.PaymentState
import com.fenvitix.orangeplay.type.TemplateType
import com.fenvitix.orangeplay.type.adapter.PageType_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.PaymentState_ResponseAdapter
import com.fenvitix.orangeplay.type.adapter.TemplateType_ResponseAdapter

/**
 * @see [com.fenvitix.orangeplay.WidgetQuery].
 */
object WidgetQuery_ResponseAdapter {

    /**
     * @see [WidgetQuery.OnPaymentOkListBox].
     */
    object OnPaymentOkListBox : Adapter<WidgetQuery.OnPaymentOkListBox> {

        /**
         * The order here must match the indices in the when branches of fromJson; reordering this
         * list without them would store values in the wrong fields.
         */
        val RESPONSE_NAMES = listOf<String>(
            "id",
            "title",
            "paymentsOk"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnPaymentOkListBox {
            var _id: String? = null
            var _title: String? = null
            var _paymentsOk: List<WidgetQuery.PaymentsOk?>? = null
            while (true) {
                // Fields can arrive in any order; selectName returns the field's position in
                // RESPONSE_NAMES, and the loop ends on the first result that matches no case, once
                // no matching field is left.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each layer matches the schema shape: a nullable list of nullable items.
                    // obj(true) marks the items as buffered, so their own fragment handling can
                    // rewind within each item.
                    2 -> _paymentsOk = PaymentsOk.obj(true).nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // id is required: if the response omits it, the !! throws NullPointerException instead
            // of building a partial object. title and paymentsOk may stay null.
            return WidgetQuery.OnPaymentOkListBox(
                id = _id!!,
                title = _title,
                paymentsOk = _paymentsOk
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPaymentOkListBox,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("paymentsOk")
            PaymentsOk.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentsOk)
        }
    }

    /**
     * @see [WidgetQuery.OnPaymentKoListBox].
     */
    object OnPaymentKoListBox : Adapter<WidgetQuery.OnPaymentKoListBox> {

        val RESPONSE_NAMES = listOf<String>(
            "id",
            "title",
            "paymentsKo"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnPaymentKoListBox {
            var _id: String? = null
            var _title: String? = null
            var _paymentsKo: List<WidgetQuery.PaymentsKo?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Same wrapping as paymentsOk: the list and its items may each be null, and
                    // items are buffered so PaymentsKo can rewind for its UnsubPayment fragment.
                    2 -> _paymentsKo = PaymentsKo.obj(true).nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // id is required, so a missing id throws at the !! assertion; the other two fields
            // accept null.
            return WidgetQuery.OnPaymentKoListBox(
                id = _id!!,
                title = _title,
                paymentsKo = _paymentsKo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPaymentKoListBox,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("paymentsKo")
            PaymentsKo.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentsKo)
        }
    }

    /**
     * @see [WidgetQuery.OnPendingPayment].
     */
    object OnPendingPayment : Adapter<WidgetQuery.OnPendingPayment> {

        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "message"
        )

        /**
         * Reads only __typename and message; a missing __typename throws at the assertion below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnPendingPayment {
            var _typename: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return WidgetQuery.OnPendingPayment(
                __typename = _typename!!,
                message = _message
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnPendingPayment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * @see [WidgetQuery.OnWelcomeBox].
     */
    object OnWelcomeBox : Adapter<WidgetQuery.OnWelcomeBox> {

        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "id",
            "title",
            "subtitle",
            "template"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnWelcomeBox {
            var _typename: String? = null
            var _id: String? = null
            var _title: String? = null
            var _subtitle: String? = null
            var _template: TemplateType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // template is nullable here, so an absent or null value stays null rather than
                    // failing.
                    4 -> _template = TemplateType_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // __typename and id are required and throw if absent; title, subtitle and template
            // stay null when missing.
            return WidgetQuery.OnWelcomeBox(
                __typename = _typename!!,
                id = _id!!,
                title = _title,
                subtitle = _subtitle,
                template = _template
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnWelcomeBox,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("template")
            TemplateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.template)
        }
    }

    /**
     * @see [WidgetQuery.OnUnsubPayment].
     */
    object OnUnsubPayment : Adapter<WidgetQuery.OnUnsubPayment> {

        val RESPONSE_NAMES = listOf<String>(
            "callToAction"
        )

        /**
         * This object is read after a rewind in PaymentsKo, so it sees all fields of that object
         * but keeps only callToAction.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.OnUnsubPayment {
            var _callToAction: WidgetQuery.CallToAction6? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // callToAction may be null; a null JSON value or an absent field both leave it
                    // null.
                    0 -> _callToAction = CallToAction6.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return WidgetQuery.OnUnsubPayment(
                callToAction = _callToAction
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.OnUnsubPayment,
        ) {
            writer.name("callToAction")
            CallToAction6.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)
        }
    }

    /**
     * @see [WidgetQuery.Page].
     */
    object Page : Adapter<WidgetQuery.Page> {

        val RESPONSE_NAMES = listOf<String>(
            "id",
            "title",
            "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Page {
            var _id: String? = null
            var _title: String? = null
            var _type: PageType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // type is read with the non-null adapter, so a JSON null here fails inside the
                    // adapter, and an absent field fails at the !! below.
                    2 -> _type = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both id and type are required; only title may be null.
            return WidgetQuery.Page(
                id = _id!!,
                title = _title,
                type = _type!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.Page,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * @see [WidgetQuery.PaymentsKo].
     */
    object PaymentsKo : Adapter<WidgetQuery.PaymentsKo> {

        /**
         * Field indices 0..9 in fromJson depend on this order, so any change here must be made in
         * the when branches too.
         */
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "id",
            "productId",
            "state",
            "offerProposal",
            "lastBilling",
            "nextBilling",
            "startBilling",
            "productName",
            "productImage"
        )

        /**
         * Reads the plain fields first, then checks for the UnsubPayment fragment by re-reading
         * the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.PaymentsKo {
            var _typename: String? = null
            var _id: String? = null
            var _productId: Int? = null
            var _state: PaymentState? = null
            var _offerProposal: String? = null
            var _lastBilling: Any? = null
            var _nextBilling: Any? = null
            var _startBilling: Any? = null
            var _productName: String? = null
            var _productImage: WidgetQuery.ProductImage1? = null
            // Stays null unless __typename matches UnsubPayment in the check below.
            var `onUnsubPayment`: WidgetQuery.OnUnsubPayment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _state = PaymentState_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    4 -> _offerProposal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The three billing fields are read as untyped values, so their shape (string,
                    // number or map) is kept exactly as it arrived in the JSON.
                    5 -> _lastBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _nextBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _startBilling = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _productImage = ProductImage1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename must be known before the fragment check below, so a response missing it
            // fails here with a clear message rather than at the later non-null assertion.
            if (_typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Fragment branch: the type condition is checked against the __typename read above,
            // using the operation's variables and adapter context, so only objects of the matching
            // type get an OnUnsubPayment value; any other type leaves it null.
            if (possibleTypes("UnsubPayment").evaluate(
                        customScalarAdapters.adapterContext.variables(), _typename,
                        customScalarAdapters.adapterContext, null)) {
                // The reader is rewound to the start of this object so the fragment adapter can
                // read the same fields again; without the rewind it would begin after the last
                // field and find nothing.
                reader.rewind()
                `onUnsubPayment` = OnUnsubPayment.fromJson(reader, customScalarAdapters)
            }
            // The assertion on __typename cannot fail here because of the check above; id still
            // throws if absent.
            return WidgetQuery.PaymentsKo(
                __typename = _typename!!,
                id = _id!!,
                productId = _productId,
                state = _state,
                offerProposal = _offerProposal,
                lastBilling = _lastBilling,
                nextBilling = _nextBilling,
                startBilling = _startBilling,
                productName = _productName,
                productImage = _productImage,
                onUnsubPayment = `onUnsubPayment`
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WidgetQuery.PaymentsKo,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("productId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)
            writer.name("state")
            PaymentState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
            writer.name("offerProposal")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerProposal)
            writer.name("lastBilling")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastBilling)
            writer.name("nextBilling")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextBilling)
            writer.name("startBilling")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startBilling)
            writer.name("productName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
            writer.name("productImage")
            ProductImage1.obj().nullable().toJson(writer, customScalarAdapters, value.productImage)
            // The fragment writes its fields into the same object as the fields above, not under a
            // nested name, which mirrors how fromJson read them from the same object.
            if (value.onUnsubPayment != null) {
                OnUnsubPayment.toJson(writer, customScalarAdapters, value.onUnsubPayment)
            }
        }
    }
}
