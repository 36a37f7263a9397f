/*
 * Converts AuthPasswordSendResponse to and from a JSON object with one required string key, phone.
 * fromJson ignores every other key and rejects a JSON null at once, or a missing phone after
 * endObject. toJson writes the phone key and refuses a null response object unless the adapter is
 * wrapped with nullSafe().
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPasswordSendResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPasswordSendResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val phoneAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phone",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthPasswordSendResponse)"

    override fun fromJson(reader: JsonReader): AuthPasswordSendResponse {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If phone appears more than once, the last value is kept.
                0 -> phone = phoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        // endObject runs first, so the reader has consumed the closing brace before a missing
        // phone is reported.
        return AuthPasswordSendResponse(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPasswordSendResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("phone")
        phoneAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
