package sellatec.feature.main.data

import sellatec.feature.main.domain.MainRepository

/**
 * Implements MainRepository, which declares no members.
 */
class MainRepositoryImpl :
    MainRepository
