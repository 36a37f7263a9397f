/*
 * Converts PetrolStationPointEntity.Option, made of a title string, an icon string and a list of
 * tags, to and from JSON. Tags are parsed through a List adapter obtained from Moshi, which also
 * resolves the element adapter for Option.Tag. fromJson accepts keys in any order, skips unknown
 * ones, and requires all three keys with non-null values. toJson writes title, icon and tags in
 * that order.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PetrolStationPointEntity_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<PetrolStationPointEntity.Option>() {

    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title"
    )

    /**
     * The parameterized type keeps Tag as the element type, so list items decode as Tag objects.
     */
    private val tagsAdapter: JsonAdapter<List<PetrolStationPointEntity.Option.Tag>> =
        moshi.adapter<List<PetrolStationPointEntity.Option.Tag>>(
            Types.newParameterizedType(
                List::class.java,
                PetrolStationPointEntity.Option.Tag::class.java
            ), emptySet(), "tags"
        )

    override fun fromJson(reader: JsonReader): PetrolStationPointEntity.Option {
        var title: String? = null
        var icon: String? = null
        var tags: List<PetrolStationPointEntity.Option.Tag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon", "icon", reader
                )

                // An empty array is accepted and yields an empty list, and only a null value
                // throws.
                2 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tags", "tags", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in title, icon, tags order, so the error names the earliest missing
        // field in that order.
        return PetrolStationPointEntity.Option(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetrolStationPointEntity.Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 = 21 + 31 for PetrolStationPointEntity.Option + 1.
        return buildString(capacity = 53) { append("GeneratedJsonAdapter(").append("PetrolStationPointEntity.Option").append(')') }
    }

}
