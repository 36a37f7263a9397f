/*
 * Banner data with image links, a title and a web link.
 */
package sellatec.feature.mts.api.domain.model

data class MtsBanner(
    val bannerUrl: String,
    val sheetBannerUrl: String,
    val blockTitle: String,
    val webLink: String
)
