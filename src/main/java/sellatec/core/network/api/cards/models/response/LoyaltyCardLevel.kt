/*
 * Names six loyalty levels. Moshi's built-in enum handling reads and writes each level by its
 * lowercase @Json name, such as super_vip for SUPER_VIP.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class LoyaltyCardLevel {
  @Json(name = "bronze")
  BRONZE,

  @Json(name = "silver")
  SILVER,

  @Json(name = "gold")
  GOLD,

  @Json(name = "platinum")
  PLATINUM,

  @Json(name = "vip")
  VIP,

  @Json(name = "super_vip")
  SUPER_VIP,
}
