/*
 * Describes a card holder's profile and address as returned by the card API. Every property is
 * nullable with a null default, and so is every Address property. A JSON object with any subset of
 * keys, even an empty object, therefore parses. The nested Address is read through its own
 * adapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.cards.Gender

@JsonClass(generateAdapter = true)
class CardInfoResponse(
    @Json(name = "address") val address: Address? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "middleName") val middleName: String? = null,
    @Json(name = "gender") val gender: Gender? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "haveTransactions") val haveTransactions: Boolean? = null
) {
    /**
     * Postal address nested under "address"; like the outer class, all of its parts are optional.
     */
    @JsonClass(generateAdapter = true)
    class Address(
        @Json(name = "postalCode") val postalCode: String? = null,
        @Json(name = "country") val country: String? = null,
        @Json(name = "region") val region: String? = null,
        @Json(name = "city") val city: String? = null,
        @Json(name = "district") val district: String? = null,
        @Json(name = "street") val street: String? = null,
        @Json(name = "house") val house: String? = null,
        @Json(name = "building") val building: String? = null,
        @Json(name = "flat") val flat: String? = null
    )
}
