/*
 * Converts the promoted-partners request body to and from a JSON object with a required sessionId
 * string and a required mainPage boolean. Neither property has a default, so fromJson needs no bit
 * mask. It reads into nullable locals, rejects explicit nulls while reading and absent keys after
 * endObject, then calls the constructor directly.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotedPartnersBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedPartnersBody>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sessionId",
            "mainPage",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * Resolved for the primitive boolean class, matching the non-null mainPage property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "mainPage")

    override fun fromJson(reader: JsonReader): PromotedPartnersBody {
        var sessionId: String? = null
        var mainPage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for sessionId fails at once with unexpectedNull instead of being
                    // stored.
                    sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }
                1 -> {
                    mainPage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainPage", "mainPage", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which becomes a missingProperty error.
        // For example, {"sessionId":"s"} fails on mainPage.
        return PromotedPartnersBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            mainPage = mainPage ?: throw Util.missingProperty("mainPage", "mainPage", reader),
        )
    }

    /**
     * Nullable values can be written only through nullSafe(); a bare null throws here.
     */
    override fun toJson(writer: JsonWriter, value: PromotedPartnersBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("mainPage")
        booleanAdapter.toJson(writer, value.mainPage)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("PromotedPartnersBody")
        append(')')
    }
}
