/*
 * Converts CoffeeCouponsResponse to and from JSON through Moshi. fromJson decodes each known key
 * with the nullable Int or String adapter and clears one bit of mask0 for each key it sees. If all
 * six keys appeared, it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor reflectively and caches it in constructorRef. toJson writes the six properties in
 * declaration order.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoffeeCouponsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoffeeCouponsResponse>() {
    /**
     * Key order fixes the indices that selectName returns, and the when branches and mask bits
     * depend on them: index 0 is mainCupsCounter (bit value 1), up to index 5, actionRulesText
     * (bit value 32).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainCupsCounter",
            "thresholdAmount", "currentCupsCounter", "couponsCounter", "additionalRules",
            "actionRulesText")

    /**
     * One adapter serves all four Int? counters, so the boxed Integer type is requested rather
     * than the primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "mainCupsCounter")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "additionalRules")

    @Volatile
    private var constructorRef: Constructor<CoffeeCouponsResponse>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CoffeeCouponsResponse").append(')') }

    override fun fromJson(reader: JsonReader): CoffeeCouponsResponse {
        var mainCupsCounter: Int? = null
        var thresholdAmount: Int? = null
        var currentCupsCounter: Int? = null
        var couponsCounter: Int? = null
        var additionalRules: String? = null
        var actionRulesText: String? = null
        // Starts with every bit set; each decoded key clears its bit, so the low six bits still
        // set mark the parameters that take their default. Example: if only mainCupsCounter and
        // couponsCounter arrive, the values 1 and 8 are cleared and mask0 ends as 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mainCupsCounter = this.nullableIntAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit and passes null
                    // explicitly; every default is also null, so the result matches an absent key.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    thresholdAmount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    currentCupsCounter = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    couponsCounter = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    additionalRules = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    actionRulesText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, meaning all six keys appeared and no
        // default is needed.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CoffeeCouponsResponse(
                mainCupsCounter = mainCupsCounter,
                thresholdAmount = thresholdAmount,
                currentCupsCounter = currentCupsCounter,
                couponsCounter = couponsCounter,
                additionalRules = additionalRules,
                actionRulesText = actionRulesText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CoffeeCouponsResponse> = this.constructorRef ?:
                    CoffeeCouponsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The seventh argument is the mask, which tells the defaults constructor which
            // parameters to replace with their defaults; the trailing null fills the marker
            // parameter that only distinguishes this constructor's signature.
            return localConstructor.newInstance(
                mainCupsCounter,
                thresholdAmount,
                currentCupsCounter,
                couponsCounter,
                additionalRules,
                actionRulesText,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CoffeeCouponsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainCupsCounter")
        this.nullableIntAdapter.toJson(writer, value.mainCupsCounter)
        writer.name("thresholdAmount")
        this.nullableIntAdapter.toJson(writer, value.thresholdAmount)
        writer.name("currentCupsCounter")
        this.nullableIntAdapter.toJson(writer, value.currentCupsCounter)
        writer.name("couponsCounter")
        this.nullableIntAdapter.toJson(writer, value.couponsCounter)
        writer.name("additionalRules")
        this.nullableStringAdapter.toJson(writer, value.additionalRules)
        writer.name("actionRulesText")
        this.nullableStringAdapter.toJson(writer, value.actionRulesText)
        writer.endObject()
    }
}
