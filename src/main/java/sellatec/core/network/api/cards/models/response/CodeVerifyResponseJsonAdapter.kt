/*
 * Maps CodeVerifyResponse to a JSON object with one string property, "authId", through Moshi's
 * String adapter. fromJson walks the object, keeps the last "authId" it sees and skips every other
 * key, then checks after endObject that a value arrived. An explicit null fails immediately, while
 * a missing key fails at construction. toJson refuses a null instance and writes only that field.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CodeVerifyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CodeVerifyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authId")

    private val authIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "authId")

    public override fun fromJson(reader: JsonReader): CodeVerifyResponse {
        reader.beginObject()

        var authId: String? = null

        while (reader.hasNext()) {
            // Index 0 matches the only entry in options. -1 means an unknown name, and both that
            // name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    authId =
                        authIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authId", "authId", reader)
                }
            }
        }

        reader.endObject()

        return CodeVerifyResponse(
            authId = authId ?: throw Util.missingProperty("authId", "authId", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: CodeVerifyResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("authId")
        authIdAdapter.toJson(writer, value_.authId)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CodeVerifyResponse)"
}
