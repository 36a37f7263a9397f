/*
 * Hilt marker class that lists AppModule for installation in SingletonComponent; the body is
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "ru.sellatec.b2c.di.AppModule"
)
public class _ru_sellatec_b2c_di_AppModule {
}
