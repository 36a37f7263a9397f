/*
 * Maps four optional strings from the JSON keys mainBannerUrl, bottomSheetBannerUrl,
 * bannerBlockTitle and browserUrl to properties whose Kotlin names differ from those keys.
 */
package sellatec.core.network.api.common.banner.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MtsResponse(
    @Json(name = "mainBannerUrl") val bannerUrl: String?,
    @Json(name = "bottomSheetBannerUrl") val sheetBannerUrl: String?,
    @Json(name = "bannerBlockTitle") val blockTitle: String?,
    @Json(name = "browserUrl") val browserUrl: String?,
)
