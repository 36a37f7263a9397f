/*
 * Dagger factory for SocialNetworksRepositoryImpl with one dependency, a DataStoreSource provider.
 * create wraps the provider, and get fetches a DataStoreSource and hands it to newInstance, which
 * calls the repository constructor.
 */
package sellatec.feature.social_networks.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialNetworksRepositoryImpl_Factory implements Factory<SocialNetworksRepositoryImpl> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private SocialNetworksRepositoryImpl_Factory(Provider<DataStoreSource> dataStoreSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public SocialNetworksRepositoryImpl get() {
    // Each call builds a new repository; any sharing of the data store source comes only from the
    // provider's scoping.
    return newInstance(dataStoreSourceProvider.get());
  }

  public static SocialNetworksRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new SocialNetworksRepositoryImpl_Factory(dataStoreSourceProvider);
  }

  public static SocialNetworksRepositoryImpl newInstance(DataStoreSource dataStoreSource) {
    return new SocialNetworksRepositoryImpl(dataStoreSource);
  }
}
