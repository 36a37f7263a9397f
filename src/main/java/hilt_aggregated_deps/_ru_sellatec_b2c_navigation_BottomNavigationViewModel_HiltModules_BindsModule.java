/*
 * Registers the BindsModule for BottomNavigationViewModel in ViewModelComponent, paired with its
 * KeyModule under ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ru.sellatec.b2c.navigation.BottomNavigationViewModel_HiltModules.BindsModule"
)
public class _ru_sellatec_b2c_navigation_BottomNavigationViewModel_HiltModules_BindsModule {
}
