package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressScalesJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressScales>() {
    /**
     * Branch numbers in fromJson are positions in this list, so adding or reordering a name means
     * renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "title", "alternativeTitle", "rate", "currentAmount", "needAmount",
        "remainingText", "scaleType",
    )
    /**
     * Also used for remainingText, since both are non-null strings.
     */
    private val titleAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )
    /**
     * This is the only nullable field. A JSON null is stored as is, and a missing key leaves it
     * null, while every other field throws in both cases.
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
     * Also used for needAmount, since both are Long.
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

    /**
     * Keys may arrive in any order. Each local stays null until its key is read, and the
     * constructor call below throws for any required local that is still null. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProgressScales {
        reader.b()
        var title: String? = null
        var alternativeTitle: String? = null
        var rate: Float? = null
        var currentAmount: Long? = null
        var needAmount: Long? = null
        var remainingText: String? = null
        var scaleType: ProgressScaleType? = null
        while (reader.f()) {
            when (reader.q(options)) {
                -1 -> {
                    // No position in options is -1, so this branch takes every key not listed
                    // there.
                    reader.s()
                    reader.u()
                }

                // A JSON null throws here, as soon as it is read, rather than when the object is
                // built.
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.m("title", "title", reader)

                1 -> alternativeTitle = alternativeTitleAdapter.fromJson(reader)
                2 -> rate = rateAdapter.fromJson(reader)
                    ?: throw Util.m("rate", "rate", reader)

                3 -> currentAmount = currentAmountAdapter.fromJson(reader)
                    ?: throw Util.m("currentAmount", "currentAmount", reader)

                4 -> needAmount = currentAmountAdapter.fromJson(reader)
                    ?: throw Util.m("needAmount", "needAmount", reader)

                5 -> remainingText = titleAdapter.fromJson(reader)
                    ?: throw Util.m("remainingText", "remainingText", reader)

                6 -> scaleType = scaleTypeAdapter.fromJson(reader)
                    ?: throw Util.m("scaleType", "scaleType", reader)
            }
        }
        reader.e()
        return ProgressScales(
            title = title ?: throw Util.g("title", "title", reader),
            alternativeTitle = alternativeTitle,
            rate = rate ?: throw Util.g("rate", "rate", reader),
            currentAmount = currentAmount
                ?: throw Util.g("currentAmount", "currentAmount", reader),
            needAmount = needAmount ?: throw Util.g("needAmount", "needAmount", reader),
            remainingText = remainingText
                ?: throw Util.g("remainingText", "remainingText", reader),
            scaleType = scaleType ?: throw Util.g("scaleType", "scaleType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgressScales?) {
        // Writing null needs a wrapper such as nullSafe(); this adapter only writes present
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.b()
        writer.g("title")
        titleAdapter.toJson(writer, value.title)
        writer.g("alternativeTitle")
        alternativeTitleAdapter.toJson(writer, value.alternativeTitle)
        writer.g("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.g("currentAmount")
        currentAmountAdapter.toJson(writer, value.currentAmount)
        writer.g("needAmount")
        currentAmountAdapter.toJson(writer, value.needAmount)
        writer.g("remainingText")
        titleAdapter.toJson(writer, value.remainingText)
        writer.g("scaleType")
        scaleTypeAdapter.toJson(writer, value.scaleType)
        writer.f()
    }

    /**
     * Capacity 36 fits the whole text exactly: 21 for "GeneratedJsonAdapter(", 14 for
     * "ProgressScales" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProgressScales").append(')')
    }
}
