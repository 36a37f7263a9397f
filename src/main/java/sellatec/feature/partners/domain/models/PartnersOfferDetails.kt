package sellatec.feature.partners.domain.models

import sellatec.core.network.api.core.models.ApiResult

class PartnersOfferDetails(val data: ApiResult<*>) {

    /**
     * type may be null; validity bounds and contact fields may all be absent.
     */
    class Data(
        val type: Type?,
        val id: String,
        val bannerUrl: String,
        val partnerName: String,
        val sortOrder: Int,
        val validFrom: Long?,
        val validTo: Long?,
        val description: String?,
        val address: String?,
        val phone: String?,
        val email: String?,
        val website: String?,
    )

    /**
     * Sealed, so a when over Type can be exhaustive without an else branch.
     */
    sealed class Type {
        data object Native : Type()
        data class Web(val websiteUrl: String) : Type()
        data class WebBrowser(val websiteUrl: String) : Type()
    }
}
