package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker to install LinksModule bindings in its component.
 */
@AggregatedDeps
public class _sellatec_core_links_impl_di_LinksModule {
}
