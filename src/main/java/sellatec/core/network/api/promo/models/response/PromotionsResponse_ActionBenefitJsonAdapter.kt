/*
 * Converts between a JSON object with the keys title, text and benefitRules and a
 * PromotionsResponse.ActionBenefit. fromJson reads the keys in any order and records which of the
 * three it saw by clearing bits in an int mask. When all three were seen, it calls the constructor
 * directly. Otherwise it calls a cached, reflectively found constructor that fills in defaults for
 * the missing ones. Nested benefitRules objects go through the adapter Moshi supplies for
 * PromotionsResponse.BenefitRules, and toJson writes all three keys back in a fixed order.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_ActionBenefitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionsResponse.ActionBenefit>() {
    /**
     * selectName returns the position of a name in this list, so cases 0, 1 and 2 below depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "benefitRules")

    /**
     * This one String adapter reads both title and text. The trailing name only labels the field
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val benefitRulesAdapter: JsonAdapter<PromotionsResponse.BenefitRules> =
        moshi.adapter(PromotionsResponse.BenefitRules::class.java, emptySet(), "benefitRules")

    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.ActionBenefit>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse.ActionBenefit)"

    override fun fromJson(reader: JsonReader): PromotionsResponse.ActionBenefit {
        reader.beginObject()

        var title: String? = null
        var text: String? = null
        var benefitRules: PromotionsResponse.BenefitRules? = null
        // Starts with every bit set. Reading title, text or benefitRules clears bit 0, 1 or 2, and
        // a repeated key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    benefitRules = benefitRulesAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present.
        // Example: a body with only title leaves 0xfffffffe, so the else branch runs with bits 1
        // and 2 still set.
        return if (mask == 0xfffffff8.toInt()) {
            PromotionsResponse.ActionBenefit(
                title = title,
                text = text,
                benefitRules = benefitRules,
            )
        } else {
            // The parameter list must match the class's defaults constructor: the three property
            // types in declaration order, then the int mask, then the marker. Reordering or
            // retyping the properties makes this lookup throw.
            val localConstructor: Constructor<PromotionsResponse.ActionBenefit> =
                this.cachedConstructor ?: PromotionsResponse.ActionBenefit::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    PromotionsResponse.BenefitRules::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // Each set bit in mask tells the constructor to use the declared default for that
            // parameter. The marker slot is passed null.
            localConstructor.newInstance(
                title,
                text,
                benefitRules,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionsResponse.ActionBenefit?,
    ) {
        // A null value is refused here, so callers that may hold null must wrap the adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("benefitRules")
        benefitRulesAdapter.toJson(writer, value.benefitRules)
        writer.endObject()
    }
}
