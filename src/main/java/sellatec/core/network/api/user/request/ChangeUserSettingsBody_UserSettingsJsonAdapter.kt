/*
 * Maps ChangeUserSettingsBody.UserSettings to a JSON object with a single required string key,
 * regionId. fromJson scans the object, keeping the last regionId seen and skipping every other
 * key. It throws if the value is JSON null or the key never appears. toJson writes just that one
 * key inside its own braces.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeUserSettingsBody_UserSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeUserSettingsBody.UserSettings>() {
    /**
     * With one option, selectName yields only 0 or -1, so the when needs no other branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regionId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "regionId")

    /**
     * The nested type name is 35 characters, so 21 + 35 + 1 = 57 gives the capacity.
     */
    override fun toString(): String = buildString(capacity = 57) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ChangeUserSettingsBody.UserSettings")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeUserSettingsBody.UserSettings {
        var regionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "regionId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with regionId still null and throws missingProperty.
        return ChangeUserSettingsBody.UserSettings(
            regionId = regionId ?: throw Util.missingProperty("regionId", "regionId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeUserSettingsBody.UserSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionId")
        stringAdapter.toJson(writer, value.regionId)
        writer.endObject()
    }
}
