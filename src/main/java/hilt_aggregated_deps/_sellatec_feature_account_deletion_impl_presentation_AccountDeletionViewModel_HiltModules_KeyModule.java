/*
 * Installs the generated KeyModule for AccountDeletionViewModel into ActivityRetainedComponent,
 * the Hilt scope that outlives configuration changes, through aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel_HiltModules.KeyModule"
)
public class _sellatec_feature_account_deletion_impl_presentation_AccountDeletionViewModel_HiltModules_KeyModule {
}
