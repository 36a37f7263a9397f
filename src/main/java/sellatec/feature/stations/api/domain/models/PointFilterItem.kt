/*
 * Point filter item model; it declares no properties or behaviour.
 */
package sellatec.feature.stations.api.domain.models

class PointFilterItem
