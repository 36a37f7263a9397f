/*
 * Runs one of two filter actions on MapFiltersViewModel's mutableState. Action 0 flips only the
 * favorite flag and then calls updateHasActiveFilters. Any other actionType rebuilds every filter
 * list with all selections off. It keeps the status, titles and icon URLs, and sets both trailing
 * flags of UiData to false. Both branches replace the whole UiData through copy and setValue
 * rather than changing lists in place.
 */
package sellatec.feature.map.presentation.map_filters;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sellatec.feature.map.presentation.map_filters.common.PropertyFlowItem;

public final class MapFiltersAction implements Function0 {
    public final int actionType;
    public final MapFiltersViewModel viewModel;

    public MapFiltersAction(MapFiltersViewModel mapFiltersViewModel, int i) {
        this.actionType = i;
        this.viewModel = mapFiltersViewModel;
    }

    @Override
    public final Object invoke() {
        MapFiltersViewModel viewModel = this.viewModel;

        switch (actionType) {
            default:
                // Reset every filter selection.
                MutableState<UiData> mutableState = viewModel.mutableState;

                // This snapshot supplies the status and the receiver of copy() below. The lists
                // are read again from the state, which has not changed yet.
                UiData uiData = mutableState.getValue();
                List<FuelBlockItemUiData> fuelBlockItemUiData = mutableState.getValue().getFuelBlockItemUiData();

                // collectionSizeOrDefault returns the list size for a Collection, else 10. For
                // example, four fuel items presize the new list to capacity 4. An empty list gives
                // an empty result.
                List<FuelBlockItemUiData> fuelBlockItemUiDataResetting = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fuelBlockItemUiData, 10));

                for (FuelBlockItemUiData fuelItem : fuelBlockItemUiData) {
                    // Each item becomes its withSelected(false) result, and list order is kept.
                    fuelBlockItemUiDataResetting.add(fuelItem.withSelected(false));
                }

                List<TagsBlockItemUiData> tagsBlockItemUiData = mutableState.getValue().getTagsBlockItemUiData();

                List<TagsBlockItemUiData> tagsBlockItemUiDataResetting = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagsBlockItemUiData, 10));

                for (TagsBlockItemUiData tagsItem : tagsBlockItemUiData) {
                    tagsBlockItemUiDataResetting.add(tagsItem.withSelected(false));
                }

                List<ServicesBlockItemUiData> servicesBlockItemUiData = mutableState.getValue().getServicesBlockItemUiData();

                List<ServicesBlockItemUiData> servicesBlockItemUiDataResetting = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servicesBlockItemUiData, 10));

                // Services are nested, so each group rebuilds its PropertyFlowItem list first. A
                // new ServicesBlockItemUiData then wraps the reset items under the old title and
                // icon URL.
                for (ServicesBlockItemUiData servicesItem : servicesBlockItemUiData) {
                    List<PropertyFlowItem> servicesPropertyFlowItem = servicesItem.getItems();

                    List<PropertyFlowItem> servicesPropertyFlowItemResetting = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servicesPropertyFlowItem, 10));

                    for (PropertyFlowItem servicesSelectedPropertyItem : servicesPropertyFlowItem) {
                        servicesPropertyFlowItemResetting.add(servicesSelectedPropertyItem.withSelected(false));
                    }

                    String servicesPropertyName = servicesItem.getTitle();
                    String icon = servicesItem.getIconUrl();
                    ServicesBlockItemUiData servicesItemToAdd = new ServicesBlockItemUiData(servicesPropertyName, icon, servicesPropertyFlowItemResetting);

                    servicesBlockItemUiDataResetting.add(servicesItemToAdd);
                }

                List<FeaturesBlockItemUiData> featuresBlockItemUiData = mutableState.getValue().getFeaturesBlockItemUiData();

                List<FeaturesBlockItemUiData> featuresBlockItemUiDataResetting = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuresBlockItemUiData, 10));

                // Features follow the services pattern, but their nested items are
                // FuelBlockItemUiData, reset the same way as the top-level fuel list.
                for (FeaturesBlockItemUiData featuresItem : featuresBlockItemUiData) {
                    List<FuelBlockItemUiData> featuresPropertyFlowItem = featuresItem.getItems();

                    List<FuelBlockItemUiData> featuresPropertyFlowItemResetting = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuresPropertyFlowItem, 10));

                    for (FuelBlockItemUiData featuresSelectedPropertyItem : featuresPropertyFlowItem) {
                        featuresPropertyFlowItemResetting.add(featuresSelectedPropertyItem.withSelected(false));
                    }

                    String featuresPropertyName = featuresItem.getTitle();
                    String featuresIcon = featuresItem.getIconUrl();
                    FeaturesBlockItemUiData featuresItemToAdd = new FeaturesBlockItemUiData(featuresPropertyName, featuresIcon, featuresPropertyFlowItemResetting);

                    featuresBlockItemUiDataResetting.add(featuresItemToAdd);
                }

                // The last two copy arguments hold the favorite flag and the clear-filter-button
                // flag, as case 0 shows, so a reset turns off both as well as every selection.
                mutableState.setValue(
                        uiData.copy(uiData.getStatus(), fuelBlockItemUiDataResetting, tagsBlockItemUiDataResetting, servicesBlockItemUiDataResetting, featuresBlockItemUiDataResetting, false, false)
                );
                break;

            case 0:
                MutableState<UiData> mutableState2 = viewModel.mutableState;
                UiData uiData2 = mutableState2.getValue();
                // Only the favorite flag is inverted: true becomes false and false becomes true.
                // Every list and the clear-button flag are passed through unchanged.
                mutableState2.setValue(
                        uiData2.copy(uiData2.getStatus(), uiData2.getFuelBlockItemUiData(), uiData2.getTagsBlockItemUiData(), uiData2.getServicesBlockItemUiData(), uiData2.getFeaturesBlockItemUiData(), !uiData2.isFavoriteChecked(), uiData2.getClearFilterButtonActive())
                );
                // This runs only after the toggled UiData has been stored in mutableState.
                viewModel.updateHasActiveFilters();
                break;
        }

        return Unit.INSTANCE;
    }
}
