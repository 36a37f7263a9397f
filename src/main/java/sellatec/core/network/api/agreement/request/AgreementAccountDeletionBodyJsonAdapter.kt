/*
 * Converts AgreementAccountDeletionBody to and from a JSON object with the string fields sessionId
 * and confirmCode. fromJson reads the object in one pass, keeps each value in a nullable local and
 * builds the body only after endObject. Because of that, a field missing from the input fails only
 * after the whole object has been read. toJson writes both fields in a fixed order.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementAccountDeletionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgreementAccountDeletionBody>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is sessionId and 1 is
     * confirmCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "confirmCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "sessionId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AgreementAccountDeletionBody)"

    override fun fromJson(reader: JsonReader): AgreementAccountDeletionBody {
        var sessionId: String? = null
        var confirmCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails at once, and a repeated key keeps
                // its last value.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> confirmCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmCode", "confirmCode", reader)
                else -> {
                    // selectName returns -1 for unknown names, so the name and its value are both
                    // skipped; for example, {"sessionId":"s","x":1,"confirmCode":"c"} still
                    // parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementAccountDeletionBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            confirmCode = confirmCode ?: throw Util.missingProperty("confirmCode", "confirmCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementAccountDeletionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("confirmCode")
        stringAdapter.toJson(writer, value.confirmCode)
        writer.endObject()
    }
}
