/*
 * Reads and writes BonusResponse. It combines a primitive int adapter for level with
 * Moshi-supplied adapters for the nested Bonuses and ExtraBonuses objects. fromJson matches keys
 * through the options table, hands each nested object to its adapter and skips unknown keys, then
 * requires all three values after the object closes. toJson opens the object and writes the level
 * name, then passes the level, the int adapter, the writer and "bonuses" to
 * BottomSheetUtils.writeIntField before it writes the nested objects.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

class BonusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BonusResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "level",
            "bonuses",
            "extraBonuses",
        )

    /**
     * Int::class.javaPrimitiveType is the JVM int class, which always exists for Int, so the !!
     * cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")

    private val bonusesAdapter: JsonAdapter<Bonuses> =
        moshi.adapter(Bonuses::class.java, emptySet(), "bonuses")

    private val extraBonusesAdapter: JsonAdapter<ExtraBonuses> =
        moshi.adapter(ExtraBonuses::class.java, emptySet(), "extraBonuses")

    override fun fromJson(reader: JsonReader): BonusResponse {
        // level is held as a nullable Int so that a key never seen can be told apart from a real
        // 0.
        var level: Int? = null
        var bonuses: Bonuses? = null
        var extraBonuses: ExtraBonuses? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; the same holds for the two nested
                // objects.
                0 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                1 -> bonuses = bonusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonuses", "bonuses", reader)
                2 -> extraBonuses = extraBonusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraBonuses", "extraBonuses", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run level first, then bonuses, then extraBonuses, and the first absent key
        // throws.
        return BonusResponse(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            bonuses = bonuses ?: throw Util.missingProperty("bonuses", "bonuses", reader),
            extraBonuses = extraBonuses ?: throw Util.missingProperty("extraBonuses", "extraBonuses", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BonusResponse?,
    ) {
        // Null is refused; nullSafe() is needed to write a null BonusResponse.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        BottomSheetUtils.writeIntField(value.level, intAdapter, writer, "bonuses")
        bonusesAdapter.toJson(writer, value.bonuses)
        writer.name("extraBonuses")
        extraBonusesAdapter.toJson(writer, value.extraBonuses)
        writer.endObject()
    }

    /**
     * 21 characters of prefix, 13 of "BonusResponse" and one parenthesis make the capacity exactly
     * 35.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("BonusResponse").append(')')
        }
}
