/*
 * Registers the activity's generated injector as an entry point of ActivityComponent rather than
 * the singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "ru.sellatec.b2c.ui.sellatec.SellatecActivity_GeneratedInjector"
)
public class _ru_sellatec_b2c_ui_sellatec_SellatecActivity_GeneratedInjector {
}
