/*
 * Reads and writes RegisterResponse as a JSON object with five required booleans and a required
 * list of ConfirmTypes. Reading assigns values into nullable locals as their keys appear, in any
 * order, and skips unknown keys. After the object ends it builds the result, throwing
 * missingProperty for the first required key that never appeared. Writing emits all six keys in a
 * fixed order.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResponse>() {
    /**
     * Positions 0 to 5 are the branch numbers in fromJson, so this order must stay in step with
     * the branches.
     */
    private val options = JsonReader.Options.of(
        "available", "androidEnabled", "iosEnabled", "webEnabled", "huaweiEnabled", "confirmTypes",
    )
    /**
     * One Boolean delegate serves all five flags. Its "available" label is attached when the
     * adapter is created, although the delegate is used for the other four keys as well.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "available",
    )
    /**
     * The parameterized type List<ConfirmTypes> lets Moshi build a list adapter that parses each
     * element as ConfirmTypes. An empty array is accepted because it is non-null.
     */
    private val confirmTypesAdapter = moshi.adapter<List<ConfirmTypes>>(
        Types.newParameterizedType(
            List::class.java,
            ConfirmTypes::class.java,
        ),
        emptySet(),
        "confirmTypes",
    )

    override fun fromJson(reader: JsonReader): RegisterResponse {
        reader.beginObject()
        var available: Boolean? = null
        var androidEnabled: Boolean?
        var iosEnabled: Boolean?
        var webEnabled: Boolean?
        var huaweiEnabled: Boolean?
        var confirmTypes: List<ConfirmTypes>? = null
        // These four flags are declared without initializers and set to null here. Each must start
        // as null so that an absent key can be detected after the loop.
        androidEnabled = null
        iosEnabled = null
        webEnabled = null
        huaweiEnabled = null
        // When a key repeats, its last value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipValue drops an unknown key's whole value, nested or not.
                    reader.skipValue()
                }

                0 -> available = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("available", "available", reader)

                1 -> androidEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("androidEnabled", "androidEnabled", reader)

                2 -> iosEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iosEnabled", "iosEnabled", reader)

                3 -> webEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("webEnabled", "webEnabled", reader)

                4 -> huaweiEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("huaweiEnabled", "huaweiEnabled", reader)

                5 -> confirmTypes = confirmTypesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("confirmTypes", "confirmTypes", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order. For example, an object with only available and
        // confirmTypes reports androidEnabled as the missing property.
        return RegisterResponse(
            available = available ?: throw Util.missingProperty("available", "available", reader),
            androidEnabled = androidEnabled
                ?: throw Util.missingProperty("androidEnabled", "androidEnabled", reader),
            iosEnabled = iosEnabled
                ?: throw Util.missingProperty("iosEnabled", "iosEnabled", reader),
            webEnabled = webEnabled
                ?: throw Util.missingProperty("webEnabled", "webEnabled", reader),
            huaweiEnabled = huaweiEnabled
                ?: throw Util.missingProperty("huaweiEnabled", "huaweiEnabled", reader),
            confirmTypes = confirmTypes
                ?: throw Util.missingProperty("confirmTypes", "confirmTypes", reader),
        )
    }

    /**
     * Writing null throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RegisterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("androidEnabled")
        booleanAdapter.toJson(writer, value.androidEnabled)
        writer.name("iosEnabled")
        booleanAdapter.toJson(writer, value.iosEnabled)
        writer.name("webEnabled")
        booleanAdapter.toJson(writer, value.webEnabled)
        writer.name("huaweiEnabled")
        booleanAdapter.toJson(writer, value.huaweiEnabled)
        writer.name("confirmTypes")
        confirmTypesAdapter.toJson(writer, value.confirmTypes)
        writer.endObject()
    }

    /**
     * 21 + 16 + 1 gives the exact capacity of 38.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RegisterResponse").append(')')
    }
}
