/*
 * Empty MainRepository implementation that Hilt builds with no dependencies.
 */
package sellatec.feature.main.data

import sellatec.feature.main.domain.MainRepository
import javax.inject.Inject

class MainRepositoryImpl @Inject constructor() :
    MainRepository
