package sellatec.feature.social_networks.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, so it adds nothing to the dependency graph.
 */
@Module
@InstallIn
internal abstract class SocialNetworksModule {
}
