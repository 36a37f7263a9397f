package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to aggregate the CoroutinesEntryPoint declaration.
 */
@AggregatedDeps
public class _sellatec_core_common_di_CoroutinesEntryPoint {
}
