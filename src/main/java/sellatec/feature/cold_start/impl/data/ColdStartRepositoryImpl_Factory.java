/*
 * Builds ColdStartRepositoryImpl objects for Dagger from three providers: a user data source, a
 * data-store source and a regions repository. create stores the providers without resolving them.
 * Each get call then takes a value from every provider and passes them to newInstance, which calls
 * the constructor in that fixed order.
 */
package sellatec.feature.cold_start.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.regions.api.domain.RegionsRepository;
import sellatec.feature.user.api.domain.UserDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColdStartRepositoryImpl_Factory implements Factory<ColdStartRepositoryImpl> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private ColdStartRepositoryImpl_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RegionsRepository> regionsRepositoryProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  @Override
  public ColdStartRepositoryImpl get() {
    // Every provider is queried again on each call. Whether the same dependency object comes back
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(userDataSourceProvider.get(), dataStoreSourceProvider.get(), regionsRepositoryProvider.get());
  }

  public static ColdStartRepositoryImpl_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new ColdStartRepositoryImpl_Factory(userDataSourceProvider, dataStoreSourceProvider, regionsRepositoryProvider);
  }

  /**
   * Builds the repository straight from values already in hand, without going through providers.
   * The argument order must match the constructor.
   */
  public static ColdStartRepositoryImpl newInstance(UserDataSource userDataSource,
      DataStoreSource dataStoreSource, RegionsRepository regionsRepository) {
    return new ColdStartRepositoryImpl(userDataSource, dataStoreSource, regionsRepository);
  }
}
