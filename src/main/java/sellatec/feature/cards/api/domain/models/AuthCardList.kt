/*
 * Wraps AuthCards, an ArrayList of AuthCard, as one repository result.
 */
package sellatec.feature.cards.api.domain.models

import sellatec.feature.cards.api.domain.AuthCards

data class AuthCardList(
    val cards: AuthCards
)
