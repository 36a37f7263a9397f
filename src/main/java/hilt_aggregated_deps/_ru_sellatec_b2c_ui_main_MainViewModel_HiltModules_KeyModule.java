/*
 * Puts the KeyModule for MainViewModel into ActivityRetainedComponent, alongside the BindsModule
 * listed for ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ru.sellatec.b2c.ui.main.MainViewModel_HiltModules.KeyModule"
)
public class _ru_sellatec_b2c_ui_main_MainViewModel_HiltModules_KeyModule {
}
