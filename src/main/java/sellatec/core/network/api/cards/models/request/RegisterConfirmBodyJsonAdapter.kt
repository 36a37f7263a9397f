/*
 * Converts RegisterConfirmBody to and from a JSON object with three required string fields.
 * fromJson matches each key to an index in options and stores its value, then builds the body only
 * after the object is fully read. toJson writes the fields in a fixed order through the same
 * String adapter.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterConfirmBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterConfirmBody>() {
    /**
     * The key order sets the indexes 0 to 2 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("registrationId", "confirmationCode", "sessionId")
    /**
     * One String adapter serves all three fields; the name given labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "registrationId")

    override fun fromJson(`in`: JsonReader): RegisterConfirmBody {
        `in`.beginObject()
        var registrationId: String? = null
        var confirmationCode: String? = null
        var sessionId: String? = null
        while (`in`.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            when (`in`.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key outside options, so the name and its whole
                    // value are skipped.
                    `in`.skipName()
                    `in`.skipValue()
                }

                // An explicit JSON null throws here, before the object ends.
                0 -> registrationId = stringAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                    "registrationId",
                    "registrationId",
                    `in`
                )

                1 -> confirmationCode =
                    stringAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                        "confirmationCode",
                        "confirmationCode",
                        `in`
                    )

                2 -> sessionId = stringAdapter.fromJson(`in`) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "sessionId",
                    `in`
                )
            }
        }
        `in`.endObject()
        // A key that never appeared leaves its local null and throws here, for example an object
        // lacking sessionId.
        return RegisterConfirmBody(
            registrationId = registrationId ?: throw Util.missingProperty(
                "registrationId",
                "registrationId",
                `in`
            ),
            confirmationCode = confirmationCode ?: throw Util.missingProperty(
                "confirmationCode",
                "confirmationCode",
                `in`
            ),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", `in`)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterConfirmBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("registrationId")
        stringAdapter.toJson(writer, value_.registrationId)
        writer.name("confirmationCode")
        stringAdapter.toJson(writer, value_.confirmationCode)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterConfirmBody)"
}
