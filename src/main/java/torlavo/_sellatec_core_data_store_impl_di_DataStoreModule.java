package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to install DataStoreModule bindings in its component.
 */
@AggregatedDeps
public class _sellatec_core_data_store_impl_di_DataStoreModule {
}
