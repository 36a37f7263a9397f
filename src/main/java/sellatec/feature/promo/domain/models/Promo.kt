/*
 * Holds one promotion as shown to the user, with a sealed type carrying data specific to each kind
 * and a description made of ordered text and image blocks.
 */
package sellatec.feature.promo.domain.models

data class Promo(
    val id: String,
    val type: Type,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val mainImageUrl: String,
    val text: String,
    val descriptions: List<DescriptionType>,
    val startDate: Long?,
    val endDate: Long?,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val isPersonal: Boolean,
    val participation: Participation?,
    val additionalRules: String?,
) {
    /**
     * Being sealed makes a when over the type exhaustive; Coffee carries counters and Referral
     * carries button and share data.
     */
    sealed class Type {
        data object Default : Type()
        data class Coffee(
            val mainCounter: Int,
            val thresholdAmount: Int,
            val currentCounter: Int,
            val couponsCounter: Int,
            val bannerTitle: String,
        ) : Type()

        data class Referral(
            val buttonText: String,
            val shareUrl: String,
        ) : Type()
    }

    sealed class DescriptionType {
        data class Text(val text: String) : DescriptionType()
        data class Image(val url: String) : DescriptionType()
    }

    /**
     * Participation has no properties, so only whether it is present or null carries meaning.
     */
    class Participation
}
