/*
 * Records CardWidgetModule for Hilt's aggregation step so its bindings are installed in the
 * application-wide SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.card_widget.impl.di.CardWidgetModule"
)
public class _sellatec_feature_card_widget_impl_di_CardWidgetModule {
}
