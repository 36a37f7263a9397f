/*
 * Converts AutoPayBody to and from a JSON object, using one shared String adapter for all four
 * fields. Reading stores each field in a nullable local and builds the body only after the object
 * closes, so keys may arrive in any order. Writing emits the four keys in a fixed order.
 */
package sellatec.core.network.api.payments_order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoPayBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoPayBody>() {
  /**
   * selectName returns a key's index in this list, so the numbered when branches below depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "orderId",
      "fuelSessionId", "bindingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  override fun fromJson(reader: JsonReader): AutoPayBody {
    var sessionId: String? = null
    var orderId: String? = null
    var fuelSessionId: String? = null
    var bindingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null fails at once with unexpectedNull. An absent key fails only after
      // the object ends, with missingProperty. If a key repeats, each read overwrites the local,
      // so the last value wins.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        2 ->
            fuelSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelSessionId",
            "fuelSessionId", reader)
        3 ->
            bindingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bindingId",
            "bindingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, so a body missing any key never gets built.
    return AutoPayBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        fuelSessionId = fuelSessionId ?: throw Util.missingProperty("fuelSessionId", "fuelSessionId",
            reader),
        bindingId = bindingId ?: throw Util.missingProperty("bindingId", "bindingId", reader)
    )
  }

  /**
   * A null value throws rather than writing a JSON null, so the top-level value must be non-null.
   */
  override fun toJson(writer: JsonWriter, value: AutoPayBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("fuelSessionId")
    stringAdapter.toJson(writer, value.fuelSessionId)
    writer.name("bindingId")
    stringAdapter.toJson(writer, value.bindingId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"AutoPayBody"})"
}
