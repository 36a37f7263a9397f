/*
 * Tells Hilt to install DataStoreModule's bindings into the singleton component when generating
 * the root component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.core.data_store.impl.di.DataStoreModule"
)
public class _sellatec_core_data_store_impl_di_DataStoreModule {
}
