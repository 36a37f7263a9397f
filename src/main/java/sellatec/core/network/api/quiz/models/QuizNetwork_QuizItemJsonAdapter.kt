/*
 * Converts QuizNetwork.QuizItem to and from JSON with Moshi. fromJson matches each key against the
 * option table, decodes it with the string, Int or Boolean adapter, and clears that key's bit in a
 * mask. After the object closes, a fully cleared mask selects the plain constructor. Any other
 * mask goes to a cached reflected constructor that applies defaults for the keys that never
 * appeared. toJson writes the six properties in declaration order.
 */
package sellatec.core.network.api.quiz.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import sellatec.core.network.api.quiz.models.QuizNetwork.QuizItem

internal class QuizNetwork_QuizItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizItem>() {
    /**
     * The index in this table is both the case in fromJson and the mask bit: id is bit 0 (value
     * 1), and link is bit 5 (value 32).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timeToPass", "campaignName", "pointsFlag", "isFinished", "link")

    /**
     * One instance serves id, campaignName and link.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timeToPass")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pointsFlag")

    @Volatile
    private var cachedConstructor: Constructor<QuizItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuizNetwork.QuizItem)"

    override fun fromJson(reader: JsonReader): QuizItem {
        reader.beginObject()

        var id: String? = null
        var timeToPass: Int? = null
        var campaignName: String? = null
        var pointsFlag: Boolean? = null
        var isFinished: Boolean? = null
        var link: String? = null
        // Every bit starts set, and each key that is read clears its bit whether its value is null
        // or not.
        var mask: Int = -1

        while (reader.hasNext()) {
            // An unmatched key returns -1 without being consumed, so its name and value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    timeToPass = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    campaignName = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    pointsFlag = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isFinished = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    link = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means all six keys appeared. For example,
        // an object holding only id and link gives -1 & ~1 & ~32 = -34. Bits 1 to 4 stay set, so
        // the constructor below takes the defaults for timeToPass, campaignName, pointsFlag and
        // isFinished.
        if (mask == -64) {
            return QuizItem(
                id = id,
                timeToPass = timeToPass,
                campaignName = campaignName,
                pointsFlag = pointsFlag,
                isFinished = isFinished,
                link = link,
            )
        }
        // The signature is the six property types followed by the int mask and the marker. This is
        // the Kotlin constructor form that applies a default for each set bit. It is found once,
        // stored in cachedConstructor and reused.
        val localConstructor: Constructor<QuizItem> = cachedConstructor ?: QuizItem::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }
        return localConstructor.newInstance(
            id,
            timeToPass,
            campaignName,
            pointsFlag,
            isFinished,
            link,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuizItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written by name. For a null value, whether the pair appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("timeToPass")
        nullableIntAdapter.toJson(writer, value.timeToPass)
        writer.name("campaignName")
        stringAdapter.toJson(writer, value.campaignName)
        writer.name("pointsFlag")
        nullableBooleanAdapter.toJson(writer, value.pointsFlag)
        writer.name("isFinished")
        nullableBooleanAdapter.toJson(writer, value.isFinished)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
