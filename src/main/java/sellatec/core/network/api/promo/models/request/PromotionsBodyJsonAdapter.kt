/*
 * Converts PromotionsBody to and from a JSON object, using a separate adapter for each field.
 * sessionId is required: a JSON null for it fails at once, and its absence fails after the object
 * is closed. The optional isMainPage and cardId clear mask bits when read. The mask then decides
 * whether the plain constructor or a reflective defaults constructor builds the result.
 */
package sellatec.core.network.api.promo.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "isMainPage",
        "cardId"
    )

    private val sessionIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * Uses the boxed Boolean type so the adapter can return null for isMainPage.
     */
    private val isMainPageAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isMainPage"
        )

    private val cardIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardId")

    @Volatile
    private var cachedConstructor: Constructor<PromotionsBody>? = null

    override fun fromJson(reader: JsonReader): PromotionsBody {
        var sessionId: String? = null
        var isMainPage: Boolean? = null
        var cardId: String? = null

        // A cleared bit marks a parameter read from JSON; set bits take the default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // sessionId never touches the mask because it has no default, so bit 0 stays set
                // on every path.
                0 -> sessionId = sessionIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sessionId",
                        "sessionId",
                        reader
                    )

                1 -> {
                    isMainPage = isMainPageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    cardId = cardIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The target keeps bit 0 set and requires bits 1 and 2 cleared, meaning both optional keys
        // were read. Example: sessionId and isMainPage only gives 0xfffffffd, so the defaults
        // constructor runs and cardId gets null.
        return if (mask == 0xfffffff9.toInt()) {
            PromotionsBody(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                isMainPage = isMainPage,
                cardId = cardId,
            )
        } else {
            val localConstructor = cachedConstructor
            // Parameter types must match the compiled defaults constructor: the three properties
            // with isMainPage as the boxed Boolean, then the int mask and the marker.
            val constructorToUse = localConstructor ?: PromotionsBody::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // The missing-sessionId check is repeated here because this branch is reached whenever
            // an optional key is absent.
            constructorToUse.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                isMainPage,
                cardId,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; otherwise all three keys are written in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value: PromotionsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        this.sessionIdAdapter.toJson(writer, value.sessionId)
        writer.name("isMainPage")
        this.isMainPageAdapter.toJson(writer, value.isMainPage)
        writer.name("cardId")
        this.cardIdAdapter.toJson(writer, value.cardId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PromotionsBody)"
}
