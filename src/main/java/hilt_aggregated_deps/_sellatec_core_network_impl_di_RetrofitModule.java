/*
 * Records RetrofitModule so Hilt installs its bindings in the application-wide SingletonComponent
 * during aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.core.network.impl.di.RetrofitModule"
)
public class _sellatec_core_network_impl_di_RetrofitModule {
}
