/*
 * Converts PetrolStationPointEntity.Fuel to and from a JSON object with id and title strings. Both
 * keys are required and must be non-null, and unknown keys are skipped. Writing always emits id
 * first, then title.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PetrolStationPointEntity_FuelJsonAdapter(moshi: Moshi) : JsonAdapter<PetrolStationPointEntity.Fuel>() {

    /**
     * selectName yields 0 for id, 1 for title and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    /**
     * One String adapter serves both fields, and the id argument only labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): PetrolStationPointEntity.Fuel {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // The name and its value must both be skipped so the reader is positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"id":"a"} reaches this point and fails with missingProperty for
        // title.
        return PetrolStationPointEntity.Fuel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetrolStationPointEntity.Fuel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 = 21 + 29 for PetrolStationPointEntity.Fuel + 1.
        return buildString(capacity = 51) { append("GeneratedJsonAdapter(").append("PetrolStationPointEntity.Fuel").append(')') }
    }

}
