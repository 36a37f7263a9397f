/*
 * Installs the generated BindsModule for GetPointsViewModel into ViewModelComponent, giving Hilt
 * that ViewModel's binding when it builds ViewModels.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "sellatec.feature.card_details.impl.presentation.GetPointsViewModel_HiltModules.BindsModule"
)
public class _sellatec_feature_card_details_impl_presentation_GetPointsViewModel_HiltModules_BindsModule {
}
