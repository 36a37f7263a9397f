/*
 * Groups the app URLs offered for one country code.
 */
package sellatec.feature.dictionary.api.domain.models

data class AppLink(
    val countryCode: String,
    val urls: ArrayList<AppUrl>
)
