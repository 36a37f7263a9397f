/*
 * Reads and writes AdditionalBlockResponse as an object with two required strings and a required
 * array of BonusResponse. A parameterized list adapter hands each element to the adapter Moshi has
 * for BonusResponse, so the nested level and bonus objects are checked there, while this adapter
 * checks only its own three keys. Keys may arrive in any order and unknown ones are skipped.
 * Presence is checked after endObject, in declaration order.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionalBlockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalBlockResponse>() {
    /**
     * Indexes 0, 1 and 2 map to title, description and bonus in this order; changing the order of
     * these strings means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "additionalBonusTitle",
            "additionalBonusDescription",
            "bonus",
        )

    /**
     * One String adapter decodes both the title and the description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "additionalBonusTitle")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi knows the element class
     * and can choose an adapter for BonusResponse elements.
     */
    private val bonusListAdapter: JsonAdapter<List<BonusResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BonusResponse::class.java),
            emptySet(),
            "bonus",
        )

    /**
     * Each value stays in a nullable local until the object ends. A repeated key overwrites the
     * earlier value, and an empty "bonus" array is accepted as an empty list.
     */
    override fun fromJson(reader: JsonReader): AdditionalBlockResponse {
        var additionalBonusTitle: String? = null
        var additionalBonusDescription: String? = null
        var bonus: List<BonusResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additionalBonusTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "additionalBonusTitle",
                                "additionalBonusTitle",
                                reader,
                            )
                }
                1 -> {
                    additionalBonusDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "additionalBonusDescription",
                                "additionalBonusDescription",
                                reader,
                            )
                }
                // An exception thrown while any element is decoded passes out of the list adapter
                // and aborts this whole object.
                2 -> {
                    bonus =
                        bonusListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bonus", "bonus", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so {"bonus":[]} reports the missing
        // additionalBonusTitle, although the description is missing too.
        return AdditionalBlockResponse(
            additionalBonusTitle = additionalBonusTitle
                ?: throw Util.missingProperty(
                    "additionalBonusTitle",
                    "additionalBonusTitle",
                    reader,
                ),
            additionalBonusDescription = additionalBonusDescription
                ?: throw Util.missingProperty(
                    "additionalBonusDescription",
                    "additionalBonusDescription",
                    reader,
                ),
            bonus = bonus
                ?: throw Util.missingProperty("bonus", "bonus", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdditionalBlockResponse?,
    ) {
        // Null is refused; nullSafe() is needed to write a null block.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("additionalBonusTitle")
        stringAdapter.toJson(writer, value.additionalBonusTitle)
        writer.name("additionalBonusDescription")
        stringAdapter.toJson(writer, value.additionalBonusDescription)
        writer.name("bonus")
        bonusListAdapter.toJson(writer, value.bonus)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 23 of "AdditionalBlockResponse" and one parenthesis make the
     * capacity exactly 45.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("AdditionalBlockResponse")
                .append(')')
        }
}
