/*
 * Converts a BonusLevelEntity to and from a JSON object with the keys level, bonuses and
 * extraBonuses. The constructor builds a table of key names and asks the Moshi instance for one
 * adapter per field type. fromJson walks the object's keys, hands each matched key to that field's
 * adapter, and builds the entity only after all three fields were read. toJson writes the three
 * keys back through the same adapters. Unknown keys are skipped, and a null or missing field stops
 * parsing with an exception from Moshi's Util.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BonusLevelEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BonusLevelEntity>() {
    public val options: JsonReader.Options
    public final val bonusesAdapter: JsonAdapter<BonusesEntity>
    public final val extraBonusesAdapter: JsonAdapter<ExtraBonusesEntity>
    public final val levelAdapter: JsonAdapter<Int>
    init {
        // The order of these names sets the indexes selectName returns: 0 for level, 1 for
        // bonuses, 2 for extraBonuses, and -1 for any other key.
        this.options = JsonReader.Options.of("level", "bonuses", "extraBonuses")
        // The last argument names the field these adapters belong to.
        this.levelAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "level")
        this.bonusesAdapter = moshi.adapter(BonusesEntity::class.java, emptySet(), "bonuses")
        this.extraBonusesAdapter = moshi.adapter(ExtraBonusesEntity::class.java, emptySet(), "extraBonuses")
    }
    public override fun fromJson(reader: JsonReader): BonusLevelEntity? {
        reader.beginObject()
        var level: Int? = null
        var bonuses: BonusesEntity? = null
        var extraBonuses: ExtraBonusesEntity? = null
        while (reader.hasNext()) {
            // Each pass reads one key and its value; a repeated key overwrites the earlier value,
            // so the last one wins.
            val index: Int = reader.selectName(this.options)
            // An unmatched key is skipped together with its whole value, so
            // {"level":2,"extra":{...},...} simply ignores "extra".
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                if (index != 0) {
                    if (index == 1) {
                        bonuses = this.bonusesAdapter.fromJson(reader)
                        if (bonuses != null) {
                        } else {
                            throw Util.unexpectedNull("bonuses", "bonuses", reader)
                        }
                    } else if (index == 2) {
                        extraBonuses = this.extraBonusesAdapter.fromJson(reader)
                        if (extraBonuses != null) {
                        } else {
                            throw Util.unexpectedNull("extraBonuses", "extraBonuses", reader)
                        }
                    }
                } else {
                    // A JSON null here fails at once with unexpectedNull, not later as a missing
                    // property.
                    level = this.levelAdapter.fromJson(reader)
                    if (level != null) {
                    } else {
                        throw Util.unexpectedNull("level", "level", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in the order level, bonuses, extraBonuses, and only the first gap is
        // reported; an object holding just level fails on bonuses.
        if (level == null) {
            throw Util.missingProperty("level", "level", reader)
        } else {
            if (bonuses == null) {
                throw Util.missingProperty("bonuses", "bonuses", reader)
            } else if (extraBonuses == null) {
                throw Util.missingProperty("extraBonuses", "extraBonuses", reader)
            } else {
                return BonusLevelEntity(level, bonuses, extraBonuses)
            }
        }
    }
    public override fun toJson(writer: JsonWriter, value: BonusLevelEntity?) {
        // This adapter refuses a null entity; the message points to nullSafe() for writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("level")
            this.levelAdapter.toJson(writer, value.level)
            writer.name("bonuses")
            this.bonusesAdapter.toJson(writer, value.bonuses)
            writer.name("extraBonuses")
            this.extraBonusesAdapter.toJson(writer, value.extraBonuses)
            writer.endObject()
        }
    }
    public override fun toString(): String {
        // The capacity 38 is the exact length of the appended text: 21 characters for the prefix,
        // 16 for the type name and 1 for the closing bracket.
        var sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(BonusLevelEntity)")
        return sb.toString()
    }
}
