/*
 * Installs AboutCompanyViewModel's generated BindsModule into ViewModelComponent so Hilt can
 * supply that ViewModel's binding when creating ViewModels.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "sellatec.feature.about.presentation.company.AboutCompanyViewModel_HiltModules.BindsModule"
)
public class _sellatec_feature_about_presentation_company_AboutCompanyViewModel_HiltModules_BindsModule {
}
