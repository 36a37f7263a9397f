/*
 * Converts AuthBody to and from a JSON object keyed sessionId and phone. It reads the keys in any
 * order and writes them in a fixed order. Both properties are required: a null value or an absent
 * key makes reading fail instead of building a partial body.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AuthBody]
 */
@Suppress("UnstableApiUsage")
class AuthBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthBody>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("sessionId", "phone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): AuthBody {
        reader.beginObject()
        var sessionId: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so the case numbers must keep that
            // list's order; -1 marks an unknown key, which is skipped by name and value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the object ends, and a repeated key keeps its
        // last value.
        return AuthBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length: 21 for the prefix, 8 for AuthBody and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AuthBody").append(')')
    }
}
