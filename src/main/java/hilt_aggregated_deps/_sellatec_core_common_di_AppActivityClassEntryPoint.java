/*
 * Marks AppActivityClassEntryPoint for Hilt aggregation as an entry point into the
 * application-wide singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "sellatec.core.common.di.AppActivityClassEntryPoint"
)
public class _sellatec_core_common_di_AppActivityClassEntryPoint {
}
