package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to aggregate the LocationDataSourceEntryPoint declaration.
 */
@AggregatedDeps
public class _sellatec_core_common_api_LocationDataSourceEntryPoint {
}
