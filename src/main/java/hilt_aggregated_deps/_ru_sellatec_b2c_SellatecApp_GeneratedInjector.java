/*
 * Hilt marker class; its annotation registers the application's generated injector as an entry
 * point of SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "ru.sellatec.b2c.SellatecApp_GeneratedInjector"
)
public class _ru_sellatec_b2c_SellatecApp_GeneratedInjector {
}
