/*
 * Turns a JSON object with one required "coupons" array into a PromoCodesResponse, and writes it
 * back the same way. Reading walks the object's keys once and matches each against the precomputed
 * options table. The list is decoded element by element through the adapter that the Moshi
 * instance supplies for PromoCodeResponse, and unknown keys are skipped. Whether the list was
 * present is checked only after the whole object has been consumed.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromoCodesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodesResponse>() {
    /**
     * selectName returns index 0 for "coupons" and -1 for any other key; the when branches in
     * fromJson depend on that index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("coupons")

    private val couponsAdapter: JsonAdapter<List<PromoCodeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromoCodeResponse::class.java,
            ),
            emptySet(),
            "coupons",
        )

    /**
     * An explicit "coupons": null fails at once through unexpectedNull, while an object without
     * the key fails after endObject through missingProperty. A repeated key is read again and the
     * last value wins. An empty array is accepted and yields an empty list.
     */
    override fun fromJson(reader: JsonReader): PromoCodesResponse {
        var coupons: List<PromoCodeResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coupons =
                        couponsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "coupons",
                                "coupons",
                                reader,
                            )
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value; otherwise the value would be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PromoCodesResponse(
            coupons = coupons
                ?: throw Util.missingProperty(
                    "coupons",
                    "coupons",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromoCodesResponse?,
    ) {
        // Null is refused here; wrapping the adapter with nullSafe() makes Moshi write a JSON null
        // instead of calling this method.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("coupons")
        couponsAdapter.toJson(writer, value.coupons)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length: 21 characters of "GeneratedJsonAdapter(", 18 of
     * "PromoCodesResponse" and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("PromoCodesResponse").append(')')
        }
}
