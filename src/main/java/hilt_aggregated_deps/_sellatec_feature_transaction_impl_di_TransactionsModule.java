/*
 * Hilt marker class that installs TransactionsModule into SingletonComponent; the class body stays
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.transaction.impl.di.TransactionsModule"
)
public class _sellatec_feature_transaction_impl_di_TransactionsModule {
}
