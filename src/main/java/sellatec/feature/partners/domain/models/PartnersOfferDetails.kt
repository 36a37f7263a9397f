/*
 * Wraps the outcome of loading one offer's details as an ApiResult of Data. Type selects one of
 * three variants, Native, Web or WebBrowser, and the last two carry a URL.
 */
package sellatec.feature.partners.domain.models

import sellatec.core.network.api.core.models.ApiResult

class PartnersOfferDetails(val result: ApiResult<Data>) {

    /**
     * Validity bounds may be absent.
     */
    class Data(
        val type: Type,
        val id: String,
        val bgUrl: String,
        val brandName: String,
        val pointsCount: Int,
        val dateStart: Long?,
        val dateFinish: Long?,
        val actionLabel: String,
        val textContent: String,
        val offerUrl: String,
        val websiteButtonTitle: String,
        val websiteUrl: String,
    )

    sealed class Type {
        data object Native : Type()
        data class Web(val url: String) : Type()
        data class WebBrowser(val url: String) : Type()
    }
}
