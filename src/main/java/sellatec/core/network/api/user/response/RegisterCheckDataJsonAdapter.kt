/*
 * Reads and writes RegisterCheckData as a JSON object with two optional strings, cardId and phone.
 * Unlike the login adapter, a JSON null and an absent key are both accepted and leave the field
 * null. Unknown keys are skipped.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterCheckDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCheckData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "phone")

    /**
     * One String adapter serves both fields. The "cardId" argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("RegisterCheckData").append(')') }

    override fun fromJson(reader: JsonReader): RegisterCheckData {
        reader.beginObject()
        var cardId: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    phone = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If a key repeats, the later value wins, so two cardId entries keep the second one.
        return RegisterCheckData(cardId = cardId, phone = phone)
    }

    override fun toJson(writer: JsonWriter, value: RegisterCheckData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        // Both names are always written. A null field is written as JSON null or dropped,
        // depending on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.cardId)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
