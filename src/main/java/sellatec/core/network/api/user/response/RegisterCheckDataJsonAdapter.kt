package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterCheckDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCheckData>() {
    /**
     * Index 0 fills cardId and index 1 fills phone, so this order must match the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "phone")

    /**
     * One String adapter serves both fields, and a null from it is kept, never rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("RegisterCheckData").append(')') }

    override fun fromJson(reader: JsonReader): RegisterCheckData {
        reader.b()
        var cardId: String? = null
        var phone: String? = null
        while (reader.f()) {
            when (reader.q(options)) {
                -1 -> {
                    reader.s()
                    reader.u()
                }

                0 -> {
                    cardId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    phone = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.e()
        // Missing keys leave their field null, so this adapter never throws for absent data.
        return RegisterCheckData(cardId = cardId, phone = phone)
    }

    override fun toJson(writer: JsonWriter, value: RegisterCheckData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.g("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.f()
    }
}
