/*
 * Converts CardListResponse to and from JSON with Moshi, handing the "cards" list and the nullable
 * "showQrBlock" flag to two adapters built once per adapter instance. fromJson records in a bit
 * mask whether showQrBlock appeared. If it did, the constructor is called directly. If not, a
 * reflective defaults constructor, cached in constructorRef, supplies the default.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardListResponse>() {
    /**
     * selectName returns the index of the matched name in this list, so the branch numbers in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cards", "showQrBlock")

    private val cardsAdapter: JsonAdapter<List<CardResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CardResponse::class.java
        ),
        emptySet(),
        "cards"
    )

    private val showQrBlockAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showQrBlock"
    )

    @Volatile
    private var constructorRef: Constructor<CardListResponse>? = null

    override fun fromJson(reader: JsonReader): CardListResponse {
        var cards: List<CardResponse>? = null
        var showQrBlock: Boolean? = null
        // All bits start set, and only bit 1, the showQrBlock parameter, is cleared when that key
        // is read; a set bit tells the defaults constructor to use its default.
        var flags = -1
        reader.beginObject()
        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cards",
                        "cards",
                        reader
                    )
                }
                1 -> {
                    showQrBlock = showQrBlockAdapter.fromJson(reader)
                    // 0xFFFFFFFD is -3. An explicit JSON null here still clears the bit, so null
                    // is passed instead of the default.
                    flags = flags and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        if (flags == 0xFFFFFFFD.toInt()) {
            return CardListResponse(
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
                showQrBlock = showQrBlock
            )
        }
        // Reached only when showQrBlock was absent; for example {"cards":[]} leaves flags at -1.
        // Concurrent first calls may each look the constructor up before one of them is cached.
        val localConstructor = constructorRef ?: CardListResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }
        return localConstructor.newInstance(
                cards ?: throw Util.missingProperty("cards", "cards", reader),
                showQrBlock,
                flags,
                null
            )

    }

    override fun toJson(writer: JsonWriter, value: CardListResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)

        writer.name("showQrBlock")
        showQrBlockAdapter.toJson(writer, value.showQrBlock)

        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CardListResponse").append(')')
    }
}
