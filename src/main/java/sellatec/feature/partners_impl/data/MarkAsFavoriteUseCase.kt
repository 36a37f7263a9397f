package sellatec.feature.partners_impl.data

import sellatec.feature.partners.domain.PartnersRepository
import javax.inject.Inject

/**
 * Gives its callers the PartnersRepository.
 */
class MarkAsFavoriteUseCase @Inject constructor(val repository: PartnersRepository)
