/*
 * Converts PaymentQrBody to and from a JSON object with the keys sessionId, defaultBindingId and
 * qrPayFlag. A shared string adapter handles the two ids and a boolean adapter handles the flag.
 * fromJson records each matched key in a nullable local, ignores unknown keys, and builds the body
 * after endObject, throwing if any key is missing or null. toJson rejects a null body and writes
 * the three keys in declaration order.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PaymentQrBody(
 * 	@Json(name = "sessionId") val sessionId: String,
 * 	@Json(name = "defaultBindingId") val defaultBindingId: String,
 * 	@Json(name = "qrPayFlag") val qrPayFlag: Boolean
 * )
 * ```
 */
@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "unused",
    "PublicApiImplicitType",
    "RedundantVisibilityModifier",
)
public class PaymentQrBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentQrBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentQrBody"})"

    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson, so a rename or reorder must
     * change both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "defaultBindingId",
        "qrPayFlag",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    /**
     * Built from the primitive Boolean type, so qrPayFlag has to be a JSON true or false.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "qrPayFlag")

    public override fun fromJson(reader: JsonReader): PaymentQrBody {
        var sessionId: String? = null
        var defaultBindingId: String? = null
        // qrPayFlag is nullable only here, where null means the key has not been seen; false is a
        // real value and satisfies the check below.
        var qrPayFlag: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
                2 -> {
                    qrPayFlag =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "qrPayFlag",
                            "qrPayFlag",
                            reader,
                        )
                }
                -1 -> {
                    // Skipping the name and then the value discards an unknown pair, so
                    // {"sessionId":"s","defaultBindingId":"d","qrPayFlag":true,"x":[1]} still
                    // reads.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after the object closes, so every key is required but may
        // appear in any order.
        return PaymentQrBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            defaultBindingId = defaultBindingId
                ?: throw Util.missingProperty("defaultBindingId", "defaultBindingId", reader),
            qrPayFlag = qrPayFlag
                ?: throw Util.missingProperty("qrPayFlag", "qrPayFlag", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentQrBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("defaultBindingId")
        stringAdapter.toJson(writer, value_.defaultBindingId)
        writer.name("qrPayFlag")
        booleanAdapter.toJson(writer, value_.qrPayFlag)
        writer.endObject()
    }
}
