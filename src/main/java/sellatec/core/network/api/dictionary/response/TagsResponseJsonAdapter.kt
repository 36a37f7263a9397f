/*
 * Converts a JSON object with the keys id, tag and title to a TagsResponse and back, using Moshi's
 * Int and String adapters for the values. fromJson matches each name against the fixed options
 * table, keeps the last value seen for a repeated key, skips unknown keys, and builds the result
 * only after endObject, once all three fields are known.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TagsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TagsResponse>() {
    /**
     * Names are matched in this order, so selectName returns 0 for id, 1 for tag and 2 for title;
     * any reordering here must be matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

    public override fun fromJson(reader: JsonReader): TagsResponse? {
        reader.beginObject()

        var id: kotlin.Int? = null
        var tag: kotlin.String? = null
        var title: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any known key throws at once, while a key that never
                // appears throws only when the object is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        return TagsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TagsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TagsResponse").append(')')
    }
}
