package sellatec.feature.cards.api.domain.models

/**
 * What a card number allows, by the same names as the server's RegisterCheckType.
 */
enum class RegisterType { CONNECT_AVAILABLE, REGISTER_REQUIRED, CONNECT_FORBIDDEN }
