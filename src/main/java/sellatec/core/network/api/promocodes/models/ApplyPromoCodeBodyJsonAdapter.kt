/*
 * Reads and writes `ApplyPromoCodeBody` JSON, using one String adapter for all three fields.
 * `fromJson` records in a bit mask which of the three keys appeared. If all three are present it
 * calls the constructor directly. Otherwise it calls the cached, reflectively found defaults
 * constructor with that mask. `toJson` always writes the three keys in the same order.
 */
package sellatec.core.network.api.promocodes.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyPromoCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyPromoCodeBody>() {
    /**
     * The index of each name here drives both the `when` branch and the mask bit, so the order
     * must stay aligned with `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "cardId",
        "promocode",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    @Volatile
    private var constructorRef: Constructor<ApplyPromoCodeBody>? = null
    override fun fromJson(reader: JsonReader): ApplyPromoCodeBody? {
        var result: ApplyPromoCodeBody?
        var localConstructor: Constructor<ApplyPromoCodeBody>?
        reader.beginObject()
        var vSessionId: String? = null
        var vCardId: String? = null
        var vPromoCode: String? = null
        // Begins with all bits set. Reading `sessionId`, `cardId` or `promocode` clears bit 0, 1
        // or 2 respectively.
        var localMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    vSessionId = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    vCardId = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    vPromoCode = this.stringAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark absent properties; the synthetic constructor fills in their defaults.
        if (localMask == -8) {
            // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. Example: if
            // only `sessionId` and `cardId` arrive, the mask is -1 & ~1 & ~2 = -4. Bit 2 is still
            // set, so the code takes the reflective branch and `promoCode` gets its default.
            result = ApplyPromoCodeBody(
                sessionId = vSessionId,
                cardId = vCardId,
                promoCode = vPromoCode,
            )
        } else {
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Three String parameters, then the `Int` mask, then the marker type, matching the
                // defaults constructor the Kotlin compiler generates for this class.
                val arrayOfClass: Array<Class<*>?> = arrayOf(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                val constructor = ApplyPromoCodeBody::class.java.getDeclaredConstructor(*arrayOfClass)
                this.constructorRef = constructor!!
                localConstructor = constructor
            }
            // The trailing null fills the marker parameter. The mask decides which of the three
            // values are replaced by defaults.
            result = localConstructor!!.newInstance(*arrayOf(vSessionId, vCardId, vPromoCode, localMask, null))
        }
        return result
    }


    override fun toJson(writer: JsonWriter, value: ApplyPromoCodeBody?) {
        // Null input throws. Use `nullSafe()` when the value itself may be null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sessionId")
        // Fields that are null are still passed to the writer rather than being skipped here.
        this.stringAdapter.toJson(writer, value.sessionId)
        writer.name("cardId")
        this.stringAdapter.toJson(writer, value.cardId)
        writer.name("promocode")
        this.stringAdapter.toJson(writer, value.promoCode)
        writer.endObject()
    }


    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(ApplyPromoCodeBody)") }

}
