/*
 * Reads and writes PartnersRateBody, whose two properties are both required and non-null. Unlike
 * the other adapters beside it, it needs no bit mask and no reflective constructor. fromJson
 * rejects a JSON null as soon as it is read and rejects a missing key after the object ends, then
 * calls the constructor directly.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnersRateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PartnersRateBody>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("sessionId", "partnerId")

    /**
     * Serves both keys. Its results are checked for null below, so that a JSON null never reaches
     * the non-null constructor parameters.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): PartnersRateBody {
        reader.beginObject()

        var sessionId: String? = null
        var partnerId: String? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are left unconsumed by selectName, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws a JsonDataException that names the property and
                    // the reader's path.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }

                1 -> {
                    partnerId = stringAdapter.fromJson(reader)
                    if (partnerId == null) {
                        throw Util.unexpectedNull("partnerId", "partnerId", reader)
                    }
                }
            }
        }

        reader.endObject()

        // These checks run only after the whole object has been read, so a key that never appeared
        // throws here.
        if (sessionId == null) throw Util.missingProperty("sessionId", "sessionId", reader)
        if (partnerId == null) throw Util.missingProperty("partnerId", "partnerId", reader)

        return PartnersRateBody(sessionId = sessionId, partnerId = partnerId)
    }

    override fun toJson(writer: JsonWriter, value: PartnersRateBody?) {
        // A null body is refused rather than written out as JSON null.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)

        writer.name("partnerId")
        stringAdapter.toJson(writer, value.partnerId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnersRateBody)"
}
