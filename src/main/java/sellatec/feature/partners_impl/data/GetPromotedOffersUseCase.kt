package sellatec.feature.partners_impl.data

import sellatec.feature.partners.domain.PartnersRepository

/**
 * Holds its PartnersRepository privately; callers cannot reach it.
 */
class GetPromotedOffersUseCase(private val partnersRepository: PartnersRepository)
