/*
 * Hilt marker class that installs StationsModule into SingletonComponent; the class has no
 * members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.stations.impl.di.StationsModule"
)
public class _sellatec_feature_stations_impl_di_StationsModule {
}
