/*
 * Records AccountDeletionModule for Hilt's aggregation so its bindings are installed in the
 * application-wide SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.account_deletion.impl.di.AccountDeletionModule"
)
public class _sellatec_feature_account_deletion_impl_di_AccountDeletionModule {
}
