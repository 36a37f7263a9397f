package sellatec.feature.help.api.domain.models

/** The card holder's data an appeal is filled from; absent fields are empty. */
data class CardInfo(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
)
