/*
 * Registers CardWidgetReceiver's generated injector as a SingletonComponent entry point, which
 * lets Hilt inject the receiver's fields from application-wide bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "sellatec.feature.card_widget.CardWidgetReceiver_GeneratedInjector"
)
public class _sellatec_feature_card_widget_CardWidgetReceiver_GeneratedInjector {
}
