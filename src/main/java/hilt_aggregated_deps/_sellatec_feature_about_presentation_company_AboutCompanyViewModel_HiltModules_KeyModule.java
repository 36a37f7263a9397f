/*
 * Places AboutCompanyViewModel's generated KeyModule in ActivityRetainedComponent, the Hilt scope
 * that lives across configuration changes, via aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "sellatec.feature.about.presentation.company.AboutCompanyViewModel_HiltModules.KeyModule"
)
public class _sellatec_feature_about_presentation_company_AboutCompanyViewModel_HiltModules_KeyModule {
}
