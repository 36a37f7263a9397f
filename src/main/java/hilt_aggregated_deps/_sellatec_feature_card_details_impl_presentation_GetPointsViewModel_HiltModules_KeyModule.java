/*
 * Places GetPointsViewModel's generated KeyModule in ActivityRetainedComponent, the Hilt scope
 * that lives across configuration changes, via aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "sellatec.feature.card_details.impl.presentation.GetPointsViewModel_HiltModules.KeyModule"
)
public class _sellatec_feature_card_details_impl_presentation_GetPointsViewModel_HiltModules_KeyModule {
}
