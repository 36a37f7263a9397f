/*
 * Kind of map point: Default or Repair, both singletons.
 */
package sellatec.core.common.domain.models

sealed class MapPointType {
    data object Default : MapPointType()
    data object Repair : MapPointType()
}
