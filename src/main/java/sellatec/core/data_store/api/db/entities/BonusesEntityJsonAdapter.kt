/*
 * Converts a BonusesEntity to and from a JSON object of five string fields. title,
 * purchaseCondition and purchaseBonus are required: a JSON null fails as soon as it is read, and a
 * missing key fails after the object ends. fuelCondition and fuelBonus take whatever the nullable
 * adapter returns, and they stay null when their keys are absent. Keys not in the name table are
 * skipped with their values. toJson always writes the five keys in one fixed order.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BonusesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BonusesEntity>() {
    public val options: JsonReader.Options
    public final val nullableStringAdapter: JsonAdapter<String?>
    public final val stringAdapter: JsonAdapter<String>
    init {
        // Index order is title 0, fuelCondition 1, fuelBonus 2, purchaseCondition 3, purchaseBonus
        // 4, and the branches below test for these numbers.
        this.options = JsonReader.Options.of("title", "fuelCondition", "fuelBonus", "purchaseCondition", "purchaseBonus")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        // Both adapters are requested for the same String type; the difference is that fromJson
        // checks the result of stringAdapter for null and never checks the result of this one.
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "fuelCondition")
    }
    public override fun fromJson(reader: JsonReader): BonusesEntity? {
        reader.beginObject()
        var title: String? = null
        var fuelCondition: String? = null
        var fuelBonus: String? = null
        var purchaseCondition: String? = null
        var purchaseBonus: String? = null
        while (reader.hasNext()) {
            val index: Int = reader.selectName(this.options)
            // selectName gave -1, so the key is not in the table and its value is dropped unread.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // A repeated key replaces the earlier value; only the last
                                    // occurrence counts.
                                    purchaseBonus = this.stringAdapter.fromJson(reader)
                                    if (purchaseBonus == null) {
                                        throw Util.unexpectedNull("purchaseBonus", "purchaseBonus", reader)
                                    }
                                }
                            } else {
                                purchaseCondition = this.stringAdapter.fromJson(reader)
                                if (purchaseCondition == null) {
                                    throw Util.unexpectedNull("purchaseCondition", "purchaseCondition", reader)
                                }
                            }
                        } else {
                            // A null or missing fuel value is kept as null and never raises an
                            // error.
                            fuelBonus = this.nullableStringAdapter.fromJson(reader)
                        }
                    } else {
                        fuelCondition = this.nullableStringAdapter.fromJson(reader)
                    }
                } else {
                    title = this.stringAdapter.fromJson(reader)
                    if (title != null) {
                    } else {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked, in this order; with title present but both
        // purchase keys missing, the error names purchaseCondition.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (purchaseCondition == null) {
            throw Util.missingProperty("purchaseCondition", "purchaseCondition", reader)
        } else if (purchaseBonus == null) {
            throw Util.missingProperty("purchaseBonus", "purchaseBonus", reader)
        } else {
            return BonusesEntity(title, fuelCondition, fuelBonus, purchaseCondition, purchaseBonus)
        }
    }
    public override fun toJson(writer: JsonWriter, value: BonusesEntity?) {
        // A null entity is refused here; the message points to nullSafe() for writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("fuelCondition")
            // A null fuel value is passed on as it is; whether its key then appears in the output
            // depends on that adapter and on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, value.fuelCondition)
            writer.name("fuelBonus")
            this.nullableStringAdapter.toJson(writer, value.fuelBonus)
            writer.name("purchaseCondition")
            this.stringAdapter.toJson(writer, value.purchaseCondition)
            writer.name("purchaseBonus")
            this.stringAdapter.toJson(writer, value.purchaseBonus)
            writer.endObject()
        }
    }
    public override fun toString(): String {
        // The capacity 35 matches the appended text: 21 characters for the prefix, 13 for the type
        // name and 1 for the closing bracket.
        var sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(BonusesEntity)")
        return sb.toString()
    }
}
