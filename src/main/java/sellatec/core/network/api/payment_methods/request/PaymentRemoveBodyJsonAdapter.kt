/*
 * Converts PaymentRemoveBody to and from a JSON object keyed sessionId and bindingId. A single
 * string adapter reads and writes both values. fromJson matches keys by index, skips unknown ones,
 * and builds the body after endObject, throwing when a key is absent or holds null. toJson refuses
 * a null body and writes both keys in order.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PaymentRemoveBody(
 * 	@Json(name = "sessionId") val sessionId: String,
 * 	@Json(name = "bindingId") val bindingId: String
 * )
 * ```
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "unused",
    "PublicApiImplicitType",
    "RedundantVisibilityModifier",
)
public class PaymentRemoveBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentRemoveBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentRemoveBody"})"

    /**
     * sessionId is index 0 and bindingId is index 1 in the when below, so they must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "bindingId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    public override fun fromJson(reader: JsonReader): PaymentRemoveBody {
        var sessionId: String? = null
        var bindingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so
            // {"sessionId":"s","bindingId":"a","bindingId":"b"} keeps "b".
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
                    bindingId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bindingId",
                            "bindingId",
                            reader,
                        )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped first and then
                    // its value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentRemoveBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            bindingId = bindingId ?: throw Util.missingProperty("bindingId", "bindingId", reader),
        )
    }

    /**
     * A null body throws, so nullable use must go through nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PaymentRemoveBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("bindingId")
        stringAdapter.toJson(writer, value_.bindingId)
        writer.endObject()
    }
}
