/*
 * Converts PetrolStationPointEntity.Option.Tag to and from a JSON object holding id and title
 * strings. Reading requires both keys with non-null values and skips any other keys. Writing emits
 * id then title, and passing null to toJson throws.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PetrolStationPointEntity_Option_TagJsonAdapter(moshi: Moshi) : JsonAdapter<PetrolStationPointEntity.Option.Tag>() {

    /**
     * 0 selects id and 1 selects title, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): PetrolStationPointEntity.Option.Tag {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps its last value, because each branch just reassigns its
                // local.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // skipValue drops the entire value, nested structures included, so unexpected
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PetrolStationPointEntity.Option.Tag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetrolStationPointEntity.Option.Tag?) {
        // Wrap this adapter with nullSafe() to write JSON null instead.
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
        // 57 = 21 + 35 for PetrolStationPointEntity.Option.Tag + 1.
        return buildString(capacity = 57) { append("GeneratedJsonAdapter(").append("PetrolStationPointEntity.Option.Tag").append(')') }
    }

}
