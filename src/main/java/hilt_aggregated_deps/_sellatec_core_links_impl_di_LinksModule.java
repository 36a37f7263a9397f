/*
 * Installs LinksModule into SingletonComponent by recording it for Hilt's cross-module aggregation
 * step.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.core.links.impl.di.LinksModule"
)
public class _sellatec_core_links_impl_di_LinksModule {
}
