package sellatec.feature.cards.api.domain.models

/**
 * How a registration may be confirmed, by the same names as the server's ConfirmTypes.
 */
enum class RegisterConfirmTypes { SMS, EMAIL }
