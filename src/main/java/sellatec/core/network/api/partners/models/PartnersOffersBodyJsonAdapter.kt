/*
 * Converts PartnersOffersBody to JSON and back. sessionId, page and limit have no defaults, so
 * they must be present and non-null or fromJson throws. Only tag has a default, so only its
 * presence is tracked in mask0, which chooses between the plain constructor and the cached Kotlin
 * defaults constructor.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PartnersOffersBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnersOffersBody>() {
    /**
     * Positions 0 to 3 must stay aligned with the when branches in fromJson, and position 1 with
     * the bit that is cleared for tag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "tag", "page",
            "limit")

    private val sessionIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val tagAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tag")

    /**
     * javaPrimitiveType gives the int adapter that page and limit share.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "page")

    @Volatile
    private var constructorRef: Constructor<PartnersOffersBody>? = null

    override fun fromJson(reader: JsonReader): PartnersOffersBody {
        reader.beginObject()
        // Only bit 1, for tag, is ever cleared. The other bits stay set because their parameters
        // have no defaults, and Kotlin's defaults constructor ignores bits for such parameters.
        var mask0 = -1
        var sessionId: String? = null
        var tag: String? = null
        var page: Int? = null
        var limit: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null read here fails at once rather than at the later missing-property check.
                0 -> sessionId = sessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                1 -> {
                    tag = tagAdapter.fromJson(reader)
                    // 0xfffffffd is the inverse of 2, so this clears bit 1 and marks tag as
                    // supplied even when its JSON value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
            }
        }
        reader.endObject()
        // This is true exactly when tag appeared. For example, a body with sessionId, page and
        // limit but no tag leaves mask0 = -1, so the defaults constructor receives -1 and sets tag
        // to its default null.
        return if (mask0 == 0xfffffffd.toInt()) {
            PartnersOffersBody(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                tag = tag,
                page = page ?: throw Util.missingProperty("page", "page", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
            )
        } else {
            // The signature is sessionId, tag, page and limit, then the int mask and the marker,
            // matching the synthetic constructor for PartnersOffersBody; it must follow any change
            // to the primary constructor.
            val localConstructor: Constructor<PartnersOffersBody> = this.constructorRef ?:
                    PartnersOffersBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required properties are checked here as well, so on either path a missing one
            // throws before any instance is made.
            localConstructor.newInstance(sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    tag, page ?: throw Util.missingProperty("page", "page", reader), limit ?: throw
                    Util.missingProperty("limit", "limit", reader), mask0, null)
        }
    }

    /**
     * Writes all four keys in order; only tag may be null.
     */
    override fun toJson(writer: JsonWriter, value_: PartnersOffersBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        sessionIdAdapter.toJson(writer, value_.sessionId)
        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(PartnersOffersBody).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("PartnersOffersBody")
        append(')')
    }
}
