/*
 * Lists AnalyticsEventsModule for Hilt's aggregating processor, which installs its bindings in
 * SingletonComponent for the whole application.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.analytics.impl.di.AnalyticsEventsModule"
)
public class _sellatec_feature_analytics_impl_di_AnalyticsEventsModule {
}
