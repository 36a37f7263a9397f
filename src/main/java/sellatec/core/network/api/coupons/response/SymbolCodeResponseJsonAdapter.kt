/*
 * Reads and writes SymbolCodeResponse as a flat JSON object with two required string keys. One
 * Moshi string adapter serves both fields. fromJson collects each field into a nullable local
 * while scanning keys in any order, then checks presence once the object is closed, so when both
 * keys are missing the error names symbolCode. toJson always emits the keys in the order
 * symbolCode, then expirationDate.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SymbolCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SymbolCodeResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("symbolCode", "expirationDate")

    /**
     * "symbolCode" is passed as the field name for this lookup, yet the same adapter also decodes
     * expirationDate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbolCode")

    override fun fromJson(reader: JsonReader): SymbolCodeResponse {
        var symbolCode: String? = null
        var expirationDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Matching is by name, not position:
                // {"expirationDate":"x","symbolCode":"A1","extra":1} fills index 1 first, then
                // index 0, and skips "extra".
                0 -> {
                    symbolCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("symbolCode", "symbolCode", reader)
                }
                1 -> {
                    expirationDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expirationDate",
                                "expirationDate",
                                reader,
                            )
                }
                -1 -> {
                    // The unmatched name is still pending, so it is skipped before its value is
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves its local null and missingProperty throws here; a JSON null never
        // gets this far, because the branch above already threw.
        return SymbolCodeResponse(
            symbolCode = symbolCode ?: throw Util.missingProperty("symbolCode", "symbolCode", reader),
            expirationDate = expirationDate
                ?: throw Util.missingProperty(
                    "expirationDate",
                    "expirationDate",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SymbolCodeResponse?,
    ) {
        // Null is refused; nullSafe() on this adapter is how a null SymbolCodeResponse gets
        // written.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("symbolCode")
        stringAdapter.toJson(writer, value.symbolCode)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 18 of "SymbolCodeResponse" and one parenthesis give exactly 40.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("SymbolCodeResponse").append(')')
        }
}
