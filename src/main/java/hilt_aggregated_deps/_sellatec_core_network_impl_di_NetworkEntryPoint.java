/*
 * Records NetworkEntryPoint for Hilt so SingletonComponent exposes it as an entry point to
 * non-injected code.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "sellatec.core.network.impl.di.NetworkEntryPoint"
)
public class _sellatec_core_network_impl_di_NetworkEntryPoint {
}
