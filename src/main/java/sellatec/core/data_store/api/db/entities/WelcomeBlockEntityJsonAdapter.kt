/*
 * Converts WelcomeBlockEntity to and from a JSON object with three required string fields using
 * Moshi. When reading, it matches each key against a prebuilt option list, stores each value in a
 * local and skips unknown keys. It throws if any field is null or absent. When writing, it emits
 * the three fields in a fixed order. One String adapter, fetched from the Moshi instance at
 * construction, serves all three fields.
 */
package sellatec.core.data_store.api.db.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelcomeBlockEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeBlockEntity>() {

    /**
     * The index of each name here must match the branches in fromJson: 0 is welcomeTitle, 1 is
     * description and 2 is discountsTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "welcomeTitle",
        "description",
        "discountsTitle"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "welcomeTitle")

    override fun fromJson(reader: JsonReader): WelcomeBlockEntity {
        reader.beginObject()
        var welcomeTitle: String? = null
        var description: String? = null
        var discountsTitle: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> welcomeTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("welcomeTitle", "welcomeTitle", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> discountsTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountsTitle", "discountsTitle", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown here,
        // after the whole object has been consumed.
        return WelcomeBlockEntity(
            welcomeTitle = welcomeTitle ?: throw Util.missingProperty("welcomeTitle", "welcomeTitle", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            discountsTitle = discountsTitle ?: throw Util.missingProperty("discountsTitle", "discountsTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WelcomeBlockEntity?) {
        // Null input is rejected, so a nullable field of this type needs the adapter wrapped in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("welcomeTitle")
        stringAdapter.toJson(writer, value_.welcomeTitle)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("discountsTitle")
        stringAdapter.toJson(writer, value_.discountsTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WelcomeBlockEntity)"
}
