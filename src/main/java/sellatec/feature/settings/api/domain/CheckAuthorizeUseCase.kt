/*
 * Maps every card emitted by CardRepository.getCard to its card number, and emits null both when
 * no card exists and when the number is empty, so callers check only for null.
 */
package sellatec.feature.settings.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import sellatec.feature.cards.api.domain.CardRepository
import javax.inject.Inject

class CheckAuthorizeUseCase @Inject constructor (val cardRepository: CardRepository) {

    fun checkAuthorize(): Flow<String?> =
        cardRepository.getCard().map { card ->
            // A missing or empty card number is reported as null
            val cardNumber = card?.cardNumber ?: ""
            if (cardNumber.isEmpty()) null else cardNumber
        }
}
