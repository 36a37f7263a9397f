/*
 * Injectable use case with an empty constructor and no members.
 */
package sellatec.feature.stations.api.domain

import javax.inject.Inject

class GetMapPointTypeByIdUseCase @Inject constructor()
