/*
 * Converts JSON objects describing a LevelUpCondition to and from that class. fromJson reads the
 * two level numbers through a primitive int adapter and the four texts through a String adapter,
 * in any key order, and skips unknown keys. A JSON null for a known key throws at once. Any key
 * still missing after the object ends throws when the constructor arguments are built. toJson
 * writes the six keys in a fixed order and routes the two ints through
 * BottomSheetUtils.writeIntField.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

internal class LevelUpConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LevelUpCondition>() {
    /**
     * Each name's position here is the index matched in fromJson: the two level keys are 0 and 1,
     * and the string keys are 2 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentLevel", "nextLevel", "fuelTitle",
        "fuelToNextLevel", "purchaseTitle", "purchaseToNextLevel"
    )

    /**
     * Int::class.javaPrimitiveType asks Moshi for the primitive int adapter. The name passed is
     * currentLevel, though nextLevel uses the same adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "currentLevel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fuelTitle")

    override fun fromJson(reader: JsonReader): LevelUpCondition? {
        var currentLevel: Int? = null
        var nextLevel: Int? = null
        var fuelTitle: String? = null
        var fuelToNextLevel: String? = null
        var purchaseTitle: String? = null
        var purchaseToNextLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result throws at once, so a level ends up either as a real Int or as
                    // a failed read.
                    currentLevel = intAdapter.fromJson(reader)
                    if (currentLevel == null) {
                        throw Util.unexpectedNull("currentLevel", "currentLevel", reader)
                    }
                }
                1 -> {
                    nextLevel = intAdapter.fromJson(reader)
                    if (nextLevel == null) {
                        throw Util.unexpectedNull("nextLevel", "nextLevel", reader)
                    }
                }
                2 -> {
                    fuelTitle = stringAdapter.fromJson(reader)
                    if (fuelTitle == null) {
                        throw Util.unexpectedNull("fuelTitle", "fuelTitle", reader)
                    }
                }
                3 -> {
                    fuelToNextLevel = stringAdapter.fromJson(reader)
                    if (fuelToNextLevel == null) {
                        throw Util.unexpectedNull("fuelToNextLevel", "fuelToNextLevel", reader)
                    }
                }
                4 -> {
                    purchaseTitle = stringAdapter.fromJson(reader)
                    if (purchaseTitle == null) {
                        throw Util.unexpectedNull("purchaseTitle", "purchaseTitle", reader)
                    }
                }
                5 -> {
                    purchaseToNextLevel = stringAdapter.fromJson(reader)
                    if (purchaseToNextLevel == null) {
                        throw Util.unexpectedNull("purchaseToNextLevel", "purchaseToNextLevel", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so if both level keys are absent, the error names
        // currentLevel.
        return LevelUpCondition(
            currentLevel = currentLevel ?: throw Util.missingProperty("currentLevel", "currentLevel", reader),
            nextLevel = nextLevel ?: throw Util.missingProperty("nextLevel", "nextLevel", reader),
            fuelTitle = fuelTitle ?: throw Util.missingProperty("fuelTitle", "fuelTitle", reader),
            fuelToNextLevel = fuelToNextLevel ?: throw Util.missingProperty("fuelToNextLevel", "fuelToNextLevel", reader),
            purchaseTitle = purchaseTitle ?: throw Util.missingProperty("purchaseTitle", "purchaseTitle", reader),
            purchaseToNextLevel = purchaseToNextLevel ?: throw Util.missingProperty("purchaseToNextLevel", "purchaseToNextLevel", reader)
        )
    }

    /**
     * Only the item is null-checked, since every property of LevelUpCondition is non-null.
     */
    override fun toJson(writer: JsonWriter, value_: LevelUpCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentLevel")
        // Writes the int value, then the name of the following field
        BottomSheetUtils.writeIntField(value_.currentLevel, intAdapter, writer, "nextLevel")
        // No writer.name call comes between this call and the fuelTitle write below, so the
        // "fuelTitle" key comes from this call's last argument. Reordering the fields means
        // changing these arguments too.
        BottomSheetUtils.writeIntField(value_.nextLevel, intAdapter, writer, "fuelTitle")
        stringAdapter.toJson(writer, value_.fuelTitle)
        writer.name("fuelToNextLevel")
        stringAdapter.toJson(writer, value_.fuelToNextLevel)
        writer.name("purchaseTitle")
        stringAdapter.toJson(writer, value_.purchaseTitle)
        writer.name("purchaseToNextLevel")
        stringAdapter.toJson(writer, value_.purchaseToNextLevel)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LevelUpCondition)"
    }
}
