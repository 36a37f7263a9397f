/*
 * Reads and writes RatingTagsResponse as a JSON object with one tags array. Each element goes to
 * the TagsResponse adapter obtained from Moshi at construction, and unknown keys are skipped while
 * reading.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RatingTagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingTagsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    private val tagsAdapter: JsonAdapter<List<TagsResponse>> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, TagsResponse::class.java), emptySet(), "tags")

    /**
     * 40 is the exact built length: 21 prefix characters, 18 for RatingTagsResponse and one
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RatingTagsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RatingTagsResponse {
        var tags: List<TagsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If tags appears twice, the later array replaces the earlier one; a null value
                // throws immediately.
                0 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without tags, such as {}, fails here rather than yielding an empty list.
        return RatingTagsResponse(
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: RatingTagsResponse?) {
        // Null input is refused; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
