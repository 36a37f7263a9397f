/*
 * Dagger factory that builds a ServiceErrorInterceptor around a provider of
 * ServiceErrorHandlerRepository instead of the repository itself. get() never calls that provider,
 * so no repository is obtained when the interceptor is created. Each get() still constructs a new
 * interceptor.
 */
package sellatec.core.network.impl.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceErrorInterceptor_Factory implements Factory<ServiceErrorInterceptor> {
  private final Provider<ServiceErrorHandlerRepository> repositoryProviderProvider;

  private ServiceErrorInterceptor_Factory(
      Provider<ServiceErrorHandlerRepository> repositoryProviderProvider) {
    this.repositoryProviderProvider = repositoryProviderProvider;
  }

  @Override
  public ServiceErrorInterceptor get() {
    // The provider goes in unresolved; newInstance accepts it because its parameter is a
    // javax.inject.Provider.
    return newInstance(repositoryProviderProvider);
  }

  public static ServiceErrorInterceptor_Factory create(
      Provider<ServiceErrorHandlerRepository> repositoryProviderProvider) {
    return new ServiceErrorInterceptor_Factory(repositoryProviderProvider);
  }

  public static ServiceErrorInterceptor newInstance(
      javax.inject.Provider<ServiceErrorHandlerRepository> repositoryProvider) {
    return new ServiceErrorInterceptor(repositoryProvider);
  }
}
