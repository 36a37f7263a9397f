/*
 * Converts UpToNextLevel objects to and from JSON objects that have the keys currentLevel,
 * nextLevel, fuelToNextLevel and purchaseToNextLevel. Reading keeps each field in a local nullable
 * variable while it walks the object's keys. It builds the object only after the closing brace has
 * been consumed. All four keys are required and none may be JSON null. Writing emits the same four
 * keys in a fixed order. The two Int properties share one delegate adapter, and the two Long
 * properties share another.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpToNextLevelJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<UpToNextLevel>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Reordering the names without also changing those branches
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currentLevel",
            "nextLevel",
            "fuelToNextLevel",
            "purchaseToNextLevel",
        )

    /**
     * Primitive Int type, so this adapter serves both currentLevel and nextLevel.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "currentLevel",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "fuelToNextLevel",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UpToNextLevel)"

    /**
     * Each local starts as null and stays null until its key is seen. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UpToNextLevel {
        var currentLevel: Int? = null
        var nextLevel: Int? = null
        var fuelToNextLevel: Long? = null
        var purchaseToNextLevel: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 to 3 for a known key and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here through unexpectedNull, while a key that is
                    // absent fails later through missingProperty.
                    currentLevel =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currentLevel",
                                "currentLevel",
                                reader,
                            )
                }

                1 ->
                    nextLevel =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "nextLevel",
                                "nextLevel",
                                reader,
                            )

                2 ->
                    fuelToNextLevel =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fuelToNextLevel",
                                "fuelToNextLevel",
                                reader,
                            )

                3 ->
                    purchaseToNextLevel =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "purchaseToNextLevel",
                                "purchaseToNextLevel",
                                reader,
                            )

                -1 -> {
                    // Unknown keys are consumed with their whole value, including nested objects
                    // or arrays, so that the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order. For an empty object {}, the error names currentLevel,
        // because that check runs before the other three are looked at.
        return UpToNextLevel(
            currentLevel =
                currentLevel ?: throw Util.missingProperty("currentLevel", "currentLevel", reader),
            nextLevel = nextLevel ?: throw Util.missingProperty("nextLevel", "nextLevel", reader),
            fuelToNextLevel =
                fuelToNextLevel ?: throw Util.missingProperty("fuelToNextLevel", "fuelToNextLevel", reader),
            purchaseToNextLevel =
                purchaseToNextLevel
                    ?: throw Util.missingProperty("purchaseToNextLevel", "purchaseToNextLevel", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpToNextLevel?,
    ) {
        // This adapter does not accept null as a value to write.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order on output is fixed and does not depend on the order in which the keys were
        // read.
        writer.beginObject()
        writer.name("currentLevel")
        intAdapter.toJson(writer, value_.currentLevel)
        writer.name("nextLevel")
        intAdapter.toJson(writer, value_.nextLevel)
        writer.name("fuelToNextLevel")
        longAdapter.toJson(writer, value_.fuelToNextLevel)
        writer.name("purchaseToNextLevel")
        longAdapter.toJson(writer, value_.purchaseToNextLevel)
        writer.endObject()
    }
}
