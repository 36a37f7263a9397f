/*
 * Converts FeedbackBody to and from a JSON object with ten string keys. fromJson stores each
 * matched key in a local and rejects a JSON null for the six required keys. It also records in a
 * bit mask which of the three station keys were present. When all three appeared it calls the
 * primary constructor; otherwise it looks up, caches and calls the synthetic default-argument
 * constructor. toJson writes the same ten keys in a fixed order.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi представление [FeedbackBody].
 *
 */
internal class FeedbackBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackBody>() {

  /**
   * Order matters: selectName returns the position of the matched key, so 0 is cardNumber and 7 to
   * 9 are the station keys. This ties the list to the when branches and to mask bits 0x80, 0x100
   * and 0x200.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "cardNumber",
      "sessionId",
      "lastName",
      "firstName",
      "phoneNumber",
      "email",
      "comment",
      "stationId",
      "stationName",
      "stationAddress",
    )

  /**
   * Serves cardNumber and the three station keys, where a JSON null is kept as null rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "cardNumber",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "sessionId",
    )

  @Volatile
  private var cachedConstructor: Constructor<FeedbackBody>? = null

  /**
   * Capacity 34 is the exact length: 21 characters of "GeneratedJsonAdapter(", 12 of
   * "FeedbackBody" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("FeedbackBody").append(')')
  }

  override fun fromJson(reader: JsonReader): FeedbackBody {
    var sessionId: String? = null
    var lastName: String? = null
    var firstName: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var comment: String? = null
    var stationId: String? = null
    var stationName: String? = null
    var stationAddress: String? = null
    var cardNumber: String? = null

    // Сброшенный бит маски — параметр прочитан и не берёт значение по умолчанию.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> cardNumber = nullableStringAdapter.fromJson(reader)
        // unexpectedNull covers a key sent with a JSON null; a key that never appears is caught
        // later by missingProperty. A repeated key simply overwrites the earlier value.
        1 -> sessionId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
        2 -> lastName = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        3 -> firstName = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        4 -> phoneNumber = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull(
            "phoneNumber",
            "phoneNumber",
            reader,
          )
        5 -> email = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("email", "email", reader)
        6 -> comment = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("comment", "comment", reader)
        7 -> {
          stationId = nullableStringAdapter.fromJson(reader)
          // Bit 7 matches stationId's place as the eighth constructor parameter. The bit is
          // cleared even when the value read is null, so an explicit null counts as supplied.
          mask = mask and 0x80.inv()
        }
        8 -> {
          stationName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          stationAddress = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown keys are skipped, name and value, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // 0xfffffc7f is -1 with bits 0x80, 0x100 and 0x200 cleared, so this branch runs only when all
    // three station keys were read. For example, a body with stationId alone leaves the mask at
    // 0xffffff7f and goes to the reflective branch.
    return if (mask == 0xfffffc7f.toInt()) {
      FeedbackBody(
        cardNumber,
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        comment ?: throw Util.missingProperty("comment", "comment", reader),
        stationId,
        stationName,
        stationAddress,
      )
    } else {
      // Ten strings followed by an Int mask and the DEFAULT_CONSTRUCTOR_MARKER type is the shape
      // of the constructor Kotlin generates for default arguments.
      val constructor: Constructor<FeedbackBody> =
        cachedConstructor
          ?: FeedbackBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          )
            .also {
              cachedConstructor = it
            }
      // Each parameter that has a default and whose mask bit is still set takes that default, so
      // null placeholders for missing station keys are ignored. The trailing null fills the marker
      // slot.
      val instance = constructor.newInstance(
        cardNumber,
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        comment ?: throw Util.missingProperty("comment", "comment", reader),
        stationId,
        stationName,
        stationAddress,
        mask,
        null,
      )
      instance
    }
  }

  override fun toJson(writer: JsonWriter, value: FeedbackBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    // Nullable keys are written even when their value is null; whether they then appear as null or
    // are dropped depends on the writer's serializeNulls setting.
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value.cardNumber)

    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)

    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)

    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)

    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)

    writer.name("email")
    stringAdapter.toJson(writer, value.email)

    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)

    writer.name("stationId")
    nullableStringAdapter.toJson(writer, value.stationId)

    writer.name("stationName")
    nullableStringAdapter.toJson(writer, value.stationName)

    writer.name("stationAddress")
    nullableStringAdapter.toJson(writer, value.stationAddress)

    writer.endObject()
  }
}
