package sellatec.feature.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SelectPointFilter {
    // Emits the state once stations are loaded; returns `true` to keep waiting while they are missing.
    suspend fun createSelectPointState(
        collector: FlowCollector<UiData>,
        uiData: UiData
    ): Boolean {
        val stationList = uiData.stations
        // An empty list counts as missing, so an empty station state never passes.
        val hasData = stationList.isNullOrEmpty().not()
        if(hasData) collector.emit(uiData)
        return !hasData
    }
}
