/*
 * Converts PaymentDefaultBody to and from a JSON object keyed sessionId and defaultBindingId. One
 * string adapter reads and writes both values. fromJson fills two locals, skips unknown keys and
 * constructs the body after endObject, so a missing key or a JSON null for either value throws.
 * toJson refuses a null body and writes the two keys in order.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PaymentDefaultBody(
 * 	@Json(name = "sessionId") val sessionId: String,
 * 	@Json(name = "defaultBindingId") val defaultBindingId: String
 * )
 * ```
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "unused",
    "PublicApiImplicitType",
    "RedundantVisibilityModifier",
)
public class PaymentDefaultBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDefaultBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentDefaultBody"})"

    /**
     * Index 0 maps to sessionId and index 1 to defaultBindingId in the when below, so the two must
     * be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "defaultBindingId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    public override fun fromJson(reader: JsonReader): PaymentDefaultBody {
        var sessionId: String? = null
        var defaultBindingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"defaultBindingId":"b","sessionId":"s"} the branches run 1 then 0, so key order
            // in the input does not matter.
            when (reader.selectName(options)) {
                0 -> {
                    sessionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionId",
                            "sessionId",
                            reader,
                        )
                }
                1 -> {
                    defaultBindingId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "defaultBindingId",
                            "defaultBindingId",
                            reader,
                        )
                }
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the same key appeared twice, the last value read is the one used here.
        return PaymentDefaultBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            defaultBindingId = defaultBindingId
                ?: throw Util.missingProperty("defaultBindingId", "defaultBindingId", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentDefaultBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("defaultBindingId")
        stringAdapter.toJson(writer, value_.defaultBindingId)
        writer.endObject()
    }
}
