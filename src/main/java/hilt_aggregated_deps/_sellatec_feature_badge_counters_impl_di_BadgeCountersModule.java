/*
 * Tells Hilt's aggregator to install BadgeCountersModule in SingletonComponent so its bindings are
 * shared application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.badge_counters.impl.di.BadgeCountersModule"
)
public class _sellatec_feature_badge_counters_impl_di_BadgeCountersModule {
}
