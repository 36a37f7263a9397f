/*
 * Records AppEventsModule so Hilt installs its bindings into the application-wide
 * SingletonComponent during aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.app_events.impl.di.AppEventsModule"
)
public class _sellatec_feature_app_events_impl_di_AppEventsModule {
}
