/*
 * Converts TestPushBody to and from JSON with Moshi. fromJson reads the three known keys through
 * the String adapters and skips any other key. It records in a bit mask which of the two defaulted
 * parameters were present. When both were present it calls the constructor directly; otherwise it
 * calls Kotlin's default-arguments constructor through reflection, so missing fields take their
 * declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * writes all three keys in a fixed order.
 */
package sellatec.core.network.api.notifications.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("ktlint:standard:max-line-length")
class TestPushBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TestPushBody>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns follow this order and match the when branches
   * in fromJson, so reordering these names means renumbering the branches.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("sessionId", "pushNotificationType", "itemId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "sessionId")

  private val itemIdAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "itemId")

  override fun fromJson(reader: JsonReader): TestPushBody {
    var sessionId: String? = null
    var pushNotificationType: String? = null
    var itemId: String? = null

    // Cleared bits mark defaulted parameters that were read from JSON.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionId = stringAdapter.fromJson(reader)
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "sessionId", reader)
          }
        }
        1 -> {
          pushNotificationType = stringAdapter.fromJson(reader)
          if (pushNotificationType == null) {
            throw Util.unexpectedNull("pushNotificationType", "pushNotificationType", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          itemId = itemIdAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // This value is -1 with bits 1 and 2 cleared, so both defaulted fields were read.
    // pushNotificationType has also passed its null check, which is why the cast holds.
    if (mask == 0xFFFFFFF9.toInt()) {
      return TestPushBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        pushNotificationType = pushNotificationType as String,
        itemId = itemId,
      )
    } else {
      // Example: JSON with only sessionId leaves mask at -1. Bits 1 and 2 stay set, so
      // pushNotificationType falls back to custom and itemId to null, and the trailing null fills
      // the marker parameter.
      val ctor = this.constructorRef
        ?: TestPushBody::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

      return ctor.newInstance(
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        pushNotificationType,
        itemId,
        mask,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: TestPushBody?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)

    writer.name("pushNotificationType")
    stringAdapter.toJson(writer, value.pushNotificationType)

    writer.name("itemId")
    itemIdAdapter.toJson(writer, value.itemId)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<TestPushBody>? = null

  override fun toString(): String =
    buildString(34) {
      append("GeneratedJsonAdapter(")
      append("TestPushBody")
      append(')')
    }
}
