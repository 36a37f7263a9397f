/*
 * Converts between a JSON object with the string keys value, baseBonus and extraBonus and a
 * PromotionsResponse.BenefitRules. A single String adapter reads all three keys. fromJson clears
 * bit 0, 1 or 2 of a mask as each key is read. When all three keys were present, it calls the
 * constructor directly. When any key is absent, it calls a cached reflective constructor that
 * fills that property with its default. toJson emits the three keys in a fixed order.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_BenefitRulesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionsResponse.BenefitRules>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "baseBonus", "extraBonus")

    /**
     * This adapter is shared by all three keys. The "value" name only labels it in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.BenefitRules>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse.BenefitRules)"

    override fun fromJson(reader: JsonReader): PromotionsResponse.BenefitRules {
        reader.beginObject()

        var value: String? = null
        var baseBonus: String? = null
        var extraBonus: String? = null
        // Bit 0 means value, bit 1 baseBonus and bit 2 extraBonus. A set bit means that key has
        // not been read yet.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    baseBonus = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    extraBonus = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with value and extraBonus gives -1 & ~1 & ~4 = 0xfffffffa. Bit 1 is
        // still set, so baseBonus takes its default through the else branch.
        return if (mask == 0xfffffff8.toInt()) {
            PromotionsResponse.BenefitRules(
                value = value,
                baseBonus = baseBonus,
                extraBonus = extraBonus,
            )
        } else {
            // Three String parameters, then the int mask, then the marker. This must mirror the
            // class's defaults constructor exactly, or the lookup throws.
            val localConstructor: Constructor<PromotionsResponse.BenefitRules> =
                this.cachedConstructor ?: PromotionsResponse.BenefitRules::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                value,
                baseBonus,
                extraBonus,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionsResponse.BenefitRules?,
    ) {
        // A null value throws here; nullable uses need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("baseBonus")
        stringAdapter.toJson(writer, value.baseBonus)
        writer.name("extraBonus")
        stringAdapter.toJson(writer, value.extraBonus)
        writer.endObject()
    }
}
