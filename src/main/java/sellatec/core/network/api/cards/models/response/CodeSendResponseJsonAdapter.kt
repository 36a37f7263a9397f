/*
 * Converts CodeSendResponse to and from a JSON object that carries one integer property,
 * "lifetime", using Moshi's Int adapter for the value. Reading stores the field in a nullable
 * local and builds the object only after the closing brace, so both a missing key and an explicit
 * null fail. Writing emits that single field.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CodeSendResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CodeSendResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lifetime")

    private val lifetimeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "lifetime")

    public override fun fromJson(reader: JsonReader): CodeSendResponse {
        reader.beginObject()

        var lifetime: Int? = null

        while (reader.hasNext()) {
            // selectName returns 0 for "lifetime" and -1 for any other key, which is skipped along
            // with its value. If the key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lifetime =
                        lifetimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetime", "lifetime", reader)
                }
            }
        }

        reader.endObject()

        // Input such as {} reaches this point with lifetime still null, so construction throws a
        // missing-property error.
        return CodeSendResponse(
            lifetime = lifetime ?: throw Util.missingProperty("lifetime", "lifetime", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: CodeSendResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("lifetime")
        lifetimeAdapter.toJson(writer, value_.lifetime)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CodeSendResponse)"
}
