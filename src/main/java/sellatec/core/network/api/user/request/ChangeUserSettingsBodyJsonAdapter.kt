/*
 * Serializes ChangeUserSettingsBody as an object with a string sessionId and a nested userSettings
 * object. The nested value is not parsed here but delegated to an adapter for UserSettings
 * obtained from the same Moshi instance, so the two adapters nest, with this one owning the outer
 * braces. In fromJson, any key other than the two known ones is skipped. Both fields are required
 * and a JSON null for either throws. toJson writes sessionId first, then hands the writer to the
 * nested adapter at the userSettings key.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeUserSettingsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeUserSettingsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "userSettings")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")
    /**
     * Looked up once at construction; for this annotated class Moshi resolves the generated
     * UserSettings adapter, whose own checks apply to the nested object.
     */
    private val userSettingsAdapter: JsonAdapter<ChangeUserSettingsBody.UserSettings> =
        moshi.adapter(ChangeUserSettingsBody.UserSettings::class.java, emptySet(), "userSettings")

    /**
     * 21 + 22 + 1 = 44 characters, the exact length of the string built here.
     */
    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ChangeUserSettingsBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeUserSettingsBody {
        var sessionId: String? = null
        var userSettings: ChangeUserSettingsBody.UserSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                // An object lacking regionId fails inside the nested adapter, before this adapter
                // ever checks its own fields.
                1 -> userSettings = userSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSettings", "userSettings", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangeUserSettingsBody(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            userSettings = userSettings ?: throw Util.missingProperty("userSettings", "userSettings", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeUserSettingsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("userSettings")
        // The nested adapter writes its own beginObject and endObject, so only the key is written
        // here.
        userSettingsAdapter.toJson(writer, value.userSettings)
        writer.endObject()
    }
}
