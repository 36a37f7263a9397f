/*
 * Converts a promo entry between JSON and PromosResponse.Promo through Moshi, mapping fifteen JSON
 * keys to fifteen constructor arguments by position. When the adapter is built, it fetches one
 * delegate adapter per value type from the Moshi instance. fromJson reads keys in any order, hands
 * each value to its delegate, and records which keys were seen in an int mask. After the object
 * closes, the mask decides between the plain constructor and a defaults constructor found by
 * reflection once and kept in constructorRef. toJson passes all fifteen properties to the writer
 * in a fixed order.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import sellatec.core.network.api.promo.models.common.DescriptionWithImage
import sellatec.core.network.api.promo.models.common.ParticipationInfo
import sellatec.core.network.api.promo.models.common.TimePeriod

/**
 * Moshi is used only to fetch delegate adapters here; all per-read state lives in fromJson locals,
 * so the only state shared between calls is the cached constructor.
 */
class PromosResponse_PromoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromosResponse.Promo>() {
  /**
   * The position in this list is the index that selectName returns, so the when branches in
   * fromJson and the bit each branch clears depend on this order; index 4, "wideImageUrl", fills
   * the imageUrl argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "description", "wideImageUrl", "timePeriod", "isNew", "isPersonal", "mainImageUrl",
      "additionalRules", "participationInfo", "descriptionWithImage", "specialType", "shareInfo",
      "coffeeCounters")

  /**
   * One String? adapter serves all eight string keys; "id" is only the field name Moshi reports
   * for this lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val timePeriodAdapter: JsonAdapter<TimePeriod?> = moshi.adapter(TimePeriod::class.java,
      emptySet(), "timePeriod")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, which matches the nullable Boolean? slots
   * for isNew and isPersonal.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNew")

  private val participationInfoAdapter: JsonAdapter<ParticipationInfo?> =
      moshi.adapter(ParticipationInfo::class.java, emptySet(), "participationInfo")

  /**
   * Types.newParameterizedType builds List<DescriptionWithImage>, so Moshi resolves an adapter for
   * each element instead of treating it as a raw List.
   */
  private val descriptionListAdapter: JsonAdapter<List<DescriptionWithImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DescriptionWithImage::class.java), emptySet(),
      "descriptionWithImage")

  private val shareInfoAdapter: JsonAdapter<PromosResponse.ShareInfo?> =
      moshi.adapter(PromosResponse.ShareInfo::class.java, emptySet(), "shareInfo")

  private val coffeeCountersAdapter: JsonAdapter<PromosResponse.CoffeeCounters?> =
      moshi.adapter(PromosResponse.CoffeeCounters::class.java, emptySet(), "coffeeCounters")

  @Volatile
  private var constructorRef: Constructor<PromosResponse.Promo>? = null

  /**
   * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for "PromosResponse.Promo"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PromosResponse.Promo").append(')')
  }

  /**
   * beginObject throws unless the next token is an object. If a key appears twice, the later value
   * overwrites the earlier one; an empty object leaves mask0 at -1 and builds a Promo from
   * defaults alone.
   */
  override fun fromJson(reader: JsonReader): PromosResponse.Promo {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var timePeriod: TimePeriod? = null
    var isNew: Boolean? = null
    var isPersonal: Boolean? = null
    var mainImageUrl: String? = null
    var additionalRules: String? = null
    var participationInfo: ParticipationInfo? = null
    var descriptionItems: List<DescriptionWithImage>? = null
    var specialType: String? = null
    var shareInfo: PromosResponse.ShareInfo? = null
    var coffeeCounters: PromosResponse.CoffeeCounters? = null
    // Each bit still set marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming the name when the
      // key is unknown.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // The value must be skipped too, or the next selectName would meet a value where it
          // expects a name.
          reader.skipValue()
        }

        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present clears its bit whatever it holds, so an explicit JSON null stays
          // null and is not replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          timePeriod = timePeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isNew = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isPersonal = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          mainImageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          additionalRules = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          participationInfo = participationInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          descriptionItems = descriptionListAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          specialType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          shareInfo = shareInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          coffeeCounters = coffeeCountersAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor, otherwise the synthetic defaults constructor
    return if (mask0 == -32768) {
      // -32768 is -1 with bits 0 through 14 cleared, one bit per key. Example: a body with only
      // "id" and "isNew" gives -1 & ~1 & ~0x40 = -66, so the other thirteen arguments come from
      // their defaults.
      PromosResponse.Promo(
        id = id,
        title = title,
        subtitle = subtitle,
        description = description,
        imageUrl = imageUrl,
        timePeriod = timePeriod,
        isNew = isNew,
        isPersonal = isPersonal,
        mainImageUrl = mainImageUrl,
        additionalRules = additionalRules,
        participationInfo = participationInfo,
        descriptionWithImage = descriptionItems,
        specialType = specialType,
        shareInfo = shareInfo,
        coffeeCounters = coffeeCounters
      )
    } else {
      // The parameter list must match Promo's properties in order and type, followed by the int
      // mask and the marker class; Boolean uses the boxed type and List is erased. Any mismatch
      // throws NoSuchMethodException on the first read that lacks a key.
      val localConstructor: Constructor<PromosResponse.Promo> = this.constructorRef ?:
          PromosResponse.Promo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          TimePeriod::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, ParticipationInfo::class.java,
          List::class.java, String::class.java, PromosResponse.ShareInfo::class.java,
          PromosResponse.CoffeeCounters::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults; bits above 14 are
      // also set but match no parameter. The trailing null fills the marker slot.
      localConstructor.newInstance(
          id,
          title,
          subtitle,
          description,
          imageUrl,
          timePeriod,
          isNew,
          isPersonal,
          mainImageUrl,
          additionalRules,
          participationInfo,
          descriptionItems,
          specialType,
          shareInfo,
          coffeeCounters,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe(). Keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: PromosResponse.Promo?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)

    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    // imageUrl is written under "wideImageUrl", matching index 4 in options, so reading and
    // writing use the same JSON key.
    writer.name("wideImageUrl")
    stringAdapter.toJson(writer, value.imageUrl)

    writer.name("timePeriod")
    timePeriodAdapter.toJson(writer, value.timePeriod)

    writer.name("isNew")
    booleanAdapter.toJson(writer, value.isNew)

    writer.name("isPersonal")
    booleanAdapter.toJson(writer, value.isPersonal)

    writer.name("mainImageUrl")
    stringAdapter.toJson(writer, value.mainImageUrl)

    writer.name("additionalRules")
    stringAdapter.toJson(writer, value.additionalRules)

    writer.name("participationInfo")
    participationInfoAdapter.toJson(writer, value.participationInfo)

    writer.name("descriptionWithImage")
    descriptionListAdapter.toJson(writer, value.descriptionWithImage)

    writer.name("specialType")
    stringAdapter.toJson(writer, value.specialType)

    writer.name("shareInfo")
    shareInfoAdapter.toJson(writer, value.shareInfo)

    writer.name("coffeeCounters")
    coffeeCountersAdapter.toJson(writer, value.coffeeCounters)

    writer.endObject()
  }
}
