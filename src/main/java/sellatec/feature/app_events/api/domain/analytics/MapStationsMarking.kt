/*
 * Six lazy map-stations analytics values; each calls Analytics only on the first access of value,
 * under the default synchronized lazy mode.
 */
package sellatec.feature.app_events.api.domain.analytics

val mapStationsStep1 = lazy {
    Analytics.mapStationsOpen()
}

val mapStationsStep2 = lazy {
    Analytics.mapStationsOpenMapStations()
}

val mapStationsStep3 = lazy {
    Analytics.mapStationsSearchLocationInput()
}

val mapStationsStep4 = lazy {
    Analytics.mapStationsOpenSearchListPage()
}

val mapStationsStep5 = lazy {
    Analytics.mapStationsCurrentLocation()
}

val mapStationsStep6 = lazy {
    Analytics.mapStationsOpenStationCard()
}
