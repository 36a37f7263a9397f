/*
 * Converts PromotionsResponse.ActionAdditionalInfo to and from a JSON object with title, text and
 * a list of buttons. title and text share one String adapter, and each Button in the list is
 * handled by the adapter Moshi returns for List of Button. fromJson notes each key it reads by
 * clearing a mask bit. It then uses the plain constructor when all three keys were read and a
 * cached reflective defaults constructor otherwise. toJson writes the keys in that same order.
 */
package sellatec.core.network.api.promo.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionsResponse_ActionAdditionalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionsResponse.ActionAdditionalInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "text",
        "buttons"
    )

    /**
     * Shared by title and text because both are nullable Strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val buttonsAdapter: JsonAdapter<List<PromotionsResponse.Button>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromotionsResponse.Button::class.java
            ),
            emptySet(),
            "buttons"
        )

    /**
     * Filled on the first object that lacks a key and reused for later ones.
     */
    @Volatile
    private var cachedConstructor: Constructor<PromotionsResponse.ActionAdditionalInfo>? = null

    override fun fromJson(reader: JsonReader): PromotionsResponse.ActionAdditionalInfo {
        var title: String? = null
        var text: String? = null
        var buttons: List<PromotionsResponse.Button>? = null

        // A cleared bit marks a parameter read from JSON; set bits take the default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    buttons = buttonsAdapter.fromJson(reader)
                    // Clears bit 2; title and text above clear bits 0 and 1.
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown names and their values are skipped, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, so all keys were read. Example: an object with only
        // buttons gives 0xfffffffb, so the else branch runs with bits 0 and 1 set, and title and
        // text take their null defaults.
        return if (mask == 0xfffffff8.toInt()) {
            PromotionsResponse.ActionAdditionalInfo(
                title = title,
                text = text,
                buttons = buttons,
            )
        } else {
            val localConstructor = cachedConstructor
            val constructorToUse = localConstructor ?: PromotionsResponse.ActionAdditionalInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            constructorToUse.newInstance(
                title,
                text,
                buttons,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PromotionsResponse.ActionAdditionalInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("buttons")
        this.buttonsAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PromotionsResponse.ActionAdditionalInfo)"
}
