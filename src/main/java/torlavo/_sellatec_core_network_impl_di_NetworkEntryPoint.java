package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to aggregate the NetworkEntryPoint declaration.
 */
@AggregatedDeps
public class _sellatec_core_network_impl_di_NetworkEntryPoint {
}
