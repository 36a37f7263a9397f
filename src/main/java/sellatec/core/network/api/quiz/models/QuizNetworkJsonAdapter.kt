/*
 * Converts QuizNetwork to and from JSON with Moshi. fromJson reads the one known key through a
 * list adapter and records in a bit mask whether that key appeared. It then builds the object with
 * the plain constructor, or with a reflected constructor that fills in defaults. toJson writes
 * quizList back.
 */
package sellatec.core.network.api.quiz.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class QuizNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quizList")

    private val listAdapter: JsonAdapter<List<QuizNetwork.QuizItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuizNetwork.QuizItem::class.java),
            emptySet(),
            "quizList",
        )

    /**
     * Looked up by reflection on the first decode that lacks quizList, then reused. It is volatile
     * so other threads see the stored reference.
     */
    @Volatile
    private var cachedConstructor: Constructor<QuizNetwork>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QuizNetwork)"

    override fun fromJson(reader: JsonReader): QuizNetwork {
        reader.beginObject()

        var quizList: List<QuizNetwork.QuizItem>? = null
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key comes back as -1 without being consumed, so both its name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quizList = listAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Reading quizList clears bit 0, which turns -1 into -2 even when the value is null. An
        // object without the key keeps -1, so the constructor below uses quizList's default.
        if (mask == -2) {
            return QuizNetwork(quizList)
        }
        val localConstructor: Constructor<QuizNetwork> = cachedConstructor ?: QuizNetwork::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }
        return localConstructor.newInstance(
            quizList,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuizNetwork?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quizList")
        listAdapter.toJson(writer, value.quizList)
        writer.endObject()
    }
}
