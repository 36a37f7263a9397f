/*
 * Registers AppEventsEntryPoint so Hilt's singleton component implements it, giving non-injected
 * code access to its bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "sellatec.feature.app_events.impl.di.AppEventsEntryPoint"
)
public class _sellatec_feature_app_events_impl_di_AppEventsEntryPoint {
}
