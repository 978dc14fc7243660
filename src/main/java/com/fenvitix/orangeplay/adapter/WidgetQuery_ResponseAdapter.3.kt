package com.fenvitix.orangeplay.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenvitix.orangeplay.WidgetQuery
import com.fenvitix.orangeplay.fragment.ContentInternalImpl_ResponseAdapter

class WidgetQuery_ResponseAdapter {

    /**
     * Reads and writes a call-to-action object whose "action" and "text" fields must both be
     * present and non-null.
     */
    object CallToAction1 : Adapter<WidgetQuery.CallToAction1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction1 {
            var action: WidgetQuery.Action2? = null
            var text: String? = null
            loop@ while (true) {
                // selectName returns the index of the current key in RESPONSE_NAMES, so the
                // numbers in the when branches must follow that list's order; reordering the list
                // without the branches would assign values to the wrong fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action2.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required; a response missing "action" or "text" fails here with a
            // NullPointerException instead of producing a partly filled object.
            return WidgetQuery.CallToAction1(
                    action = action!!,
                    text = text!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction1) {
            // The fields are written in the same order as RESPONSE_NAMES, so reading the output
            // back does not need to look ahead for keys.
            writer.name("action")
            Action2.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        /**
         * Order matters: index 0 is "action" and index 1 is "text", matching the branches in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    object CallToAction2 : Adapter<WidgetQuery.CallToAction2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction2 {
            var action: WidgetQuery.Action6? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action6.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction2(
                    action = action!!,
                    text = text!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction2) {
            writer.name("action")
            Action6.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    object CallToAction3 : Adapter<WidgetQuery.CallToAction3> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction3 {
            var action: WidgetQuery.Action7? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action7.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction3(
                    action = action!!,
                    text = text!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction3) {
            writer.name("action")
            Action7.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    object CallToAction4 : Adapter<WidgetQuery.CallToAction4> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction4 {
            var action: WidgetQuery.Action9? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = Action9.obj().fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction4(
                    action = action!!,
                    text = text!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction4) {
            writer.name("action")
            Action9.obj().toJson(writer, customScalarAdapters, value.action)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }

        val RESPONSE_NAMES: List<String> = listOf("action", "text")
    }

    /**
     * Same shape as CallToAction1 to CallToAction4, but the fields come in the order text, action,
     * so the branch indices are swapped to match.
     */
    object CallToAction5 : Adapter<WidgetQuery.CallToAction5> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction5 {
            var text: String? = null
            var action: WidgetQuery.Action10? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> action = Action10.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction5(
                    text = text!!,
                    action = action!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction5) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("action")
            Action10.obj().toJson(writer, customScalarAdapters, value.action)
        }

        /**
         * Index 0 is "text" and index 1 is "action", the reverse of the earlier CallToAction
         * adapters.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "action")
    }

    object CallToAction6 : Adapter<WidgetQuery.CallToAction6> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction6 {
            var text: String? = null
            var action: WidgetQuery.Action11? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> action = Action11.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction6(
                    text = text!!,
                    action = action!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction6) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("action")
            Action11.obj().toJson(writer, customScalarAdapters, value.action)
        }

        val RESPONSE_NAMES: List<String> = listOf("text", "action")
    }

    object CallToAction7 : Adapter<WidgetQuery.CallToAction7> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.CallToAction7 {
            var text: String? = null
            var action: WidgetQuery.Action12? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> action = Action12.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.CallToAction7(
                    text = text!!,
                    action = action!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.CallToAction7) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("action")
            Action12.obj().toJson(writer, customScalarAdapters, value.action)
        }

        val RESPONSE_NAMES: List<String> = listOf("text", "action")
    }

    /**
     * Both fields are optional here: a missing key or a JSON null leaves the property null, and
     * the object is still built without error.
     */
    object Category : Adapter<WidgetQuery.Category> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Category {
            var name: String? = null
            var actionDefault: WidgetQuery.ActionDefault? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable() wrapper lets a JSON null value for "actionDefault" become
                    // null instead of being handed to the object adapter.
                    1 -> actionDefault = ActionDefault.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return WidgetQuery.Category(
                    name = name,
                    actionDefault = actionDefault
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Category) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("actionDefault")
            // A null actionDefault is written as a JSON null under its key, so the key is always
            // present in the output.
            ActionDefault.obj().nullable().toJson(writer, customScalarAdapters, value.actionDefault)
        }

        val RESPONSE_NAMES: List<String> = listOf("name", "actionDefault")
    }

    /**
     * Combines a "__typename" field with fields handled by the ContentInternal fragment adapter,
     * all read from the same JSON object.
     */
    object Content : Adapter<WidgetQuery.Content> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Content {
            var __typename: String? = null
            while (true) {
                // Only "__typename" is matched here; the first other name ends the loop, and the
                // rewind below lets the fragment adapter handle the remaining fields.
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // Moves the reader back to the start of this object, so the fragment adapter reads
            // every field of the same object again, including __typename, instead of only the
            // fields left after the loop.
            reader.rewind()
            // The fragment is read from the same JSON object as the parent, not from a nested
            // "contentInternal" key, which is why no such name appears in RESPONSE_NAMES.
            val contentInternal = ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)

            // A response with no "__typename" field throws here from the !! check, after the
            // fragment has already been read.
            return WidgetQuery.Content(
                __typename = __typename!!,
                contentInternal = contentInternal
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment's fields go into the same
            // object as "__typename" and the output stays flat, matching the layout fromJson
            // expects.
            ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer, customScalarAdapters, value.contentInternal)
        }

        /**
         * The only name matched by the loop; the fragment's own field names are handled in its
         * adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same reading scheme as Content, kept as its own type so it can be used in a different place
     * in the query result.
     */
    object Content1 : Adapter<WidgetQuery.Content1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetQuery.Content1 {
            var __typename: String? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // Same rewind as in Content: without it the fragment adapter would start after the
            // first field that is not "__typename" and miss fields it needs.
            reader.rewind()
            val contentInternal = ContentInternalImpl_ResponseAdapter.ContentInternal.fromJson(reader, customScalarAdapters)

            return WidgetQuery.Content1(
                __typename = __typename!!,
                contentInternal = contentInternal
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetQuery.Content1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentInternalImpl_ResponseAdapter.ContentInternal.toJson(writer, customScalarAdapters, value.contentInternal)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
