/*
 * Places AuthCardPasswordViewModel's generated KeyModule in ActivityRetainedComponent, the Hilt
 * scope that lives across configuration changes, via aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "sellatec.feature.cards.impl.presentation.auth.AuthCardPasswordViewModel_HiltModules.KeyModule"
)
public class _sellatec_feature_cards_impl_presentation_auth_AuthCardPasswordViewModel_HiltModules_KeyModule {
}
