/*
 * Reads and writes ExtraBonusEntity as a JSON object with the keys bonus, requirement and type,
 * all of them non-null strings. One String adapter from Moshi handles all three fields. fromJson
 * matches each key against a fixed table, skips keys outside it, and rejects a null value as soon
 * as it is read. Once the object is closed, it reports the first of the three fields that never
 * appeared. toJson writes the three keys in table order and refuses a null entity.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExtraBonusEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBonusEntity>() {
    public val options: JsonReader.Options
    public final val stringAdapter: JsonAdapter<String>
    init {
        // Table order gives bonus 0, requirement 1, type 2; any other key yields -1.
        this.options = JsonReader.Options.of("bonus", "requirement", "type")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "bonus")
    }
    public override fun fromJson(reader: JsonReader): ExtraBonusEntity? {
        reader.beginObject()
        var bonus: String? = null
        var requirement: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // When a key appears twice, the second value overwrites the first.
            val index: Int = reader.selectName(this.options)
            if (index == -1) {
                // The key and its complete value, even a nested object or array, are skipped so
                // the reader stays aligned on the next key.
                reader.skipName()
                reader.skipValue()
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            type = this.stringAdapter.fromJson(reader)
                            if (type != null) {
                            } else {
                                throw Util.unexpectedNull("type", "type", reader)
                            }
                        }
                    } else {
                        requirement = this.stringAdapter.fromJson(reader)
                        if (requirement != null) {
                        } else {
                            throw Util.unexpectedNull("requirement", "requirement", reader)
                        }
                    }
                } else {
                    bonus = this.stringAdapter.fromJson(reader)
                    if (bonus != null) {
                    } else {
                        throw Util.unexpectedNull("bonus", "bonus", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"bonus":"5"} the check passes bonus and fails on requirement, which is the only
        // field the exception names.
        if (bonus == null) {
            throw Util.missingProperty("bonus", "bonus", reader)
        } else if (requirement == null) {
            throw Util.missingProperty("requirement", "requirement", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else {
            return ExtraBonusEntity(bonus, requirement, type)
        }
    }
    public override fun toJson(writer: JsonWriter, value: ExtraBonusEntity?) {
        // A null entity is refused; the message points to nullSafe() for writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("bonus")
            this.stringAdapter.toJson(writer, value.bonus)
            writer.name("requirement")
            this.stringAdapter.toJson(writer, value.requirement)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.endObject()
        }
    }
    public override fun toString(): String {
        // The capacity 38 is the exact length of the appended text: a 21-character prefix, a
        // 16-character name and the closing bracket.
        var sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(ExtraBonusEntity)")
        return sb.toString()
    }
}
