/*
 * Reads and writes DiscountsEntity as a JSON object with the three string keys percent, text and
 * type. The constructor fixes the key table and gets a single String adapter from Moshi, and that
 * adapter serves every field in both directions. fromJson fills one local per matched key and
 * skips any other key. A JSON null fails at once, and a key that never appeared fails after
 * endObject. toJson emits the keys in the same order.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DiscountsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountsEntity>() {
    public val options: JsonReader.Options
    public final val stringAdapter: JsonAdapter<String>
    init {
        // selectName returns 0 for percent, 1 for text, 2 for type, and -1 for anything else.
        this.options = JsonReader.Options.of("percent", "text", "type")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "percent")
    }
    public override fun fromJson(reader: JsonReader): DiscountsEntity? {
        reader.beginObject()
        var percent: String? = null
        var text: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            val index: Int = reader.selectName(this.options)
            // An unknown key such as "color" is skipped with its value, so extra server fields do
            // no harm.
            if (index == -1) {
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
                        text = this.stringAdapter.fromJson(reader)
                        if (text != null) {
                        } else {
                            throw Util.unexpectedNull("text", "text", reader)
                        }
                    }
                } else {
                    percent = this.stringAdapter.fromJson(reader)
                    if (percent != null) {
                    } else {
                        throw Util.unexpectedNull("percent", "percent", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked as percent, then text, then type; {"type":"x"} therefore fails naming percent.
        if (percent == null) {
            throw Util.missingProperty("percent", "percent", reader)
        } else if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else {
            return DiscountsEntity(percent, text, type)
        }
    }
    public override fun toJson(writer: JsonWriter, value: DiscountsEntity?) {
        // Writing a null entity throws; the message points to nullSafe() for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("percent")
            this.stringAdapter.toJson(writer, value.percent)
            writer.name("text")
            this.stringAdapter.toJson(writer, value.text)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.endObject()
        }
    }
    public override fun toString(): String {
        // The capacity 37 equals the text's length: a 21-character prefix, a 15-character name and
        // the closing bracket.
        var sb: StringBuilder = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(DiscountsEntity)")
        return sb.toString()
    }
}
