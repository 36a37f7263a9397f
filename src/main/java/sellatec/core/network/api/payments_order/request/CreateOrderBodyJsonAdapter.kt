/*
 * Reads and writes CreateOrderBody as JSON, with one adapter per field kind: String, Boolean,
 * nullable String and nullable Long. Reading treats the seven required fields like the other
 * adapters do. The three defaulted fields are also tracked in a bit mask that records which of
 * their keys appeared. The mask then decides whether to call the constructor directly or to call
 * the Kotlin defaults constructor by reflection. Writing walks all ten properties in constructor
 * order.
 */
package sellatec.core.network.api.payments_order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOrderBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderBody>() {
  /**
   * Index order here must match the when branches in fromJson: cardId is 4, productQuantity 7,
   * productAmount 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "stationId",
      "postpay", "fuelPointId", "cardId", "nozzleId", "productId", "productQuantity",
      "productAmount", "fuelSessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "postpay")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  /**
   * productQuantity and productAmount share this adapter. javaObjectType requests boxed Long so
   * that null can pass through.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "productQuantity")

  @Volatile
  private var constructorRef: Constructor<CreateOrderBody>? = null

  override fun fromJson(reader: JsonReader): CreateOrderBody {
    var sessionId: String? = null
    var stationId: String? = null
    var postpay: Boolean? = null
    var fuelPointId: String? = null
    var cardId: String? = null
    var nozzleId: String? = null
    var productId: String? = null
    var productQuantity: Long? = null
    var productAmount: Long? = null
    var fuelSessionId: String? = null
    // Starts as all ones, meaning every defaulted parameter takes its default. Bit i matches
    // constructor parameter i and is cleared when that key is read, even if its value is an
    // explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        1 -> stationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId",
            "stationId", reader)
        2 -> postpay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postpay",
            "postpay", reader)
        3 -> fuelPointId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelPointId",
            "fuelPointId", reader)
        4 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          // Clears bit 4 (0x10), so cardId counts as supplied whether it held a string or a JSON
          // null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> nozzleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nozzleId",
            "nozzleId", reader)
        6 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        7 -> {
          productQuantity = nullableLongAdapter.fromJson(reader)
          // Clears bit 7 (0x80) for productQuantity.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productAmount = nullableLongAdapter.fromJson(reader)
          // Clears bit 8 (0x100) for productAmount.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 ->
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
    // 0xfffffe6f equals 0xffffffff minus 0x10, 0x80 and 0x100, so it holds only when all three
    // defaulted keys were seen. Example: a body with cardId and productAmount but no
    // productQuantity gives 0xffffffff, then 0xffffffef, then 0xfffffeef. That is not equal to
    // 0xfffffe6f, so the reflective branch runs. Adding, removing or reordering CreateOrderBody
    // fields requires updating these masks and the parameter list passed to
    // getDeclaredConstructor.
    return if (mask0 == 0xfffffe6f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateOrderBody(
          sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader),
          postpay = postpay ?: throw Util.missingProperty("postpay", "postpay", reader),
          fuelPointId = fuelPointId ?: throw Util.missingProperty("fuelPointId", "fuelPointId",
              reader),
          cardId = cardId,
          nozzleId = nozzleId ?: throw Util.missingProperty("nozzleId", "nozzleId", reader),
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          productQuantity = productQuantity,
          productAmount = productAmount,
          fuelSessionId = fuelSessionId ?: throw Util.missingProperty("fuelSessionId",
              "fuelSessionId", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateOrderBody> = this.constructorRef ?: CreateOrderBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The ten values go in constructor order, followed by mask0, whose set bits tell the
      // constructor which arguments to replace with defaults, and a null marker argument. Required
      // fields are still checked with missingProperty before the call.
      localConstructor.newInstance(
          sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          stationId ?: throw Util.missingProperty("stationId", "stationId", reader),
          postpay ?: throw Util.missingProperty("postpay", "postpay", reader),
          fuelPointId ?: throw Util.missingProperty("fuelPointId", "fuelPointId", reader),
          cardId,
          nozzleId ?: throw Util.missingProperty("nozzleId", "nozzleId", reader),
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          productQuantity,
          productAmount,
          fuelSessionId ?: throw Util.missingProperty("fuelSessionId", "fuelSessionId", reader),
          mask0,
          null
      )
    }
  }

  /**
   * The three nullable properties go through the nullable adapters. Whether a null one appears in
   * the output then depends on the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value: CreateOrderBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("stationId")
    stringAdapter.toJson(writer, value.stationId)
    writer.name("postpay")
    booleanAdapter.toJson(writer, value.postpay)
    writer.name("fuelPointId")
    stringAdapter.toJson(writer, value.fuelPointId)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("nozzleId")
    stringAdapter.toJson(writer, value.nozzleId)
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("productQuantity")
    nullableLongAdapter.toJson(writer, value.productQuantity)
    writer.name("productAmount")
    nullableLongAdapter.toJson(writer, value.productAmount)
    writer.name("fuelSessionId")
    stringAdapter.toJson(writer, value.fuelSessionId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CreateOrderBody"})"
}
