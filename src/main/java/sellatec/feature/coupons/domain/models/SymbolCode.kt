/*
 * Pairs a coupon's symbol code with its expiration date, both strings.
 */
package sellatec.feature.coupons.domain.models

data class SymbolCode
(
    val symbolCode: String,
    val expirationDate: String,
)
