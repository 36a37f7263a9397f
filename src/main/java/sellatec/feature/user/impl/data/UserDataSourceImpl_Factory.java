/*
 * Builds a UserDataSourceImpl for Dagger from a single API service provider. create wraps the
 * provider, and each get() reads it and calls newInstance, which runs the constructor. No instance
 * is kept, so every get() returns a new data source.
 */
package sellatec.feature.user.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.network.api.user.UserApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  private final Provider<UserApiService> apiProvider;

  private UserDataSourceImpl_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static UserDataSourceImpl_Factory create(Provider<UserApiService> apiProvider) {
    return new UserDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Static so the component can build the data source without a factory instance.
   */
  public static UserDataSourceImpl newInstance(UserApiService api) {
    return new UserDataSourceImpl(api);
  }
}
