package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to install AnalyticsEventsModule bindings in its component.
 */
@AggregatedDeps
public class _sellatec_feature_analytics_impl_di_AnalyticsEventsModule {
}
