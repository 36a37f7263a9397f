/*
 * Re-exports the network layer's CountryCode type under this package's name.
 */
package sellatec.core.common.api.models

typealias CountryCode = sellatec.core.network.api.common.region.models.CountryCode
