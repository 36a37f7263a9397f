/*
 * Reads and writes PurchaseRateInfo as a JSON object with three required keys. Reading collects
 * the values in any order into nullable locals, skips unknown keys and then checks that all three
 * were found. A key holding null fails as soon as it is read, while a missing key fails only when
 * the object is built.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseRateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseRateInfo>() {
    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so this order must stay in step
     * with the branches.
     */
    private val options = JsonReader.Options.of("rate", "currentAmount", "remainingToNextLevel")
    private val rateAdapter = moshi.adapter<Float>(
        Float::class.java,
        emptySet(),
        "rate",
    )
    /**
     * Also serves remainingToNextLevel, because both keys are Long.
     */
    private val currentAmountAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "currentAmount",
    )

    override fun fromJson(reader: JsonReader): PurchaseRateInfo {
        reader.beginObject()
        var rate: Float? = null
        var currentAmount: Long? = null
        var remainingToNextLevel: Long? = null
        // If a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> rate = rateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rate", "rate", reader)

                1 -> currentAmount = currentAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentAmount", "currentAmount", reader)

                2 -> remainingToNextLevel = currentAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingToNextLevel", "remainingToNextLevel", reader)
            }
        }
        reader.endObject()
        // For example, {"rate":1.5,"currentAmount":10} reaches this point with
        // remainingToNextLevel still null and throws missingProperty.
        return PurchaseRateInfo(
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            currentAmount = currentAmount ?: throw Util.missingProperty("currentAmount", "currentAmount", reader),
            remainingToNextLevel = remainingToNextLevel
                ?: throw Util.missingProperty("remainingToNextLevel", "remainingToNextLevel", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseRateInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.name("currentAmount")
        currentAmountAdapter.toJson(writer, value.currentAmount)
        writer.name("remainingToNextLevel")
        currentAmountAdapter.toJson(writer, value.remainingToNextLevel)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 16 for PurchaseRateInfo and 1 closing parenthesis make the exact
     * capacity of 38.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PurchaseRateInfo").append(')')
    }
}
