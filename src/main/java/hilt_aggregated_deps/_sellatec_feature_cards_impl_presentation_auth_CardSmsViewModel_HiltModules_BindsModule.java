/*
 * Installs CardSmsViewModel's generated BindsModule into ViewModelComponent so Hilt can provide
 * that ViewModel's binding when building ViewModels.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "sellatec.feature.cards.impl.presentation.auth.CardSmsViewModel_HiltModules.BindsModule"
)
public class _sellatec_feature_cards_impl_presentation_auth_CardSmsViewModel_HiltModules_BindsModule {
}
