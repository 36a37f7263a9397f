/*
 * Registers the BindsModule for TransactionsViewModel under ViewModelComponent, while its
 * KeyModule is registered under ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "sellatec.feature.transaction.impl.presentation.TransactionsViewModel_HiltModules.BindsModule"
)
public class _sellatec_feature_transaction_impl_presentation_TransactionsViewModel_HiltModules_BindsModule {
}
