/*
 * Converts AuthCardConnectBody to and from a JSON object with the keys authId, cardId and
 * password. fromJson reads the object in one pass, routing each key by its index in options to the
 * shared String adapter. It holds the values in nullable locals until the object closes. toJson
 * writes the three keys in a fixed order. Every property is required, so a JSON null or a missing
 * key fails the read.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AuthCardConnectBody]
 */
@Suppress("UnstableApiUsage")
class AuthCardConnectBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCardConnectBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("authId", "cardId",
        "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    override fun fromJson(reader: JsonReader): AuthCardConnectBody {
        reader.beginObject()
        var authId: String? = null
        var cardId: String? = null
        var password: String? = null
        while (reader.hasNext()) {
            // Case numbers follow the order in options: authId is 0, cardId is 1 and password is
            // 2. An unmatched key gives -1 and is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authId", "authId", reader)
                1 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                2 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value, and any key never seen throws here.
        return AuthCardConnectBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthCardConnectBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * 41 = 21 for the prefix + 19 for AuthCardConnectBody + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AuthCardConnectBody").append(')')
    }
}
