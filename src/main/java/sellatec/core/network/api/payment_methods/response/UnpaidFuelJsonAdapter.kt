/*
 * Reads and writes UnpaidFuel, where quantity is required and measurementUnit has a default.
 * fromJson tracks in mask0 whether the unit was seen. It then takes the direct constructor when
 * the unit was present, or a cached reflective default-arguments constructor when it was not.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnpaidFuelJsonAdapter(moshi: Moshi) : JsonAdapter<UnpaidFuel>() {
    val options: JsonReader.Options = JsonReader.Options.of("quantity", "measurementUnit")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "quantity"
    )
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "measurementUnit"
    )
    /**
     * Filled on the first reflective lookup and reused afterwards; volatile makes the stored value
     * visible to other threads.
     */
    @Volatile
    var constructorRef: Constructor<UnpaidFuel>? = null

    override fun fromJson(reader: JsonReader): UnpaidFuel {
        var quantity: Long? = null
        var measurementUnit: String? = null
        // Bit 1 stands for measurementUnit. quantity has no default, so it owns no bit and never
        // changes the mask.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader
                    )
                }
                1 -> {
                    measurementUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "measurementUnit", "measurementUnit", reader
                    )
                    // -1 and -3 is -3, which clears bit 1 so the unit read from the JSON is used.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The unit was read, and a null would have thrown above, so the cast holds.
        if (mask0 == -3) {
            return UnpaidFuel(
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                measurementUnit = measurementUnit as String,
            )
        }

        // measurementUnit was absent, so its default comes from the synthetic default-arguments constructor.
        val localConstructor = constructorRef ?: UnpaidFuel::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For {"quantity":5} the call gets (5, null, -1, null). Because bit 1 is still set, the
        // constructor ignores the null and uses the default unit. A missing quantity throws before
        // the constructor runs.
        return localConstructor.newInstance(
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            measurementUnit,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UnpaidFuel?) {
        // Both keys are always written, including a unit that came from the default.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("quantity")
        longAdapter.toJson(writer, value.quantity)
        writer.name("measurementUnit")
        stringAdapter.toJson(writer, value.measurementUnit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnpaidFuel)"
    }
}
