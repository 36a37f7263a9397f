/*
 * Dagger factory that builds CheckAppVersionRepositoryImpl from a VersionApiService provider.
 * create stores the provider, and each get call fetches a service from it and passes it to
 * newInstance, which constructs a new repository; nothing is cached in this class.
 */
package sellatec.feature.check_app_version.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.network.api.common.version.VersionApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAppVersionRepositoryImpl_Factory implements Factory<CheckAppVersionRepositoryImpl> {
  private final Provider<VersionApiService> apiServiceProvider;

  private CheckAppVersionRepositoryImpl_Factory(Provider<VersionApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckAppVersionRepositoryImpl get() {
    // The provider is queried on every call, not at construction, so any sharing of the service
    // depends on the provider itself.
    return newInstance(apiServiceProvider.get());
  }

  public static CheckAppVersionRepositoryImpl_Factory create(
      Provider<VersionApiService> apiServiceProvider) {
    return new CheckAppVersionRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CheckAppVersionRepositoryImpl newInstance(VersionApiService apiService) {
    return new CheckAppVersionRepositoryImpl(apiService);
  }
}
