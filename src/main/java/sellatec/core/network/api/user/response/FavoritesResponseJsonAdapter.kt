/*
 * Converts FavoritesResponse to and from a JSON object of five optional lists, each decoded by a
 * list adapter that Moshi builds from the element type. fromJson records in a bit mask which keys
 * were present. If all five appeared, it calls the normal constructor; otherwise it reflectively
 * calls Kotlin's defaults constructor with that mask, so missing properties take their declared
 * defaults. toJson writes all five keys every time, including those whose list is null.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sellatec.core.network.api.coupons.response.CouponResponse
import sellatec.core.network.api.coupons.response.PromoCodeResponse
import sellatec.core.network.api.partners.models.PartnersOffersResponse
import sellatec.core.network.api.promo.models.PromosResponse

class FavoritesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promo", "personalPromo",
      "coupons", "promocodes", "partners")

  /**
   * personalPromo has the same element type as promo, so both keys are read and written through
   * this one adapter.
   */
  private val promoAdapter: JsonAdapter<List<PromosResponse.Promo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromosResponse.Promo::class.java), emptySet(), "promo")

  private val couponsAdapter: JsonAdapter<List<CouponResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponResponse::class.java),
      emptySet(), "coupons")

  private val promoCodesAdapter: JsonAdapter<List<PromoCodeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoCodeResponse::class.java),
      emptySet(), "promoCodes")

  private val partnersAdapter: JsonAdapter<List<PartnersOffersResponse.OfferData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PartnersOffersResponse.OfferData::class.java), emptySet(), "partners")

  @Volatile
  private var constructorRef: Constructor<FavoritesResponse>? = null

  public override fun fromJson(reader: JsonReader): FavoritesResponse {
    var promo: List<PromosResponse.Promo>? = null
    var personalPromo: List<PromosResponse.Promo>? = null
    var coupons: List<CouponResponse>? = null
    var promoCodes: List<PromoCodeResponse>? = null
    var partners: List<PartnersOffersResponse.OfferData>? = null
    // Starts with all 32 bits set. Bits 0 to 4 stand for promo, personalPromo, coupons, promocodes
    // and partners, and a bit that is still set means that key was not seen.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promo = promoAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // supplied rather than defaulted.
          mask = mask and 0x1.inv()
        }
        1 -> {
          personalPromo = promoAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          coupons = couponsAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          promoCodes = promoCodesAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          partners = partnersAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. For {"promo":
    // [], "coupons": []}, the mask is instead 0xfffffffa, with bits 1, 3 and 4 still set, so the
    // else branch runs.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are assigned, invoke the constructor.
      FavoritesResponse(
        promo = promo,
        personalPromo = personalPromo,
        coupons = coupons,
        promoCodes = promoCodes,
        partners = partners
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FavoritesResponse> = this.constructorRef ?:
          FavoritesResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor takes the five lists, then the mask, then a null marker. For each set bit,
      // it ignores the passed value and uses the property's default.
      localConstructor.newInstance(
          promo,
          personalPromo,
          coupons,
          promoCodes,
          partners,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FavoritesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promo")
    promoAdapter.toJson(writer, value_.promo)
    writer.name("personalPromo")
    promoAdapter.toJson(writer, value_.personalPromo)
    writer.name("coupons")
    couponsAdapter.toJson(writer, value_.coupons)
    writer.name("promocodes")
    promoCodesAdapter.toJson(writer, value_.promoCodes)
    writer.name("partners")
    partnersAdapter.toJson(writer, value_.partners)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FavoritesResponse").append(')') }
}
