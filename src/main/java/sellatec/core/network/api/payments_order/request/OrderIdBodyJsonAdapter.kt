/*
 * Converts OrderIdBody to and from a JSON object, using one String adapter for its three fields.
 * Reading gathers values in any key order, skips unknown keys and builds the body once the object
 * closes. Writing emits sessionId, orderId and fuelSessionId in that order.
 */
package sellatec.core.network.api.payments_order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderIdBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderIdBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "orderId",
      "fuelSessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  override fun fromJson(reader: JsonReader): OrderIdBody {
    var sessionId: String? = null
    var orderId: String? = null
    var fuelSessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers are indices into options. A JSON null on any key throws at once, a
      // repeated key keeps its last value, and -1 marks a name outside the list.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        2 ->
            fuelSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelSessionId",
            "fuelSessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, naming that field, so a partial body
    // is never returned.
    return OrderIdBody(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        fuelSessionId = fuelSessionId ?: throw Util.missingProperty("fuelSessionId", "fuelSessionId",
            reader)
    )
  }

  /**
   * Passing a null value throws, so callers must hold a non-null OrderIdBody before serialising.
   */
  override fun toJson(writer: JsonWriter, value: OrderIdBody?) {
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
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderIdBody"})"
}
