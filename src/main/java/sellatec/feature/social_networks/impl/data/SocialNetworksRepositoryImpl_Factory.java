package sellatec.feature.social_networks.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for SocialNetworksRepositoryImpl; the graph calls get() whenever an instance is
 * needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialNetworksRepositoryImpl_Factory implements Factory<SocialNetworksRepositoryImpl> {
  @Override
  public final SocialNetworksRepositoryImpl get() {
    throw null;
  }
}
