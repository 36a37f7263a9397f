/*
 * Converts CardCodeSendBody to and from a JSON object whose only known key is authId. Unknown keys
 * are skipped, and a null or absent authId fails the read. toJson needs a non-null body.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [CardCodeSendBody]
 */
@Suppress("UnstableApiUsage")
class CardCodeSendBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CardCodeSendBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("authId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    override fun fromJson(reader: JsonReader): CardCodeSendBody {
        reader.beginObject()
        var authId: String? = null
        while (reader.hasNext()) {
            // Index 0 is authId, and -1 is any other key, which is skipped with its value. If
            // authId appears twice, the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authId", "authId", reader)
            }
        }
        reader.endObject()
        return CardCodeSendBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
        )
    }

    /**
     * A null body throws NullPointerException here, so callers that want null written must wrap
     * this converter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CardCodeSendBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for CardCodeSendBody + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CardCodeSendBody").append(')')
    }
}
