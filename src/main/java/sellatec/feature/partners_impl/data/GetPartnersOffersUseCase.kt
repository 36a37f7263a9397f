package sellatec.feature.partners_impl.data

import sellatec.feature.partners.domain.PartnersRepository
import javax.inject.Inject

/**
 * Holds its PartnersRepository privately; callers cannot reach it.
 */
class GetPartnersOffersUseCase @Inject constructor(private val partnersRepository: PartnersRepository)
