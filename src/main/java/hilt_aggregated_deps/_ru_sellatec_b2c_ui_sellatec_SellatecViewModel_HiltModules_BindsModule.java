/*
 * Registers the view model's BindsModule with ViewModelComponent; the KeyModule from the same
 * holder goes under ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ru.sellatec.b2c.ui.sellatec.SellatecViewModel_HiltModules.BindsModule"
)
public class _ru_sellatec_b2c_ui_sellatec_SellatecViewModel_HiltModules_BindsModule {
}
