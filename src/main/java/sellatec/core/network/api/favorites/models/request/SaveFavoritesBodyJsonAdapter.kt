/*
 * Converts SaveFavoritesBody to and from JSON, with sessionId, itemId and itemType required and
 * cardId optional. fromJson records in a bit mask whether cardId appeared, then picks between the
 * primary constructor and the default-filling constructor, which it looks up by reflection once
 * and caches for later calls. toJson writes all four fields in a fixed order, sending cardId
 * through the nullable adapter.
 */
package sellatec.core.network.api.favorites.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveFavoritesBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveFavoritesBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "cardId", "itemId", "itemType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * A separate nullable adapter lets cardId be JSON null without an error, unlike the three
     * required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardId")

    public override fun fromJson(reader: JsonReader): SaveFavoritesBody? {
        reader.beginObject()

        var sessionId: kotlin.String? = null
        var cardId: kotlin.String? = null
        var itemId: kotlin.String? = null
        var itemType: kotlin.String? = null
        // Starts with every bit set; bit 1 stands for cardId, the only parameter with a default,
        // and a set bit asks the default constructor to use that default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
                        reader)
                }
                1 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 even when the value was JSON null, so an explicit null counts
                    // as given: -1 and 0xfffffffd leaves 0xfffffffd, which is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId", reader)
                3 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType",
                    reader)
            }
        }
        reader.endObject()
        // When cardId was read, the primary constructor is used; otherwise the synthetic
        // default constructor fills in its default value.
        return if (mask0 == 0xfffffffd.toInt()) {
            SaveFavoritesBody(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                cardId = cardId,
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader)
            )
        } else {
            // The signature is the four String parameters followed by the Int mask and the marker
            // type, matching the arguments passed to newInstance below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SaveFavoritesBody> = this.constructorRef ?:
                    SaveFavoritesBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored in the volatile field so later calls on any thread reuse the
                        // constructor instead of repeating the reflective lookup.
                        this.constructorRef = it
                    }
            // With mask0 still -1, bit 1 is set and cardId, passed as null here, is replaced by
            // its declared default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                cardId,
                itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SaveFavoritesBody>? = null
    public override fun toJson(writer: JsonWriter, value: SaveFavoritesBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        // A null cardId is emitted as JSON null only if the writer serializes nulls; otherwise the
        // key is left out.
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("itemType")
        stringAdapter.toJson(writer, value.itemType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SaveFavoritesBody").append(')')
    }
}
