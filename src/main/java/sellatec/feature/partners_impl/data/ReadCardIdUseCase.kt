package sellatec.feature.partners_impl.data

/**
 * Takes no dependencies, so a no-argument constructor creates it.
 */
class ReadCardIdUseCase
