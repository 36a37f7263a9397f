package sellatec.feature.stations.api.domain

/**
 * Has no members; only the type name is usable.
 */
class GetMapPointTypeByIdUseCase
