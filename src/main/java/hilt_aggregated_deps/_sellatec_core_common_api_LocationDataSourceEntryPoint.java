/*
 * Registers LocationDataSourceEntryPoint with Hilt's aggregator so the singleton component exposes
 * its bindings to non-injected code.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "sellatec.core.common.api.LocationDataSourceEntryPoint"
)
public class _sellatec_core_common_api_LocationDataSourceEntryPoint {
}
