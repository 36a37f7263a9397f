/*
 * Hilt marker class that installs SocialNetworksModule into SingletonComponent; only the
 * annotation carries meaning.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "sellatec.feature.social_networks.impl.di.SocialNetworksModule"
)
public class _sellatec_feature_social_networks_impl_di_SocialNetworksModule {
}
