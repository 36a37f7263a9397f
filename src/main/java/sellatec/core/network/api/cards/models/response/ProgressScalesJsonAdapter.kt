/*
 * Converts ProgressScales to and from a JSON object with seven keys. Each value goes through a
 * delegate adapter that Moshi supplies once, at construction. Reading gathers values into nullable
 * locals, in whatever key order arrives, and then builds the object. Only alternativeTitle may be
 * absent or null. Writing emits all seven keys in a fixed order. Some delegates are shared between
 * keys of the same type, so changing one delegate changes every key that uses it.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressScalesJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressScales>() {
    /**
     * selectName returns a name's position in this list, so the order must match branches 0 to 6
     * in fromJson. Reordering the names without renumbering the branches would put values into the
     * wrong fields.
     */
    private val options = JsonReader.Options.of(
        "title", "alternativeTitle", "rate", "currentAmount", "needAmount",
        "remainingText", "scaleType",
    )
    /**
     * Also used for remainingText, which has the same non-null String type.
     */
    private val titleAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )
    /**
     * A JSON null comes back from this adapter as null, and the branch that uses it keeps the null
     * instead of failing.
     */
    private val alternativeTitleAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "alternativeTitle",
    )
    private val rateAdapter = moshi.adapter<Float>(
        Float::class.java,
        emptySet(),
        "rate",
    )
    /**
     * Also reads and writes needAmount.
     */
    private val currentAmountAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "currentAmount",
    )
    private val scaleTypeAdapter = moshi.adapter<ProgressScaleType>(
        ProgressScaleType::class.java,
        emptySet(),
        "scaleType",
    )

    override fun fromJson(reader: JsonReader): ProgressScales {
        reader.beginObject()
        var title: String? = null
        var alternativeTitle: String? = null
        var rate: Float? = null
        var currentAmount: Long? = null
        var needAmount: Long? = null
        var remainingText: String? = null
        var scaleType: ProgressScaleType? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested or
                    // not, so extra keys never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // There is no null check here. Whether the key is absent or holds JSON null,
                // alternativeTitle stays null.
                1 -> alternativeTitle = alternativeTitleAdapter.fromJson(reader)
                2 -> rate = rateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rate", "rate", reader)

                3 -> currentAmount = currentAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentAmount", "currentAmount", reader)

                4 -> needAmount = currentAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("needAmount", "needAmount", reader)

                5 -> remainingText = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remainingText", "remainingText", reader)

                6 -> scaleType = scaleTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scaleType", "scaleType", reader)
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been read. A key that is present with
        // null has already failed in the loop with unexpectedNull. A key that never appeared fails
        // here with missingProperty.
        return ProgressScales(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            alternativeTitle = alternativeTitle,
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            currentAmount = currentAmount
                ?: throw Util.missingProperty("currentAmount", "currentAmount", reader),
            needAmount = needAmount ?: throw Util.missingProperty("needAmount", "needAmount", reader),
            remainingText = remainingText
                ?: throw Util.missingProperty("remainingText", "remainingText", reader),
            scaleType = scaleType ?: throw Util.missingProperty("scaleType", "scaleType", reader),
        )
    }

    /**
     * Writing null throws, so a caller with a nullable value must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ProgressScales?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("alternativeTitle")
        alternativeTitleAdapter.toJson(writer, value.alternativeTitle)
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.name("currentAmount")
        currentAmountAdapter.toJson(writer, value.currentAmount)
        writer.name("needAmount")
        currentAmountAdapter.toJson(writer, value.needAmount)
        writer.name("remainingText")
        titleAdapter.toJson(writer, value.remainingText)
        writer.name("scaleType")
        scaleTypeAdapter.toJson(writer, value.scaleType)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length: 21 characters of prefix, 14 for ProgressScales and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProgressScales").append(')')
    }
}
