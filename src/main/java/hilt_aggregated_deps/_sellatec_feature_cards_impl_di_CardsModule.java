/*
 * Installs CardsModule into ViewModelComponent, not the singleton, so its bindings are scoped to
 * each ViewModel's component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "sellatec.feature.cards.impl.di.CardsModule"
)
public class _sellatec_feature_cards_impl_di_CardsModule {
}
