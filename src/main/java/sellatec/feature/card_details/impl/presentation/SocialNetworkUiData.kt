package sellatec.feature.card_details.impl.presentation

/** A network to share the invite link in: its code, name and icon resources. */
data class SocialNetworkUiData(
    val socialNetworkCode: String,
    val socialNetworkNameId: Int,
    val socialNetworkIconId: Int,
)
