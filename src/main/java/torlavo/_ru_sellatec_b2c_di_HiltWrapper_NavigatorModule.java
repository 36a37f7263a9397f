package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker that lets Hilt find this wrapper module when it builds the component.
 */
@AggregatedDeps
public class _ru_sellatec_b2c_di_HiltWrapper_NavigatorModule {
}
