/*
 * Converts ExtraBonusInfo to and from a JSON object with four required properties: integer
 * "level", strings "bonus" and "requirement", and an ExtraBonusTypeInfo "type". Reading accepts
 * keys in any order, stores each field in a nullable local and skips unknown keys, then checks all
 * four after the object closes. Both string fields share bonusAdapter, so one adapter handles
 * bonus and requirement on read and write. toJson writes the fields in a fixed order, with
 * BottomSheetUtils.writeIntField bridging level and the "bonus" name.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils

public class ExtraBonusInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraBonusInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level", "bonus", "requirement", "type")

    private val levelAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "level")

    private val bonusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bonus")

    private val typeAdapter: JsonAdapter<ExtraBonusTypeInfo> =
        moshi.adapter<ExtraBonusTypeInfo>(ExtraBonusTypeInfo::class.java, emptySet(), "type")

    public override fun fromJson(reader: JsonReader): ExtraBonusInfo {
        reader.beginObject()

        var level: Int? = null
        var bonus: String? = null
        var requirement: String? = null
        var type: ExtraBonusTypeInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    level =
                        levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                }

                1 -> {
                    bonus = bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus", reader)
                }

                2 -> {
                    // requirement reuses the String adapter built for bonus. The name passed to
                    // unexpectedNull is still "requirement", so errors point at the right key.
                    requirement =
                        bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requirement", "requirement", reader)
                }

                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }

        reader.endObject()

        // The checks run top-down, so when several fields are absent the error names the first
        // one, for example "level" before "type".
        return ExtraBonusInfo(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            requirement = requirement ?: throw Util.missingProperty("requirement", "requirement", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: ExtraBonusInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("level")
        // Writes the level, then the name of the next property
        BottomSheetUtils.writeIntField(value_.level, levelAdapter, writer, "bonus")
        bonusAdapter.toJson(writer, value_.bonus)

        // requirement is written with bonusAdapter, the same adapter used to read it.
        writer.name("requirement")
        bonusAdapter.toJson(writer, value_.requirement)

        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ExtraBonusInfo)"
}
