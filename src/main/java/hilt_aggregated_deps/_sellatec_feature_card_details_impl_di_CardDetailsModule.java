/*
 * Records CardDetailsModule so Hilt installs its bindings into SingletonComponent when the root
 * component is generated.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.card_details.impl.di.CardDetailsModule"
)
public class _sellatec_feature_card_details_impl_di_CardDetailsModule {
}
