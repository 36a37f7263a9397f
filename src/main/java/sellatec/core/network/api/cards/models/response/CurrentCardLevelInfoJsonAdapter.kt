/*
 * Converts CurrentCardLevelInfo to and from a JSON object with an integer "level" and a string
 * "description". fromJson accepts the fields in any order, stores them in nullable locals and
 * skips unknown keys. It builds the object only once both fields are present and non-null. toJson
 * writes "level" first and hands the step between the two fields to
 * BottomSheetUtils.writeIntField, so "description" is already named when descriptionAdapter runs.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

public class CurrentCardLevelInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentCardLevelInfo>() {
    /**
     * This order sets the indices that the when below matches: "level" is 0 and "description" is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "description")

    private val levelAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "level")

    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")

    public override fun fromJson(reader: JsonReader): CurrentCardLevelInfo {
        reader.beginObject()

        var level: Int? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for level throws here rather than leaving it unset.
                0 -> {
                    level =
                        levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                }

                1 -> {
                    description =
                        descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
            }
        }

        reader.endObject()

        // For {"description":"x"}, level is still null at this point, so construction throws a
        // missing-property error that names "level".
        return CurrentCardLevelInfo(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: CurrentCardLevelInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("level")
        // Writes the level, then the name of the next property
        BottomSheetUtils.writeIntField(value_.level, levelAdapter, writer, "description")
        descriptionAdapter.toJson(writer, value_.description)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CurrentCardLevelInfo)"
}
