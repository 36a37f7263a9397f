/*
 * Converts NotificationsTokenBody to and from a JSON object with keys sessionId, token and
 * newNotificationsType. fromJson requires both strings and notes in mask0 whether the boolean key
 * was present. If it was, fromJson calls the primary constructor; otherwise it uses the cached
 * default-argument constructor so the declared default true applies. toJson writes all three keys.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi представление [NotificationsTokenBody].
 *
 */
internal class NotificationsTokenBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationsTokenBody>() {

  /**
   * The indices 0 to 2 returned by selectName pick the when branches below, and index 2
   * corresponds to bit 0b100 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "sessionId",
    "token",
    "newNotificationsType",
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "sessionId",
    )

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(
      Boolean::class.javaPrimitiveType,
      emptySet(),
      "newNotificationsType",
    )

  @Volatile
  private var cachedConstructor: Constructor<NotificationsTokenBody>? = null

  /**
   * Capacity 44 is 21 characters of the prefix, 22 of "NotificationsTokenBody" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("NotificationsTokenBody").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationsTokenBody {
    var sessionId: String? = null
    var token: String? = null
    // false is only a placeholder: when the key is missing, the default-argument constructor
    // ignores it and applies the declared default.
    var newNotificationsType: Boolean = false
    // Сброшенный бит маски — параметр прочитан и не берёт значение по умолчанию.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "sessionId",
          "sessionId",
          reader,
        )
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "token",
          "token",
          reader,
        )
        2 -> {
          newNotificationsType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "newNotificationsType",
            "newNotificationsType",
            reader,
          )
          // Assigned outright rather than masked because bit 2 is the only tracked bit, so reading
          // the key once or several times gives the same value.
          mask0 = 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Example: {"sessionId":"s","token":"t"} leaves mask0 at -1, takes the else branch and yields
    // newNotificationsType = true. Adding "newNotificationsType":false selects the primary
    // constructor with false.
    return if (mask0 == 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()) {
      NotificationsTokenBody(
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        token ?: throw Util.missingProperty("token", "token", reader),
        newNotificationsType,
      )
    } else {
      // The parameters are the three fields, the Int mask and DEFAULT_CONSTRUCTOR_MARKER. The
      // result is stored in the volatile field so later calls skip reflection.
      val localConstructor: Constructor<NotificationsTokenBody> =
        cachedConstructor
          ?: NotificationsTokenBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          )
            .also {
              cachedConstructor = it
            }
      localConstructor.newInstance(
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        token ?: throw Util.missingProperty("token", "token", reader),
        newNotificationsType,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NotificationsTokenBody?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.",
      )
    }

    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)

    writer.name("token")
    stringAdapter.toJson(writer, value.token)

    writer.name("newNotificationsType")
    booleanAdapter.toJson(writer, value.newNotificationsType)

    writer.endObject()
  }
}
