/*
 * Converts AuthPasswordSendBody to and from a JSON object with the keys authId and cardId.
 * fromJson matches each key by its index in options and decodes it with the one String adapter
 * shared by both fields. It checks for absent keys only after the object closes. toJson writes
 * authId, then cardId.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AuthPasswordSendBody]
 */
@Suppress("UnstableApiUsage")
class AuthPasswordSendBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPasswordSendBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("authId", "cardId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    override fun fromJson(reader: JsonReader): AuthPasswordSendBody {
        reader.beginObject()
        var authId: String? = null
        var cardId: String? = null
        while (reader.hasNext()) {
            // By their order in options, 0 is authId and 1 is cardId; -1 marks an unknown key,
            // whose name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardId", "cardId", reader)
            }
        }
        reader.endObject()
        // For input {"authId":"a"}, the loop ends with cardId still null, so this throws
        // missingProperty for cardId.
        return AuthPasswordSendBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPasswordSendBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }

    /**
     * 42 = 21 for the prefix + 20 for AuthPasswordSendBody + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AuthPasswordSendBody").append(')')
    }
}
