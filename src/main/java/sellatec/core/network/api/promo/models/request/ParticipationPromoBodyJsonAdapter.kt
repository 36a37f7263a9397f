/*
 * Converts ParticipationPromoBody to and from a JSON object with the keys sessionId, cardId and
 * promoId, all read and written through one shared String adapter. fromJson records in a bit mask
 * which keys were present. If all three were seen, it builds the object with the plain
 * constructor; otherwise it uses a reflectively found defaults constructor that fills in the
 * missing ones. toJson writes the three keys in a fixed order.
 */
package sellatec.core.network.api.promo.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParticipationPromoBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipationPromoBody>() {

    /**
     * The key order here fixes the indexes that selectName returns and that the when branches
     * below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "cardId",
        "promoId"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * Looked up on the first object that lacks a key and reused after that; concurrent first calls
     * may each look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<ParticipationPromoBody>? = null

    override fun fromJson(reader: JsonReader): ParticipationPromoBody {
        var sessionId: String? = null
        var cardId: String? = null
        var promoId: String? = null

        // A cleared bit marks a parameter read from JSON; set bits take the default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    // Clears bit 0. A key present with a JSON null still counts as read, and a
                    // repeated key overwrites the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    cardId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    promoId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // selectName gives -1 for any other name, so unknown keys and their values are
                    // skipped rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three low bits cleared means every key was present. Example: only sessionId and
        // cardId gives 0xfffffffc, so the else branch runs with bit 2 set and promoId takes its
        // default.
        return if (mask == 0xfffffff8.toInt()) {
            ParticipationPromoBody(
                sessionId = sessionId,
                cardId = cardId,
                promoId = promoId,
            )
        } else {
            val localConstructor = cachedConstructor
            val constructorToUse = localConstructor ?: ParticipationPromoBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            constructorToUse.newInstance(
                sessionId,
                cardId,
                promoId,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ParticipationPromoBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        this.stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        this.stringAdapter.toJson(writer, value.cardId)
        writer.name("promoId")
        this.stringAdapter.toJson(writer, value.promoId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ParticipationPromoBody)"
}
