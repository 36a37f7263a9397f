/*
 * Pairs a station id with a fuel session id, both strings.
 */
package sellatec.feature.stations.api.domain.models

class FuelSession(val stationId: String, val sessionId: String)
