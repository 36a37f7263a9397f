/*
 * Reads and writes SpendEntity as a JSON object holding three required strings: title,
 * conditionTitle and condition. fromJson collects each value into a nullable local while it walks
 * the keys. It then checks that all three are present before calling the constructor. toJson emits
 * the keys in the same order as options.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpendEntity>() {

    /**
     * The indexes 0, 1 and 2 returned by selectName map to title, conditionTitle and condition, in
     * this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "conditionTitle", "condition")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpendEntity)"
    }

    override fun fromJson(
        reader: JsonReader
    ): SpendEntity {
        reader.beginObject()
        var title: String? = null
        var conditionTitle: String? = null
        var condition: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped; skipName is needed because a -1 from selectName
                    // consumes nothing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null value throws at once, without waiting for the missing-property
                // check.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                1 -> conditionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "conditionTitle", "conditionTitle", reader
                )

                2 -> condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "condition", "condition", reader
                )
            }
        }
        reader.endObject()
        // A field absent from the input stays null here; for example {"title":"a"} fails on
        // conditionTitle.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (conditionTitle == null) {
            throw Util.missingProperty("conditionTitle", "conditionTitle", reader)
        }
        if (condition == null) {
            throw Util.missingProperty("condition", "condition", reader)
        }
        return SpendEntity(
            title = title,
            conditionTitle = conditionTitle,
            condition = condition
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpendEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field values are written without null checks, because SpendEntity declares all three
        // non-null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("conditionTitle")
        stringAdapter.toJson(writer, value_.conditionTitle)
        writer.name("condition")
        stringAdapter.toJson(writer, value_.condition)
        writer.endObject()
    }
}
