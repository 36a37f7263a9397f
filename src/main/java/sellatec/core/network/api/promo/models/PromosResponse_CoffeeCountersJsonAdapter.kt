/*
 * Moshi adapter for PromosResponse.CoffeeCounters: the four integer counters are read through one
 * boxed Int adapter and the banner text through a String adapter. fromJson clears one mask bit per
 * recognised key. It then uses the direct constructor when all five keys were seen and the
 * reflective defaults constructor otherwise. toJson writes the five keys in declaration order.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromosResponse_CoffeeCountersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromosResponse.CoffeeCounters>() {
  /**
   * selectName returns an index into this list, and the when branches and mask bits 0x1 to 0x10
   * follow that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mainCounter", "thresholdAmount",
      "currentCounter", "couponsCounter", "bannerText")

  /**
   * Shared by all four counters; the boxed Int type keeps null possible, and the reader rejects
   * numbers that are not whole or do not fit in an Int.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "mainCounter")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bannerText")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PromosResponse.CoffeeCounters").append(')')
  }

  override fun fromJson(reader: JsonReader): PromosResponse.CoffeeCounters {
    reader.beginObject()
    var mainCounter: Int? = null
    var thresholdAmount: Int? = null
    var currentCounter: Int? = null
    var couponsCounter: Int? = null
    var bannerText: String? = null
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mainCounter = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          thresholdAmount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          currentCounter = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          couponsCounter = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          bannerText = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared. Example: {"mainCounter":3,"bannerText":"x"}
    // clears 0x1 and 0x10, giving 0xffffffee, which differs, so the defaults constructor fills
    // thresholdAmount, currentCounter and couponsCounter with null.
    return if (_mask0 == 0xffffffe0.toInt()) {
      PromosResponse.CoffeeCounters(
          mainCounter = mainCounter,
          thresholdAmount = thresholdAmount,
          currentCounter = currentCounter,
          couponsCounter = couponsCounter,
          bannerText = bannerText
      )
    } else {
      val javaClass = PromosResponse.CoffeeCounters::class.java
      // Argument types are four boxed Ints and a String in property order, then the primitive Int
      // mask and the marker; the constructor is looked up once and kept in the volatile
      // cachedConstructor.
      val constructor = cachedConstructor ?: javaClass.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      constructor.newInstance(
          mainCounter,
          thresholdAmount,
          currentCounter,
          couponsCounter,
          bannerText,
          _mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PromosResponse.CoffeeCounters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainCounter")
    integerAdapter.toJson(writer, value.mainCounter)
    writer.name("thresholdAmount")
    integerAdapter.toJson(writer, value.thresholdAmount)
    writer.name("currentCounter")
    integerAdapter.toJson(writer, value.currentCounter)
    writer.name("couponsCounter")
    integerAdapter.toJson(writer, value.couponsCounter)
    writer.name("bannerText")
    stringAdapter.toJson(writer, value.bannerText)
    writer.endObject()
  }

  @Volatile
  private var cachedConstructor: Constructor<PromosResponse.CoffeeCounters>? = null
}
