package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to aggregate the AppActivityClassEntryPoint declaration.
 */
@AggregatedDeps
public class _sellatec_core_common_di_AppActivityClassEntryPoint {
}
