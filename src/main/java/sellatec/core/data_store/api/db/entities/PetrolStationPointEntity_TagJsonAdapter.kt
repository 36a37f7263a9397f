/*
 * Converts PetrolStationPointEntity.Tag to and from a JSON object with three required string
 * fields: id, title and icon. fromJson matches each key against options and reads values through
 * the one shared stringAdapter. It builds a Tag only after the object ends. toJson writes the same
 * three keys back in a fixed order.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PetrolStationPointEntity_TagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PetrolStationPointEntity.Tag>() {

    /**
     * The order here sets the indexes selectName returns: 0 is id, 1 is title, 2 is icon.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon")

    /**
     * One String adapter serves all three fields, since each is a non-null String.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PetrolStationPointEntity.Tag)"
    }

    override fun fromJson(
        reader: JsonReader
    ): PetrolStationPointEntity.Tag {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var icon: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched key unread, so both the name and the value
                    // must be skipped to move on; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key given as JSON null fails at once, while a key given twice keeps its last
                // value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon", "icon", reader
                )
            }
        }
        reader.endObject()
        // These checks run in field order, so for an empty object the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader)
        }
        return PetrolStationPointEntity.Tag(
            id = id,
            title = title,
            icon = icon
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PetrolStationPointEntity.Tag?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
