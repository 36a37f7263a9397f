/*
 * Registers NavigatorEntryPoint as an entry point of SingletonComponent, making its accessors
 * available from that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "ru.sellatec.b2c.di.NavigatorEntryPoint"
)
public class _ru_sellatec_b2c_di_NavigatorEntryPoint {
}
