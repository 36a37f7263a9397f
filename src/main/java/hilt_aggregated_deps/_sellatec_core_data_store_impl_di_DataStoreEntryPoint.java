/*
 * Declares DataStoreEntryPoint to Hilt's aggregating processor so the singleton component
 * implements it as an entry point.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "sellatec.core.data_store.impl.di.DataStoreEntryPoint"
)
public class _sellatec_core_data_store_impl_di_DataStoreEntryPoint {
}
