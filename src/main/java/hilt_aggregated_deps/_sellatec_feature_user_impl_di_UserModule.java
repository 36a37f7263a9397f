/*
 * Hilt marker class that installs UserModule into SingletonComponent; Hilt reads only the
 * annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.user.impl.di.UserModule"
)
public class _sellatec_feature_user_impl_di_UserModule {
}
