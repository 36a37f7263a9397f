/*
 * Reads and writes PurchaseRate as a JSON object with the required keys rate and
 * remainingToNextLevel. Unknown keys are skipped. A key holding null fails immediately, and a key
 * that never appears fails after the object ends.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseRateJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseRate>() {
    /**
     * The list positions are the branch numbers 0 and 1 in fromJson.
     */
    private val options = JsonReader.Options.of("rate", "remainingToNextLevel")
    private val rateAdapter = moshi.adapter<Float>(
        Float::class.java,
        emptySet(),
        "rate",
    )
    /**
     * Here remainingToNextLevel has its own Long delegate rather than sharing one with another
     * key.
     */
    private val remainingToNextLevelAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "remainingToNextLevel",
    )

    override fun fromJson(reader: JsonReader): PurchaseRate {
        reader.beginObject()
        var rate: Float? = null
        var remainingToNextLevel: Long? = null
        while (reader.hasNext()) {
            // When a key repeats, its last value is the one kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipValue drops the entire value of an unknown key, including nested arrays
                    // or objects.
                    reader.skipValue()
                }

                0 -> rate = rateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rate", "rate", reader)

                1 -> remainingToNextLevel = remainingToNextLevelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingToNextLevel", "remainingToNextLevel", reader)
            }
        }
        reader.endObject()
        // An input of {"rate":2.0} leaves remainingToNextLevel null and throws missingProperty
        // here.
        return PurchaseRate(
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            remainingToNextLevel = remainingToNextLevel
                ?: throw Util.missingProperty("remainingToNextLevel", "remainingToNextLevel", reader),
        )
    }

    /**
     * Writing null throws, so nullable values need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseRate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.name("remainingToNextLevel")
        remainingToNextLevelAdapter.toJson(writer, value.remainingToNextLevel)
        writer.endObject()
    }

    /**
     * 21 + 12 + 1 gives the exact capacity of 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PurchaseRate").append(')')
    }
}
