/*
 * Converts AuthCardListBody to and from a one-key JSON object holding authId. Reading skips every
 * other key and fails if authId is null or absent, and writing refuses a null body.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AuthCardListBody]
 */
@Suppress("UnstableApiUsage")
class AuthCardListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCardListBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("authId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    override fun fromJson(reader: JsonReader): AuthCardListBody {
        reader.beginObject()
        var authId: String? = null
        while (reader.hasNext()) {
            // Only index 0 (authId) is known. -1 means any other key, which is skipped with its
            // value so the reader stays in step.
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
        // An empty object {} reaches here with authId still null and throws missingProperty.
        return AuthCardListBody(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthCardListBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for AuthCardListBody + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AuthCardListBody").append(')')
    }
}
