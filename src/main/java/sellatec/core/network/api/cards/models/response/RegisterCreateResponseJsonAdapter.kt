package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCreateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCreateResponse>() {
    private val options = JsonReader.Options.of("registrationId")
    private val registrationIdAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "registrationId"
    )

    /**
     * A null registrationId throws when read, and a missing one throws when the object is built.
     * Other keys go to the -1 branch.
     */
    override fun fromJson(reader: JsonReader): RegisterCreateResponse {
        reader.b()
        var registrationId: String? = null
        while (reader.f()) {
            when (reader.q(options)) {
                -1 -> {
                    reader.s()
                    reader.u()
                }

                0 -> registrationId = registrationIdAdapter.fromJson(reader)
                    ?: throw Util.m("registrationId", "registrationId", reader)
            }
        }
        reader.e()
        return RegisterCreateResponse(
            registrationId = registrationId ?: throw Util.g(
                "registrationId", "registrationId", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterCreateResponse?) {
        // Writing null needs a wrapper such as nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.b()
        writer.g("registrationId")
        registrationIdAdapter.toJson(writer, value.registrationId)
        writer.f()
    }

    /**
     * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "RegisterCreateResponse" + 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RegisterCreateResponse").append(')')
    }
}
