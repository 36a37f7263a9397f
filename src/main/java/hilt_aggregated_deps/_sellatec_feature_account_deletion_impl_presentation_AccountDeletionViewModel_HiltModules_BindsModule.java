/*
 * Installs the generated BindsModule for AccountDeletionViewModel into ViewModelComponent, so Hilt
 * has that ViewModel's binding when it builds ViewModels.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel_HiltModules.BindsModule"
)
public class _sellatec_feature_account_deletion_impl_presentation_AccountDeletionViewModel_HiltModules_BindsModule {
}
