/*
 * Sealed set of promo kinds: a plain singleton, a referral carrying button text and share link,
 * and a coffee variant carrying counters.
 */
package sellatec.feature_promo_impl.presentation.redesign.common

sealed class PromoType {
    data object Default : PromoType()

    data class Referral(
        val buttonText: String,
        val shareUrl: String
    ) : PromoType()

    /**
     * All four counters are plain Ints with no range checks here.
     */
    data class Coffee(
        val mainCounter: Int,
        val thresholdAmount: Int,
        val currentCounter: Int,
        val couponsCounter: Int
    ) : PromoType()
}
